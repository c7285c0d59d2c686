/*
 * Shows the exam list for one subject within one school stage, filtered by grade, exam type and
 * city. The caller passes the subject and stage through startActivity, and initData reads them
 * back and titles the screen. It then fills three six-column option grids, each from the local
 * cache or, when nothing is cached, from a network call whose callback reads that cache again.
 * Tapping an option stores it in gradeBean, typeBean or cityBean and calls getData, which requests
 * the exam list only once all three are set. initData relies on the views and adapters that
 * initView builds, so it must run after it.
 */
package com.garbemex.tv.client.evaluation.exam;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.client.base.AppManager;
import com.client.base.BaseActivity;
import com.client.base.http.HttpUtils;
import com.client.base.model.ChapterBean;
import com.client.base.model.ChapterItemBean;
import com.client.base.model.MapBean;
import com.client.base.model.SubjectBean;
import com.client.common.impl.OnClickLisetener;
import com.client.common.util.CacheUtil;
import com.garbemex.tv.client.evaluation.R;
import com.garbemex.tv.client.evaluation.adapter.ChapterAdapter;
import com.garbemex.tv.client.evaluation.adapter.EditionAdapter;

public class ExamActivity extends BaseActivity {
    private TextView subjectTextView;
    /**
     * The three chosen filters; each stays null until its grid is tapped, and getData sends
     * nothing while any of them is null.
     */
    private MapBean gradeBean;
    private MapBean typeBean;
    private MapBean cityBean;
    private RecyclerView mRecyclerView;
    private RecyclerView gradeRecyclerView;
    private RecyclerView typeRecyclerView;
    private RecyclerView cityRecyclerView;

    private LinearLayoutManager layoutManager;
    private GridLayoutManager gradeGridLayoutManager;
    private GridLayoutManager typeGridLayoutManager;
    private GridLayoutManager cityGridLayoutManager;

    private EditionAdapter gradeAdapter;
    private EditionAdapter typeAdapter;
    private EditionAdapter cityAdapter;

    /**
     * Holds the exam list returned by getData and is emptied before each new request.
     */
    private ChapterAdapter mChapterAdapter = null;

    /**
     * initData reads these extras back under the same keys, taking mapBean with
     * getSerializableExtra, so the subject travels as a Serializable extra.
     */
    public static void startActivity(Context context, MapBean mapBean, int duan) {
        context.startActivity(new Intent(context, ExamActivity.class).putExtra("mapBean", mapBean).putExtra("duan", duan));
    }

    private MapBean mapBean;
    private int duan;

    @Override
    public int bindLayout() {
        return R.layout.exam;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initView(View view) {
        subjectTextView = (TextView) view.findViewById(R.id.subject);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.list);
        gradeRecyclerView = (RecyclerView) view.findViewById(R.id.grade);
        typeRecyclerView = (RecyclerView) view.findViewById(R.id.type);
        cityRecyclerView = (RecyclerView) view.findViewById(R.id.city);

        //创建布局管理
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置布局管理器
        mRecyclerView.setLayoutManager(layoutManager);
        //如果可以确定每个item的高度是固定的，设置这个选项可以提高性能
        mRecyclerView.setHasFixedSize(true);

        mChapterAdapter = new ChapterAdapter(getContext(), new OnClickLisetener<ChapterItemBean>() {
            @Override
            public void onClicked(int position, int index, ChapterItemBean bean, boolean isChecked) {
            }
        });
        //设置适配器
        mRecyclerView.setAdapter(mChapterAdapter);

        // Each option grid has six columns, so eight options, for example, lay out as a row of six
        // and a row of two.
        gradeGridLayoutManager = new GridLayoutManager(getContext(), 6);
        gradeRecyclerView.setLayoutManager(gradeGridLayoutManager);
        typeGridLayoutManager = new GridLayoutManager(getContext(), 6);
        typeRecyclerView.setLayoutManager(typeGridLayoutManager);
        cityGridLayoutManager = new GridLayoutManager(getContext(), 6);
        cityRecyclerView.setLayoutManager(cityGridLayoutManager);

        // Every tap replaces the stored choice and retries getData, so once all three filters are
        // set, each change reloads the list.
        gradeAdapter = new EditionAdapter(getContext(), new OnClickLisetener<MapBean>() {
            @Override
            public void onClicked(int position, int index, MapBean bean, boolean isChecked) {
                gradeBean = bean;
                getData();
            }
        });
        //设置适配器
        gradeRecyclerView.setAdapter(gradeAdapter);
        cityAdapter = new EditionAdapter(getContext(), new OnClickLisetener<MapBean>() {
            @Override
            public void onClicked(int position, int index, MapBean bean, boolean isChecked) {
                cityBean = bean;
                getData();
            }
        });
        //设置适配器
        cityRecyclerView.setAdapter(cityAdapter);
        typeAdapter = new EditionAdapter(getContext(), new OnClickLisetener<MapBean>() {
            @Override
            public void onClicked(int position, int index, MapBean bean, boolean isChecked) {
                typeBean = bean;
                getData();
            }
        });
        //设置适配器
        typeRecyclerView.setAdapter(typeAdapter);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData(Context context) {
        mapBean = (MapBean) getIntent().getSerializableExtra("mapBean");
        // A missing stage extra falls back to 1, which the title below shows as the primary stage.
        duan = getIntent().getIntExtra("duan", 1);
        // Without a subject there is neither a title nor a request to make, so the screen closes
        // and setup stops here.
        if (mapBean == null) {
            AppManager.getAppManager().finishActivity();
            return;
        }
        // A stage other than 1, 2 or 3 leaves the prefix empty, so the title reads "--" followed
        // by the subject.
        String enduan = "";
        if (duan == 1) {
            enduan = res.getString(R.string.primary);
        } else if (duan == 2) {
            enduan = res.getString(R.string.junior);
        } else if (duan == 3) {
            enduan = res.getString(R.string.highschool);
        }
        subjectTextView.setText(enduan + "--" + mapBean.getTitle());
        initGrade();
        initType();
        initCity();
        // Returns at once on first open, because no filter has been tapped yet.
        getData();
    }

    private void initGrade() {
        // The grade key carries the stage, e.g. duan 2 gives "getExamnianji_2", so each stage
        // caches its own grades; the type and city keys have no stage and are shared by all
        // stages.
        if (CacheUtil.isReadDataCache(getContext(), "getExamnianji_" + duan)) {
            setGradeData();
        } else {
            // The callback ignores its bean and calls setGradeData, which reads the cache, so the
            // grid fills only if the response was stored under the same key first.
            HttpUtils.getExamnianji(getContext(), duan, new OnClickLisetener<SubjectBean>() {
                @Override
                public void onClicked(int index, int position, SubjectBean bean, boolean isChecked) {
                    setGradeData();
                }
            }, getResources());
        }
    }


    private void setGradeData() {
        SubjectBean bean;
        // Checked again because this also runs from the network callback; with no cache, a null
        // bean or a null list, the grid stays as it was.
        if (CacheUtil.isReadDataCache(getContext(), "getExamnianji_" + duan)) {
            bean = (SubjectBean) CacheUtil.readObject(getContext(), "getExamnianji_" + duan);
            if (bean != null && bean.getList() != null) {
                gradeAdapter.setData(bean.getList());
                gradeAdapter.notifyDataSetChanged();
            }
        }
    }

    private void initType() {
        if (CacheUtil.isReadDataCache(getContext(), "getExamtype_")) {
            setTypeData();
        } else {
            HttpUtils.getExamtype(getContext(), new OnClickLisetener<SubjectBean>() {
                @Override
                public void onClicked(int index, int position, SubjectBean bean, boolean isChecked) {
                    setTypeData();
                }
            }, getResources());
        }
    }


    private void setTypeData() {
        SubjectBean bean;
        if (CacheUtil.isReadDataCache(getContext(), "getExamtype_")) {
            bean = (SubjectBean) CacheUtil.readObject(getContext(), "getExamtype_");
            if (bean != null && bean.getList() != null) {
                typeAdapter.setData(bean.getList());
                typeAdapter.notifyDataSetChanged();
            }
        }
    }

    private void initCity() {
        if (CacheUtil.isReadDataCache(getContext(), "getExamcity_")) {
            setCityData();
        } else {
            HttpUtils.getExamcity(getContext(), new OnClickLisetener<SubjectBean>() {
                @Override
                public void onClicked(int index, int position, SubjectBean bean, boolean isChecked) {
                    setCityData();
                }
            }, getResources());
        }
    }


    private void setCityData() {
        SubjectBean bean;
        if (CacheUtil.isReadDataCache(getContext(), "getExamcity_")) {
            bean = (SubjectBean) CacheUtil.readObject(getContext(), "getExamcity_");
            if (bean != null && bean.getList() != null) {
                cityAdapter.setData(bean.getList());
                cityAdapter.notifyDataSetChanged();
            }
        }
    }

    private void getData() {
        // Example: tapping a grade first stores it and returns here; the request goes out only
        // after a type and a city are also tapped, and every later tap sends it again.
        if (gradeBean == null || cityBean == null || typeBean == null) {
            return;
        }
        // Clearing first keeps results for the old filters off screen while the new ones load.
        mChapterAdapter.getData().clear();
        mChapterAdapter.notifyDataSetChanged();
        HttpUtils.getExam(getContext(), duan, mapBean.getTitle(), cityBean == null ? "" : cityBean.getTitle(), typeBean == null ? "" : typeBean.getTitle(), gradeBean == null ? "" : gradeBean.getTitle(), "", 1, new OnClickLisetener<ChapterBean>() {
            @Override
            public void onClicked(int index, int position, ChapterBean bean, boolean isChecked) {
                // A null response or result leaves the list empty after the clear above.
                if (bean != null && bean.getResult() != null) {
                    mChapterAdapter.setData(bean.getResult());
                    mChapterAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }
}
