/*
 * User center screen: shows the logged-in user's name, VIP state and app version, then fills a
 * vertical list with payment records from HttpUtils.getPayRecord through PayRecordAdapter.
 * initView builds the views and adapter that initData later fills. With no logged-in user,
 * initData finishes the current activity and stops before any text is set or request sent.
 */
package com.garbemex.tv.client.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.client.base.AppManager;
import com.client.base.BaseActivity;
import com.client.base.http.HttpUtils;
import com.client.base.model.PayRecordResponse;
import com.client.base.model.PayRecordResponse.PayRecord;
import com.client.base.model.UserBean;
import com.client.common.impl.OnClickLisetener;
import com.client.common.util.AppUtils;
import com.garbemex.tv.client.R;
import com.garbemex.tv.client.ui.adapter.PayRecordAdapter;

import java.util.List;

/**
 * 用户中心
 */
public class UserActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private LinearLayoutManager mLinearLayoutManager;

    private PayRecordAdapter mPayRecordAdapter;

    private TextView titleTextView;
    private TextView user_cpidTextView;
    private TextView user_vipTextView;
    private TextView user_versionTextView;

    private UserBean mUserBean = null;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, UserActivity.class));
    }

    @Override
    public void initView(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        // Vertical, not reversed, so the first record is at the top.
        mLinearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLinearLayoutManager);

        titleTextView = view.findViewById(R.id.title);
        user_cpidTextView = view.findViewById(R.id.user_cpid);
        user_vipTextView = view.findViewById(R.id.user_vip);
        user_versionTextView = view.findViewById(R.id.user_version);
        titleTextView.setText(R.string.user_center);

        // Created empty; rows only appear once the payment callback hands it a list.
        mPayRecordAdapter = new PayRecordAdapter(getContext());

        recyclerView.setAdapter(mPayRecordAdapter);
    }

    @Override
    public void initData(Context context) {
        if (UserBean.isLogin(getContext())) {
            mUserBean = UserBean.getUser(getContext());
        }
        // Without a user, returning here leaves every text field at its layout default.
        if (mUserBean == null) {
            AppManager.getAppManager().finishActivity();
            return;
        }

        // status: 0 = VIP, 1 = VIP expired, 2 = no VIP
        if (mUserBean.getStatus() == 0) {
            // A status outside 0..2 leaves the VIP field as laid out.
            user_vipTextView.setText(mUserBean.getVaildTime());
        } else if (mUserBean.getStatus() == 1) {
            user_vipTextView.setText(R.string.user_vip_overdue);
        } else if (mUserBean.getStatus() == 2) {
            user_vipTextView.setText(R.string.user_vip_none);
        }
        user_cpidTextView.setText(mUserBean.getUsername());
        // Shows version name then code in parentheses, for example name 1.2 and code 12 give "1.2
        // (12)".
        user_versionTextView.setText(AppUtils.getVersionName(getContext())
                + " (" + AppUtils.getVersionCode(getContext()) + ")");

        // The request carries no user id from here; a null response or null result list keeps
        // whatever rows are already shown.
        HttpUtils.getPayRecord(getContext(), new OnClickLisetener<PayRecordResponse>() {
            @Override
            public void onClicked(int position, int ctrl, PayRecordResponse data, boolean flag) {
                if (data != null) {
                    List<PayRecord> payRecordList = data.getResult();
                    if (payRecordList != null) {
                        // The adapter takes this list as its own backing list, so it must be
                        // refreshed with notifyDataSetChanged right after.
                        mPayRecordAdapter.setData(payRecordList);
                        mPayRecordAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

    }

    @Override
    public int bindLayout() {
        return R.layout.user;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void initListener() {

    }
}
