/*
 * Shows one report list for a school stage and map entry, titled with the stage name plus the
 * entry title and marked by a green, yellow or red image chosen by index. initData needs a
 * logged-in user and a non-null mapBean, otherwise it closes the host. It then requests the list
 * through HttpUtils.getReport into ReportAdapter. Clicking a row fetches that report's detail and
 * opens ReportDetailActivity. initData relies on the views and adapter that initView creates.
 */
package com.garbemex.tv.client.evaluation.report;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.client.base.AppManager;
import com.client.base.BaseFragment;
import com.client.base.http.HttpUtils;
import com.client.base.model.MapBean;
import com.client.base.model.ReportBean;
import com.client.base.model.ReportDetailResponse;
import com.client.base.model.ReportItemBean;
import com.client.base.model.UserBean;
import com.client.common.impl.OnClickLisetener;
import com.client.common.util.PageAnimationUtil;
import com.garbemex.tv.client.evaluation.R;
import com.garbemex.tv.client.evaluation.adapter.ReportAdapter;

public class ReportFragment extends BaseFragment {

    private TextView titleView;
    private ImageView mImageView;
    private RecyclerView mRecyclerView;
    private LinearLayout loading;

    private ReportAdapter mReportAdapter = null;

    private MapBean mapBean;
    /**
     * Stage code: 1, 2 and 3 give the primary, junior and high school prefixes; any other value
     * gives an empty prefix but is still sent to getReport.
     */
    private int duan;
    private int index = 1;//1-2-3
    private LinearLayoutManager layoutManager;
    private UserBean mUserBean = null;

    /**
     * Leaves mapBean null, so initData closes the screen as soon as it runs.
     */
    public ReportFragment() {

    }

    /**
     * Values live only in fields, not fragment arguments; a fragment rebuilt through the empty
     * constructor gets index 1, duan 0 and a null mapBean.
     */
    @SuppressLint("ValidFragment")
    public ReportFragment(int index, int duan, MapBean mapBean) {
        this.index = index;
        this.duan = duan;
        this.mapBean = mapBean;

    }

    @Override
    public int bindLayout() {
        return R.layout.report;
    }

    @Override
    public void initView(View view) {
        titleView = view.findViewById(R.id.title);
        mImageView = view.findViewById(R.id.img);
        mRecyclerView = view.findViewById(R.id.list);
        loading = view.findViewById(R.id.loading);
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);

        // The row listener shadows the outer data with the clicked ReportItemBean, whose user and
        // report ids key the detail request.
        mReportAdapter = new ReportAdapter(getContext(), new OnClickLisetener<ReportItemBean>() {
            @Override
            public void onClicked(int position, int ctrl, ReportItemBean data, boolean flag) {
                // The spinner stays up until the detail callback runs, which hides it whether or
                // not data arrived.
                loading.setVisibility(View.VISIBLE);
                HttpUtils.getReportqus(getContext(), data.getUser_ID(), data.getReport_ID(),
                        new OnClickLisetener<ReportDetailResponse>() {
                            @Override
                            public void onClicked(int position, int ctrl, ReportDetailResponse data, boolean flag) {
                                loading.setVisibility(View.GONE);
                                // A null detail leaves the user on the list with nothing opened.
                                if(data!=null) {
                                    // index is forwarded so the detail screen keeps the same mark
                                    // level.
                                    ReportDetailActivity.startActivity(getContext(), data, index);
                                    PageAnimationUtil.right_left(getContext());
                                }
                            }
                        });
            }
        });

        mRecyclerView.setAdapter(mReportAdapter);

    }

    @Override
    public void initData(Context context) {
        String duanText = "";
        if (duan == 1)
            duanText = res.getString(R.string.primary);
        else if (duan == 2)
            duanText = res.getString(R.string.junior);
        else if (duan == 3)
            duanText = res.getString(R.string.highschool);

        if (UserBean.isLogin(getContext())) {
            mUserBean = UserBean.getUser(getContext());
        }
        // Both values feed the request below, so without either one the activity is finished
        // through AppManager and the host, and nothing is fetched.
        if (mUserBean == null || mapBean == null) {
            AppManager.getAppManager().finishActivity();
            getActivity().finish();
            return;
        }

        // An index outside 1..3 leaves the title and image unset, yet the request below still
        // runs; for example duan 2 with index 2 shows the junior prefix, the entry title and the
        // yellow mark.
        if (index == 1) {
            titleView.setText(duanText + mapBean.getTitle());
            mImageView.setImageResource(R.mipmap.mark_g);
        } else if (index == 2) {
            titleView.setText(duanText + mapBean.getTitle());
            mImageView.setImageResource(R.mipmap.mark_y);
        } else if (index == 3) {
            titleView.setText(duanText + mapBean.getTitle());
            mImageView.setImageResource(R.mipmap.mark_r);
        }
        loading.setVisibility(View.VISIBLE);
        HttpUtils.getReport(getContext(), mUserBean.getUid(), duan, mapBean.getTitle(), index,
                new OnClickLisetener<ReportBean>() {
                    @Override
                    public void onClicked(int position, int ctrl, ReportBean data, boolean flag) {
                        loading.setVisibility(View.GONE);
                        // The list changes only when data and its result are non-null and flag is
                        // true; in every other case the spinner hides and the old rows stay.
                        if (data != null && data.getResult()!=null) {
                            if (flag) {
                                mReportAdapter.setData(data.getResult());
                                mReportAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    @Override
    public void initListener() {

    }

}
