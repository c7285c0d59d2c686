/*
 * Drives a TV screen where the user picks an edition and then a compulsory volume for the subject
 * passed in, loads that pair's chapter list and shows it six items per page. Data flows from
 * initData through initBan and setBanData (editions, first one auto-selected), then initXiu and
 * setXiuData (volumes, first one auto-selected), then HttpUtils.getTree, then resetPageData, which
 * clamps the page, rebuilds the page-number strip and slices mData. Choosing another edition or
 * volume in the horizontal lists reruns the later stages. editionBean, compulsoryBean, mData,
 * mPage and currentPage are the shared state those stages read and overwrite.
 */
package com.garbemex.tv.client.evaluation.chapter;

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
import com.client.base.model.SubjectBean;
import com.client.base.model.UserBean;
import com.client.common.impl.OnClickLisetener;
import com.client.common.util.CacheUtil;
import com.client.common.util.PageAnimationUtil;
import com.client.common.widget.StepRecyclerView;
import com.garbemex.tv.client.evaluation.R;
import com.garbemex.tv.client.evaluation.adapter.ChapterAdapter;
import com.garbemex.tv.client.evaluation.adapter.EditionAdapter;
import com.garbemex.tv.client.evaluation.adapter.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChapterActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener {
	private TextView countTextView, jumpBt, preBt, nextBt;
	private EditText pageEditText;
	private TextView subjectTextView;
	private RecyclerView mRecyclerView;
	private ChapterAdapter mChapterAdapter = null;
	private LinearLayoutManager layoutManager;
	private LinearLayout loading;

	private StepRecyclerView editionRecyclerView;
	private EditionAdapter editionAdapter;
	private LinearLayoutManager editionGridLayoutManager;
	private MapBean editionBean;
	
	private StepRecyclerView compulsoryRecyclerView;
	private EditionAdapter compulsoryAdapter;
	private LinearLayoutManager compulsoryGridLayoutManager;
	private MapBean compulsoryBean;
	
	private StepRecyclerView pagerRecyclerView;
	private PagerAdapter pagerAdapter;
	private LinearLayoutManager pagerGridLayoutManager;
	
	private LinearLayout pagerLayout;

	private MapBean mapBean;
	/**
	 * School stage from the intent: 1, 2 and 3 pick the primary, junior and high-school labels in
	 * initData, and the value is part of every cache key and request.
	 */
	private int duan;
	/**
	 * Fixed category passed to getTree and on to the answer screen; nothing in this class changes
	 * it.
	 */
	private int cat = 1;

	private boolean jump = true;

	private Handler handler = null;
	
	
	/**
	 * Full chapter list of the selected edition and volume; each page shown is a subList of it.
	 */
	private List<ChapterItemBean> mData = new ArrayList<>();
	public static final int PAGE_SIZE_NUM = 6;
	/**
	 * Page count, the ceiling of mData.size() / PAGE_SIZE_NUM; 0 after an empty result.
	 */
	private int mPage = 1;
	/**
	 * 1-based page being shown; resetPageData keeps it within 1..mPage, or 0 when mPage is 0.
	 */
	private int currentPage = 1;
	
	/**
	 * Callers must supply mapBean, because initData closes the screen when that extra is missing;
	 * duan falls back to 1 when absent.
	 */
	public static void startActivity(Context context, MapBean mapBean, int duan) {
		context.startActivity(new Intent(context, ChapterActivity.class)
				.putExtra("mapBean", mapBean).putExtra("duan", duan));
	}

	@Override
	public int bindLayout() {
		return R.layout.chapter;
	}

	@Override
	public void initView(View view) {
		// Created on the UI thread in initView, so runnables posted to it run there; setXiuData
		// relies on this to touch views from the network callback.
		handler = new Handler();
		
		
		pagerLayout = view.findViewById(R.id.pagerLayout);
		
		countTextView = view.findViewById(R.id.count);
		jumpBt = view.findViewById(R.id.jump);
		preBt = view.findViewById(R.id.pre);
		nextBt = view.findViewById(R.id.next);
		pageEditText = view.findViewById(R.id.page);
		
		subjectTextView = view.findViewById(R.id.subject);
		mRecyclerView = view.findViewById(R.id.list);
		loading = view.findViewById(R.id.loading);
		
		
		editionRecyclerView = view.findViewById(R.id.edition);
		compulsoryRecyclerView = view.findViewById(R.id.compulsory);
		pagerRecyclerView = view.findViewById(R.id.pager);
		
		
		layoutManager = new LinearLayoutManager(getContext());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mRecyclerView.setLayoutManager(layoutManager);
		mRecyclerView.setHasFixedSize(true);

		mChapterAdapter = new ChapterAdapter(getContext(),
				new OnClickLisetener<ChapterItemBean>() {

					@Override
					public void onClicked(final int pose, int code,
							final ChapterItemBean bean, boolean isJump) {
						// Opening an answer needs a login; otherwise the sign-in flow runs first,
						// and the answer opens only once it reports a user.
						if (UserBean.isLogin(getContext())) {
							getAnswer(bean);
						} else {
							HttpUtils.signLogin(getContext(),
									new OnClickLisetener<UserBean>() {

										@Override
										public void onClicked(int index,
												int subIndex, UserBean t,
												boolean success) {
											if (t != null) getAnswer(bean); // not again on the final (0, null) call
										}

									});
						}
					}
				});
		mRecyclerView.setAdapter(mChapterAdapter);
		
		editionGridLayoutManager = new LinearLayoutManager(getContext());
		editionGridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		editionRecyclerView.setLayoutManager(editionGridLayoutManager);
		editionRecyclerView.setHasFixedSize(true);
		editionRecyclerView.setItemAnimator(null);
		
		compulsoryGridLayoutManager = new LinearLayoutManager(getContext());
		compulsoryGridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		compulsoryRecyclerView.setLayoutManager(compulsoryGridLayoutManager);
		compulsoryRecyclerView.setHasFixedSize(true);
		compulsoryRecyclerView.setItemAnimator(null);
		
		pagerGridLayoutManager = new LinearLayoutManager(getContext());
		pagerGridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		pagerRecyclerView.setLayoutManager(pagerGridLayoutManager);
		pagerRecyclerView.setHasFixedSize(true);
		pagerRecyclerView.setItemAnimator(null);
		
		
		editionAdapter = new EditionAdapter(getContext(), new OnClickLisetener<MapBean>() {

			@Override
			public void onClicked(int pose, final int code, final MapBean bean, boolean isJump) {
				// isJump marks a selection; otherwise the item only gained focus and is just
				// scrolled to the centre.
				if(isJump){
					if(bean!=null){
						// A new edition invalidates the volume choice, so compulsoryBean and the
						// volume highlight are cleared before initXiu reloads volumes for it.
						editionBean = bean;
						compulsoryBean = null;
						
						editionAdapter.setLastPose(pose);
						editionAdapter.notifyDataSetChanged();
						
						compulsoryAdapter.setLastPose(-1);
						compulsoryAdapter.notifyDataSetChanged();
						
						initXiu(editionBean.getTitle());
						
						editionRecyclerView.requestFocus();
					}
					
					// Scrolling is animated, so the item view may not exist yet; the 300 ms delay
					// gives it time to be laid out before focus is requested, and a view still
					// missing is skipped.
					editionRecyclerView.smoothToCenter(code);
					editionRecyclerView.postDelayed(new Runnable(){@Override public void run(){
						final View view = editionRecyclerView.getLayoutManager().findViewByPosition(code);
						if(view!=null){
							view.requestFocus();
						}
					}},300);
				}else{
					editionRecyclerView.smoothToCenter(code);
				}
			}
			
		});
		editionAdapter.setHasStableIds(true);
		editionRecyclerView.setAdapter(editionAdapter);
		
		
		compulsoryAdapter = new EditionAdapter(getContext(), new OnClickLisetener<MapBean>() {

			@Override
			public void onClicked(int pose, final int code, final MapBean bean, boolean isJump) {
				if(isJump){
					if(bean!=null){
						compulsoryBean = bean;
						compulsoryAdapter.setLastPose(pose);
						compulsoryAdapter.notifyDataSetChanged();
						// A tree request needs both an edition and a volume; the chapter list is
						// emptied and the spinner shown until the reply arrives.
						if(editionBean!=null && compulsoryBean!=null){
							mChapterAdapter.getData().clear();
							mChapterAdapter.notifyDataSetChanged();
							loading.setVisibility(View.VISIBLE);
							
							compulsoryRecyclerView.requestFocus();
							HttpUtils.getTree(getContext(), duan, mapBean.getTitle(), editionBean.getTitle(), compulsoryBean.getTitle(), cat, new OnClickLisetener<ChapterBean>() {

								@Override
								public void onClicked(int index, int subIndex,
										ChapterBean t, boolean success) {
									// The spinner is hidden on every reply, including failures,
									// which leave the old page count and pager untouched.
									loading.setVisibility(View.GONE);
									if(t==null || t.getResult()==null || !success){
										return;
									}
									
									mData = t.getResult();
									// Page count rounded up: for example, 13 chapters give 13/6 =
									// 2 with remainder 1, so 3 pages.
									mPage = mData.size()/PAGE_SIZE_NUM;
									if(mData.size()%PAGE_SIZE_NUM!=0){
										mPage++;
									}
									currentPage = 1;
									
									countTextView.setText(mPage+ res.getString(R.string.pager));
									pagerLayout.setVisibility(View.VISIBLE);
									
									resetPageData(currentPage);
								}
								
							});
						}
					}
					
					compulsoryRecyclerView.smoothToCenter(code);
					compulsoryRecyclerView.postDelayed(new Runnable(){@Override public void run(){
						final View view = compulsoryRecyclerView.getLayoutManager().findViewByPosition(code);
						if(view!=null){
							view.requestFocus();
						}
					}},300);
				}else{
					compulsoryRecyclerView.smoothToCenter(code);
				}
			}
			
		});
		compulsoryAdapter.setHasStableIds(true);
		compulsoryRecyclerView.setAdapter(compulsoryAdapter);
		
		pagerAdapter = new PagerAdapter(getContext(), new OnClickLisetener<Integer>() {

			@Override
			public void onClicked(int pose, final int code, final Integer t, boolean isJump) {
				// t is the chosen page number; resetPageData clamps it.
				if(isJump){
					currentPage = t;
					resetPageData(currentPage);
				}
			}
			
		});
		pagerAdapter.setHasStableIds(true);
		pagerRecyclerView.setAdapter(pagerAdapter);
	}

	/**
	 * Hands the adapter the slice for one page: pages before the last take a full six items and
	 * the last takes the rest, so page 3 of 13 items is subList(12, 13), and page 0 gives
	 * subList(0, 0).
	 */
	private void initPagerData(int currentPage){
		// an empty result leaves currentPage at 0
		int start = Math.max(0, (currentPage-1)*PAGE_SIZE_NUM);
		if(currentPage<mPage){
			mChapterAdapter.setData(mData.subList(start, currentPage*PAGE_SIZE_NUM));
		}else{
			mChapterAdapter.setData(mData.subList(start, mData.size()));
		}
		mChapterAdapter.notifyDataSetChanged();
	}
	
	@Override
	public void initData(Context context) {
		mapBean = (MapBean) getIntent().getSerializableExtra("mapBean");
		duan = getIntent().getIntExtra("duan", 1);
		// Without a subject there is nothing to load, so the screen is closed before any request.
		if (mapBean == null) {
			AppManager.getAppManager().finishActivity();
			return;
		}
        // A duan other than 1, 2 or 3 leaves the stage label empty in the header.
        String enduan = "";
		if(duan==1){
			enduan = res.getString(R.string.primary);
		}else if(duan==2){
			enduan = res.getString(R.string.junior);
		}else if(duan==3){
			enduan = res.getString(R.string.highschool);
		}
		subjectTextView.setText(res.getString(R.string.chapter_evaluation)+" > "+enduan+mapBean.getTitle());
		
		initBan();
	}

	/**
	 * Editions come from the cache when key getBan_<duan>_<title> is present. Otherwise the
	 * callback ignores its arguments and setBanData re-reads the cache, so if nothing was stored
	 * under that key the list stays empty.
	 */
	private void initBan(){
		if(CacheUtil.isReadDataCache(getContext(), "getBan_"+duan+"_"+mapBean.getTitle())){
			setBanData();
		}else{
			HttpUtils.getBan(getContext(), duan, mapBean.getTitle(), new OnClickLisetener<SubjectBean>() {
				@Override
				public void onClicked(int index, int subIndex,
						SubjectBean t, boolean success) {
					setBanData();
				}
			},getResources());
		}
	}
	
	private void setBanData(){
		if(CacheUtil.isReadDataCache(getContext(), "getBan_"+duan+"_"+mapBean.getTitle())){
			SubjectBean sub = (SubjectBean)CacheUtil.readObject(getContext(), "getBan_"+duan+"_"+mapBean.getTitle());
			if(sub!=null && sub.getList()!=null){
				// The highlight is reset before the new data so no stale position is marked; the
				// first edition is then selected and its volumes loaded, as if the user had picked
				// it.
				editionAdapter.setLastPose(-1);
				editionAdapter.setData(sub.getList());
				editionAdapter.notifyDataSetChanged();
				if(sub.getList().size()>0){
					editionAdapter.setLastPose(0);
					editionAdapter.notifyDataSetChanged();
					
					editionBean = sub.getList().get(0);
					initXiu(editionBean.getTitle());
				}
			}
		}
	}
	
	/**
	 * Volumes depend on the edition, so the list is emptied first; the cache key is
	 * getXiu_<duan>_<title>_<ban>, with the same fetch-then-re-read pattern as initBan.
	 */
	private void initXiu(final String ban){
		compulsoryAdapter.getData().clear();
		compulsoryAdapter.notifyDataSetChanged();
		if(CacheUtil.isReadDataCache(getContext(), "getXiu_"+duan+"_"+mapBean.getTitle()+"_"+ban)){
			setXiuData(ban);
		}else{
			HttpUtils.getXiu(getContext(), duan, mapBean.getTitle(), ban, new OnClickLisetener<SubjectBean>() {
				@Override
				public void onClicked(int index, int subIndex,
						SubjectBean t, boolean success) {
					setXiuData(ban);
				}
			},getResources());
		}
	}
	
	private void setXiuData(final String ban){
		if(CacheUtil.isReadDataCache(getContext(), "getXiu_"+duan+"_"+mapBean.getTitle()+"_"+ban)){
			SubjectBean sub = (SubjectBean)CacheUtil.readObject(getContext(), "getXiu_"+duan+"_"+mapBean.getTitle()+"_"+ban);
			if(sub!=null && sub.getList()!=null){
				compulsoryAdapter.setLastPose(-1);
				compulsoryAdapter.setData(sub.getList());
				compulsoryAdapter.notifyDataSetChanged();
				if(sub.getList().size()>0){
					compulsoryAdapter.setLastPose(0);
					compulsoryAdapter.notifyDataSetChanged();
					
					// The first volume is auto-selected and, together with the selected edition,
					// triggers the chapter fetch.
					compulsoryBean = sub.getList().get(0);
					if(editionBean==null || compulsoryBean==null){
						return;
					}
					
					mChapterAdapter.getData().clear();
					mChapterAdapter.notifyDataSetChanged();
					loading.setVisibility(View.VISIBLE);
					
					HttpUtils.getTree(getContext(), duan, mapBean.getTitle(), editionBean.getTitle(), compulsoryBean.getTitle(), cat, new OnClickLisetener<ChapterBean>() {

						@Override
						public void onClicked(int index, int subIndex,
								final ChapterBean t, final boolean success) {
							// Posting to the handler makes the view updates run on the UI thread
							// whichever thread delivers the reply.
							handler.post(new Runnable(){@Override
							public void run() {
								loading.setVisibility(View.GONE);
								if(t==null || t.getResult()==null || !success){
									return;
								}
								
								mData = t.getResult();
								mPage = mData.size()/PAGE_SIZE_NUM;
								if(mData.size()%PAGE_SIZE_NUM!=0){
									mPage++;
								}
								currentPage = 1;
								
								countTextView.setText(mPage+ res.getString(R.string.pager));
								pagerLayout.setVisibility(View.VISIBLE);
								
								resetPageData(currentPage);
							}});
						}
						
					});
				}
			}
		}
	}
	
	@Override
	public void initListener() {
		// action_back is not declared here and may be null for this layout; closing is posted to
		// the handler, so it runs after the current click has been handled.
		if (action_back != null) {
			action_back.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					handler.post(new Runnable(){@Override public void run() {
						AppManager.getAppManager().finishActivity();
						PageAnimationUtil.downd(getContext());
						jump = false;
					}});
				}
			});
		}
		
		jumpBt.setOnFocusChangeListener(this);
		preBt.setOnFocusChangeListener(this);
		nextBt.setOnFocusChangeListener(this);
		pageEditText.setOnFocusChangeListener(this);
		jumpBt.setOnClickListener(this);
		preBt.setOnClickListener(this);
		nextBt.setOnClickListener(this);
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed here: the screen closes through AppManager and finish() with the
		// downward transition, and the event is not passed on.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			AppManager.getAppManager().finishActivity();
			finish();
			PageAnimationUtil.downd(this);
			jump = false;
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void getAnswer(ChapterItemBean bean) {
		// The answer screen starts at question 0 and receives the current subject, stage, edition
		// and volume selections.
		ChapterAnswerWebActivity.startActivity(getContext(), bean, cat, 0, mapBean, duan, editionBean, compulsoryBean);
		PageAnimationUtil.right_left(getContext());
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Focused pager controls get the light text colour and background, unfocused ones the
		// normal pair.
		if (v == jumpBt) {
			if (hasFocus) {
				jumpBt.setTextColor(res.getColor(R.color.pager_color_light));
				jumpBt.setBackgroundResource(R.drawable.btn_bg_pager_light);
			} else {
				jumpBt.setTextColor(res.getColor(R.color.pager_color_normal));
				jumpBt.setBackgroundResource(R.drawable.btn_bg_pager_normal);
			}
		} else if (v == preBt) {
			if (hasFocus) {
				preBt.setTextColor(res.getColor(R.color.pager_color_light));
				preBt.setBackgroundResource(R.drawable.btn_bg_pager_light);
			} else {
				preBt.setTextColor(res.getColor(R.color.pager_color_normal));
				preBt.setBackgroundResource(R.drawable.btn_bg_pager_normal);
			}
		} else if (v == nextBt) {
			if (hasFocus) {
				nextBt.setTextColor(res.getColor(R.color.pager_color_light));
				nextBt.setBackgroundResource(R.drawable.btn_bg_pager_light);
			} else {
				nextBt.setTextColor(res.getColor(R.color.pager_color_normal));
				nextBt.setBackgroundResource(R.drawable.btn_bg_pager_normal);
			}
		} else if (v == pageEditText) {
			if (hasFocus) {
				pageEditText.setTextColor(res.getColor(R.color.pager_color_light));
				pageEditText.setBackgroundResource(R.drawable.btn_bg_pager_light);
			} else {
				pageEditText.setTextColor(res.getColor(R.color.pager_color_normal));
				pageEditText.setBackgroundResource(R.drawable.btn_bg_pager_normal);
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		if(v.getId()==R.id.jump){
			// Empty or non-numeric input throws NumberFormatException, which is caught; numbers
			// outside 1..mPage are ignored, so the page stays put.
			String s_page = pageEditText.getText().toString().trim();
			try{
				int jumpPage = Integer.parseInt(s_page);
				if(jumpPage>0 && jumpPage<=mPage){
					currentPage = jumpPage;
					resetPageData(currentPage);
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}else if(v.getId()==R.id.pre){
			// Dropping to 0 is allowed here because resetPageData clamps 0 back to 1.
			if(currentPage>0){
				currentPage--;
			}
			resetPageData(currentPage);
		}else if(v.getId()==R.id.next){
			if(currentPage<mPage){
				currentPage++;
			}
			resetPageData(currentPage);
		}
	}
	
	/**
	 * Single entry point for showing a page: clamps to 1..mPage, syncs the input box, the
	 * highlighted page number and the strip, then slices mData. With mPage 0 the second clamp
	 * turns 1 into 0.
	 */
	private void resetPageData(int currentPage){
		if(currentPage<=0){
			currentPage = 1;
		}
		if(currentPage>mPage){
			currentPage = mPage;
		}
		this.currentPage = currentPage;
		
		pageEditText.setText(""+currentPage);
		pagerAdapter.setLastPose(currentPage);
		pagerAdapter.setData(getPagerData(currentPage));
		pagerAdapter.notifyDataSetChanged();
		initPagerData(currentPage);
	}
	
	// At most seven page numbers, centred on the current page where possible
	private List<Integer> getPagerData(int currentPage){
		List<Integer> list = new ArrayList<>();
		int start = 1;
		int end = 7;
		// With more than seven pages, pages 1-3 show 1..7, later pages show current-3..current+3,
		// and near the end the window is pinned to the last seven; with 20 pages, page 10 gives
		// 7..13 and page 19 gives 14..20.
		if(mPage<=end){
			start = 1;
			end = mPage;
		}else{
			if(currentPage<4){
			
			}else{
				end = currentPage + 3;
				if(end>mPage){
					end = mPage;
					start = mPage - 6;
				}else{
					start = currentPage - 3;
				}
			}
		}
		
		for (int i = start; i <= end; i++) {
			list.add(i);
		}
		
		return list;
	}
	
	@Override
	public void resume() {

	}

	@Override
	public void destroy() {

	}
}
