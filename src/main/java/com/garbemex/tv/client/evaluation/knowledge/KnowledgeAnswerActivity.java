/*
 * A screen that is launched with a MapBean and a stage code and shows only the answer layout; its
 * view, data and listener hooks are all empty, so the extras are never read here.
 */
package com.garbemex.tv.client.evaluation.knowledge;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.client.base.BaseActivity;
import com.client.base.model.MapBean;
import com.garbemex.tv.client.evaluation.R;

public class KnowledgeAnswerActivity extends BaseActivity {
    /**
     * Stores the extras under the same "mapBean" and "duan" keys that KnowledgeActivity uses.
     */
    public static void startActivity(Context context, MapBean mapBean, int duan) {
        context.startActivity(new Intent(context, KnowledgeAnswerActivity.class)
                .putExtra("mapBean", mapBean)
                .putExtra("duan", duan));
    }
    @Override
    public int bindLayout() {
        return R.layout.answer;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }
}
