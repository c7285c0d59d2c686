/*
 * Shows the primary-school subjects, stage 1, as a grid and opens a screen for the subject that is
 * tapped. initData fills the grid from the cache key "getKe_1", fetching it over the network first
 * when nothing is cached. setData copies the cached list into list, which the click handler reads
 * by grid position. The cat value given at construction decides whether a tap opens the chapter,
 * knowledge, exam or report screen, and the report screen first asks for sign-in when no user is
 * logged in.
 */
package com.garbemex.tv.client.evaluation.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.client.base.BaseFragment;
import com.client.base.http.HttpUtils;
import com.client.base.model.MapBean;
import com.client.base.model.SubjectBean;
import com.client.base.model.UserBean;
import com.client.common.impl.OnClickLisetener;
import com.client.common.util.CacheUtil;
import com.client.common.util.PageAnimationUtil;
import com.garbemex.tv.client.evaluation.R;
import com.garbemex.tv.client.evaluation.adapter.TvGridAdapter;
import com.garbemex.tv.client.evaluation.chapter.ChapterActivity;
import com.garbemex.tv.client.evaluation.exam.ExamActivity;
import com.garbemex.tv.client.evaluation.knowledge.KnowledgeActivity;
import com.garbemex.tv.client.evaluation.report.MainReportActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 小学
 */
public class PrimaryFragment extends BaseFragment {

    private GridView tgv_imagelist;
    private TvGridAdapter adapter;
    private ImageView mImageView;
    private Handler mHandler;
    private TextView titleView;
    private LinearLayout titleLayout;
    /**
     * The subjects last loaded by setData, indexed by the click handler with the tapped grid
     * position.
     */
    private List<MapBean> list = new ArrayList<>();
    /**
     * Picks the screen a tap opens: 1 chapter, 2 knowledge, 3 exam, 4 report; any other value
     * makes taps do nothing but log.
     */
    private int cat = 1;

    public PrimaryFragment() {
    }

    /**
     * A fragment the system recreates is built with the no-argument constructor, so cat falls back
     * to 1 there.
     */
    @SuppressLint("ValidFragment")
    public PrimaryFragment(int cat) {
        this.cat = cat;
    }

    @Override
    public int bindLayout() {
        return R.layout.course;
    }

    @Override
    public void initView(View view) {

        mHandler = new Handler();

        titleLayout = (LinearLayout) view.findViewById(R.id.titleLayout);
        // INVISIBLE hides the title row but keeps its space in the layout, so the title text set
        // below is not seen.
        titleLayout.setVisibility(View.INVISIBLE);
        titleView = (TextView) view.findViewById(R.id.title);
        mImageView = (ImageView) view.findViewById(R.id.img);
        tgv_imagelist = (GridView) view.findViewById(R.id.tgv_imagelist);
        adapter = new TvGridAdapter(getContext());
        tgv_imagelist.setAdapter(adapter);

        titleView.setText(R.string.primary);
    }

    @Override
    public void initData(Context context) {
        if (CacheUtil.isReadDataCache(getContext(), "getKe_1")) {
            setData();
        } else {
            // The callback ignores its bean and calls setData, which reads the cache, so the grid
            // fills only if the response was stored under "getKe_1" first.
            HttpUtils.getKe(getContext(), 1, new OnClickLisetener<SubjectBean>() {
                @Override
                public void onClicked(int index, int position, SubjectBean bean, boolean isChecked) {
                    setData();
                }
            }, getResources());
        }
    }

    private void setData() {
        SubjectBean bean;
        // Checked again because this also runs from the network callback; with no cache, a null
        // bean or a null list, the grid and list keep their old contents.
        if (CacheUtil.isReadDataCache(getContext(), "getKe_1")) {
            bean = (SubjectBean) CacheUtil.readObject(getContext(), "getKe_1");
            if (bean != null && bean.getList() != null) {
                // Refilled in place rather than replaced, so the click handler always indexes the
                // latest loaded subjects.
                list.clear();
                list.addAll(bean.getList());
                adapter.setDataList(list);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void initListener() {
        tgv_imagelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long l) {
                Log.i(TAG, "click=" + position);
                // Every branch passes stage 1 along with the tapped subject.
                if (cat == 1) {
                    ChapterActivity.startActivity(getContext(), list.get(position), 1);
                    PageAnimationUtil.right_left(getContext());
                } else if (cat == 2) {
                    KnowledgeActivity.startActivity(getContext(), list.get(position), 1);
                    PageAnimationUtil.right_left(getContext());
                } else if (cat == 3) {
                    ExamActivity.startActivity(getContext(), list.get(position), 1);
                    PageAnimationUtil.right_left(getContext());
                } else if (cat == 4) {
                    // With no user logged in, sign-in runs first and its callback opens the report
                    // for the same subject.
                    if (UserBean.isLogin(getContext())) {
                        MainReportActivity.startActivity(getContext(), list.get(position), 1);
                        PageAnimationUtil.right_left(getContext());
                    } else {
                        HttpUtils.signLogin(getContext(), new OnClickLisetener<UserBean>() {
                            @Override
                            public void onClicked(int index, int postion, UserBean bean, boolean isChecked) {
                                if (bean == null) return; // not again on the final (0, null) call
                                MainReportActivity.startActivity(getContext(), list.get(position), 1);
                                PageAnimationUtil.right_left(getContext());
                            }
                        });
                    }
                }

            }
        });

    }
}
