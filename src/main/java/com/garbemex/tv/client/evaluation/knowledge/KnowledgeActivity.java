/*
 * Shows the knowledge items for one subject and school stage, eight per page, with a strip of page
 * numbers and previous, next and jump buttons. initData reads the launch extras and requests the
 * item list; its callback fills mData, works out mPage and shows page 1. The pager strip, the
 * buttons and the jump field all go through resetPageData, which clamps the page, updates the
 * strip and slices mData into the list adapter. mData, mPage and currentPage are the shared state,
 * and initView must run before initData because the callback uses the adapters it creates.
 */
package com.garbemex.tv.client.evaluation.knowledge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.client.base.AppManager;
import com.client.base.BaseActivity;
import com.client.base.http.HttpUtils;
import com.client.base.model.ChapterBean;
import com.client.base.model.ChapterItemBean;
import com.client.base.model.MapBean;
import com.client.base.model.UserBean;
import com.client.common.impl.OnClickLisetener;
import com.client.common.util.PageAnimationUtil;
import com.client.common.widget.StepRecyclerView;
import com.garbemex.tv.client.evaluation.R;
import com.garbemex.tv.client.evaluation.adapter.ChapterAdapter;
import com.garbemex.tv.client.evaluation.adapter.PagerAdapter;
import com.garbemex.tv.client.evaluation.chapter.ChapterAnswerWebActivity;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener {
    /**
     * Items per page; it sets both the page count in initData and the subList bounds in
     * initPagerData.
     */
    public  static final int PAGE_SIZE_NUM = 8;
    private TextView subjectTextView, countTextView, jumpBt, preBt, nextBt;
    private EditText pageEditText;
    private LinearLayoutManager layoutManager;
    private RecyclerView mRecyclerView;

    private ChapterAdapter mChapterAdapter = null;
    private Handler handler;
    private MapBean mapBean;
    /**
     * Stage code from the launch intent, default 1; 1, 2 and 3 pick the stage label, and the value
     * is also sent to getTree and to the answer screen.
     */
    private int duan;
    private LinearLayout loading;
    /**
     * Fixed category value passed to both getTree and ChapterAnswerWebActivity.
     */
    private int cat = 2;
    private boolean jump = true;
    private LinearLayout pagerLayout;
    private StepRecyclerView pagerRecyclerView;
    private PagerAdapter pagerAdapter;
    private LinearLayoutManager pagerGridLayoutManager;
    private List<ChapterItemBean> mData = new ArrayList<ChapterItemBean>();
    /**
     * Both are 1-based; mPage is recomputed once the list arrives and can become 0 for an empty
     * result.
     */
    private int mPage = 1, //总页数
                currentPage = 1; //当前页码



    /**
     * initData reads these two extras back under the same keys, and MapBean is read with
     * getSerializableExtra.
     */
    public static void startActivity(Context context, MapBean mapBean, int duan) {
        context.startActivity(new Intent(context, KnowledgeActivity.class)
                .putExtra("mapBean", mapBean)
                .putExtra("duan", duan));
    }

    @Override
    public int bindLayout() {
        return R.layout.knowledge;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initView(View view) {
        handler = new Handler();
        pagerLayout = (LinearLayout) view.findViewById(R.id.pagerLayout);
        jumpBt = (TextView) view.findViewById(R.id.jump);
        preBt = (TextView) view.findViewById(R.id.pre);
        nextBt = (TextView) view.findViewById(R.id.next);
        countTextView = (TextView) view.findViewById(R.id.count);
        pageEditText = (EditText) view.findViewById(R.id.page);
        loading = (LinearLayout) view.findViewById(R.id.loading);
        subjectTextView = (TextView) view.findViewById(R.id.subject);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.list);

        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);// 布局管理器。
        mRecyclerView.setHasFixedSize(true);

        pagerRecyclerView = (StepRecyclerView) view.findViewById(R.id.pager);
        pagerGridLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        pagerRecyclerView.setLayoutManager(pagerGridLayoutManager);// 布局管理器。
        pagerRecyclerView.setHasFixedSize(true);
        pagerRecyclerView.setItemAnimator(null);


        // Opening an item needs a login: a logged-in user goes straight to getAnswer, otherwise
        // signLogin runs first and the item opens only when its callback returns a user.
        mChapterAdapter = new ChapterAdapter(getContext(), new OnClickLisetener<ChapterItemBean>() {
            @Override
            public void onClicked(int id, int flag, final ChapterItemBean chapterBean, boolean isClick) {
                if(UserBean.isLogin(getContext())) {
                    getAnswer(chapterBean);
                }else {
                    HttpUtils.signLogin(getContext(), new OnClickLisetener<UserBean>() {
                        @Override
                        public void onClicked(int id, int index, UserBean userBean, boolean isRefresh) {
                            if (userBean != null) getAnswer(chapterBean); // not again on the final (0, null) call
                        }
                    });
                }
            }
        });
        mRecyclerView.setAdapter(mChapterAdapter);

        // The strip reports a page number as item, and only calls with isFlag true change the
        // page.
        pagerAdapter = new PagerAdapter(getContext(), new OnClickLisetener<Integer>() {
            @Override
            public void onClicked(int position, int column, Integer item, boolean isFlag) {
                if(isFlag) {
                    currentPage = item;
                    resetPageData(currentPage);
                }
            }
        });
        pagerAdapter.setHasStableIds(true);
        pagerRecyclerView.setAdapter(pagerAdapter);
    }

    /**
     * Shows one page of mData; every page before the last is a full slice, and the last ends at
     * mData.size(). With 19 items and mPage 3, page 2 is subList(8, 16) and page 3 is subList(16,
     * 19). The slice is a subList view of mData.
     */
    private void initPagerData(int page) {
        if(page < mPage) {
            mChapterAdapter.setData(mData.subList((page - 1) * PAGE_SIZE_NUM, page * PAGE_SIZE_NUM));
        }else {
            mChapterAdapter.setData(mData.subList((page - 1) * PAGE_SIZE_NUM, mData.size()));
        }
        mChapterAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData(Context context) {
        // Without a MapBean there is nothing to request, so the screen closes before any view is
        // filled.
        mapBean = (MapBean) getIntent().getSerializableExtra("mapBean");
        duan = getIntent().getIntExtra("duan", 1);
        if (mapBean == null) {
            AppManager.getAppManager().finishActivity();
            return;
        }
        // Any stage code other than 1, 2 or 3 leaves the label empty.
        String duanstr = "";
        if(duan == 1) duanstr = res.getString(R.string.primary);
        else if(duan == 2) duanstr = res.getString(R.string.junior);
        else if(duan == 3) duanstr = res.getString(R.string.highschool);
        subjectTextView.setText(res.getString(R.string.knowledge_evaluation) + " > " + duanstr + mapBean.getTitle());

        loading.setVisibility(View.VISIBLE);
        // The result is posted to the Handler created in initView so the views are changed on that
        // handler's thread. On a null response the loading view is hidden and the pager stays
        // hidden.
        HttpUtils.getTree(getContext(), duan,
                mapBean.getTitle(),
                "",
                "", cat, new OnClickLisetener<ChapterBean>() {
                    @Override
                    public void onClicked(int id, int flag, final ChapterBean chapterBean, boolean isFlag) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                loading.setVisibility(View.GONE);
                                if (chapterBean != null && chapterBean.getResult() != null) {
                                    mData = chapterBean.getResult();
                                    // Ceiling division: 19 items gives 19 / 8 = 2 plus 1 for the
                                    // remainder, so 3 pages. An empty list gives 0, which
                                    // resetPageData then clamps to page 1 with an empty slice.
                                    mPage = mData.size() / PAGE_SIZE_NUM;
                                    if(mData.size() % PAGE_SIZE_NUM != 0) mPage ++;
                                    currentPage = 1;
                                    countTextView.setText(
                                            mPage + res.getString(R.string.pager)
                                    );
                                    pagerLayout.setVisibility(View.VISIBLE);
                                    resetPageData(currentPage);
                                }
                            }
                        });
                    }
                });
    }

    @Override
    public void initListener() {
        // The close runs through the handler, so it happens after the click has been handled.
        if (action_back != null)
            action_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            AppManager.getAppManager().finishActivity();
                            PageAnimationUtil.downd(getContext());
                            jump = false;
                        }
                    });
                }
            });
        jumpBt.setOnFocusChangeListener(this);
        preBt.setOnFocusChangeListener(this);
        nextBt.setOnFocusChangeListener(this);
        pageEditText.setOnFocusChangeListener(this);

        jumpBt.setOnClickListener(this);
        preBt.setOnClickListener(this);
        nextBt.setOnClickListener(this);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    /**
     * Back is consumed here, which closes the screen with the downward page animation instead of
     * the default back handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            AppManager.getAppManager().finishActivity();
            finish();
            PageAnimationUtil.downd(this);
            jump = false;
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void getAnswer(ChapterItemBean chapterBean) {
        ChapterAnswerWebActivity.startActivity(getContext(), chapterBean, cat, 0, mapBean, duan, mapBean, mapBean);
        PageAnimationUtil.right_left(getContext());
    }

    /**
     * Gives each paging control the light colour and background while it has focus and the normal
     * ones when it loses focus.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(v == jumpBt) {
            if(hasFocus) {
                jumpBt.setTextColor(res.getColor(R.color.pager_color_light));
                jumpBt.setBackgroundResource(R.drawable.btn_bg_pager_light);
            }else {
                jumpBt.setTextColor(res.getColor(R.color.pager_color_normal));
                jumpBt.setBackgroundResource(R.drawable.btn_bg_pager_normal);
            }
        }else if(v == preBt) {
            if(hasFocus) {
                preBt.setTextColor(res.getColor(R.color.pager_color_light));
                preBt.setBackgroundResource(R.drawable.btn_bg_pager_light);
            }else {
                preBt.setTextColor(res.getColor(R.color.pager_color_normal));
                preBt.setBackgroundResource(R.drawable.btn_bg_pager_normal);
            }
        }else if(v == nextBt) {
            if(hasFocus) {
                nextBt.setTextColor(res.getColor(R.color.pager_color_light));
                nextBt.setBackgroundResource(R.drawable.btn_bg_pager_light);
            }else {
                nextBt.setTextColor(res.getColor(R.color.pager_color_normal));
                nextBt.setBackgroundResource(R.drawable.btn_bg_pager_normal);
            }
        }else if(v == pageEditText) {
            if(hasFocus) {
                pageEditText.setTextColor(res.getColor(R.color.pager_color_light));
                pageEditText.setBackgroundResource(R.drawable.btn_bg_pager_light);
            }else {
                pageEditText.setTextColor(res.getColor(R.color.pager_color_normal));
                pageEditText.setBackgroundResource(R.drawable.btn_bg_pager_normal);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only a number from 1 to mPage changes the page; blank or non-numeric input throws from
        // parseInt, and the catch only prints it.
        if(v.getId() == R.id.jump) {
            String pageStr = pageEditText.getText().toString().trim();
            try {
                int jumpPage = Integer.parseInt(pageStr);
                if(jumpPage > 0 && jumpPage <= mPage) {
                    currentPage = jumpPage;
                    resetPageData(currentPage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if(v.getId() == R.id.pre) {
            // On page 1 this drops currentPage to 0, and resetPageData clamps it back to 1.
            if(currentPage > 0)
                currentPage --;

            resetPageData(currentPage);
        }else if(v.getId() == R.id.next) {
            // The increment stops at mPage, so on the last page the same page is shown again.
            if(currentPage < mPage)
                currentPage ++;

            resetPageData(currentPage);
        }
    }

    /**
     * The upper clamp runs before the lower one, so with mPage 0 the page ends up as 1. The field,
     * the strip highlight, the strip numbers and the list are then all set from that one page.
     */
    private void resetPageData(int page) {
        if(page > mPage) page = mPage;
        if(page <= 0) page = 1;

        currentPage = page;
        pageEditText.setText(page + "");
        pagerAdapter.setLastPose(page);
        pagerAdapter.setData(getPagerData(page));
        pagerAdapter.notifyDataSetChanged();
        initPagerData(page);
    }

    /**
     * Builds a window of at most five page numbers around the current page. With mPage 10: page 2
     * gives 1..5, page 5 gives 3..7, and page 9 would end at 11, so the window shifts to 6..10.
     * With mPage 4 it is 1..4, and with mPage 0 it is empty.
     */
    private List<Integer> getPagerData(int curentPage) {
        List<Integer> pages = new ArrayList<Integer>();
        int startPage = 1,
            stopPage = 5;
        if(mPage <= 5) {
            stopPage = mPage;
        }else {
            if(curentPage >= 3) {
                stopPage = curentPage + 2;
                if(stopPage > mPage) {
                    startPage = mPage - 4;
                    stopPage = mPage;
                }else {
                    startPage = curentPage - 2;
                }

            }
        }
        for(int i = startPage; i <= stopPage; i++) {
            pages.add(i);
        }
        return pages;
    }
}
