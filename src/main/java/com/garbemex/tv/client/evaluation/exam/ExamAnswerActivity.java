/*
 * Opens the answer screen; startActivity packs a subject MapBean and a stage number under the same
 * extra keys that ExamActivity uses, but none of these lifecycle hooks read them or bind any view.
 */
package com.garbemex.tv.client.evaluation.exam;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.client.base.BaseActivity;
import com.client.base.model.MapBean;
import com.garbemex.tv.client.evaluation.R;

public class ExamAnswerActivity extends BaseActivity {
    public static void startActivity(Context context, MapBean mapBean,int duan){
        context.startActivity(new Intent(context, ExamAnswerActivity.class).putExtra("mapBean",mapBean).putExtra("duan",duan));
    }

    @Override
    public int bindLayout() {
        return R.layout.answer;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }
}
