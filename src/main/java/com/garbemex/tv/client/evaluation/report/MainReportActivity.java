/*
 * Shows a full-screen report screen with three selectable tabs. Each tab shows a ReportFragment
 * for one report kind under the school stage passed in the launch Intent. startActivity packs a
 * MapBean and the stage number. onCreate builds the views; initData then reads those extras,
 * creates one fragment per tab and shows the first, and initListener wires up the tabs. Clicks and
 * focus changes both go through showFragment(int), which marks the matching tab as selected and
 * replaces the container's fragment.
 */
package com.garbemex.tv.client.evaluation.report;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.client.base.AppManager;
import com.client.base.model.MapBean;
import com.client.common.util.PageAnimationUtil;
import com.client.common.util.ScreenUtil;
import com.garbemex.tv.client.evaluation.R;

public class MainReportActivity extends FragmentActivity implements View.OnClickListener, View.OnFocusChangeListener{
	
	protected FragmentManager manager;
	protected FragmentTransaction transaction;
	protected FrameLayout frameLayout;
	/**
	 * Built in initData with tab numbers 1 to 3. They stay null only if initData returns early
	 * because the MapBean is missing.
	 */
	private ReportFragment mPrimaryFragment=null,mJuniorFragment=null,mHighFragment=null;
	private TextView primaryTextView,juniorTextView,highschoolTextView;
	private LinearLayout layout;
	private TextView titleView;
	
	private MapBean mapBean;
	private int duan;//学段
	private Resources res;
	/**
	 * Created along with the activity, so posted tasks run on the thread that builds it. onDestroy
	 * clears everything still queued on it.
	 */
	private Handler handler = new Handler();
	
	/**
	 * initData closes the screen when there is no MapBean and treats a missing stage as 1.
	 */
	public static void startActivity(Context context,MapBean mapBean,int duan){
		context.startActivity(new Intent(context, MainReportActivity.class).putExtra("mapBean", mapBean).putExtra("duan", duan));
	}
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers with AppManager, whose finishActivity() is what initData and the back key call
		// to close the screen.
		AppManager.getAppManager().addActivity(this);
		//隐藏标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		//设置全屏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.main);
		
		// The order matters because initData calls showFragment, which needs the tab views and the
		// manager set in initView.
		initView();
		initData();
		initListener();
		
		// Three seconds after creation the whole window is written as a PNG to the app's own files
		// folder, named by the current time in milliseconds; onDestroy cancels it.
		handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				ScreenUtil.getScreenHot(getWindow().getDecorView(),getFilesDir()+"/"+System.currentTimeMillis() + ".png");
			}
		}, 3000);
	}
	
	@Override
	protected void onDestroy() {
		// Drops the pending screenshot task so it cannot run after the window is gone.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
	
	
	public void initView(){
		res=getResources();
		layout=findViewById(R.id.layout);
		frameLayout=findViewById(R.id.fragment_container);
		manager=getSupportFragmentManager();
		
		titleView = findViewById(R.id.title);
		primaryTextView = findViewById(R.id.primary);
		juniorTextView= findViewById(R.id.junior);
		highschoolTextView = findViewById(R.id.highschool);
		// Each tab is relabelled from its id: tab 1 shows the chapter report label, tab 2 the
		// knowledge label and tab 3 the paper label.
		primaryTextView.setText(R.string.report_chapter);
		juniorTextView.setText(R.string.report_knowledge);
		highschoolTextView.setText(R.string.report_paper);
		titleView.setText(R.string.report);
	}
	
	public void initData(){
		mapBean=(MapBean)getIntent().getSerializableExtra("mapBean");
		// A missing stage extra defaults to 1.
		duan=getIntent().getIntExtra("duan",1);
		if(mapBean==null){
			AppManager.getAppManager().finishActivity();
			return;
		}
		if(duan==1){
			res.getString(R.string.primary);
		}else if(duan==2){
			res.getString(R.string.junior);
		}else if(duan==3){
			res.getString(R.string.highschool);
		}
		// The first argument is the tab number; all three fragments share the same stage and
		// MapBean.
		mPrimaryFragment=new ReportFragment(1,duan,mapBean);
		mJuniorFragment=new ReportFragment(2,duan,mapBean);
		mHighFragment=new ReportFragment(3,duan,mapBean);
		showFragment(1);
	}
	
	/**
	 * Clears all three tabs before marking one, so at most one is selected. An index outside 1 to
	 * 3 leaves none selected.
	 */
	private void selected(int index){
		primaryTextView.setSelected(false);
		juniorTextView.setSelected(false);
		highschoolTextView.setSelected(false);
		if(index==1){
			primaryTextView.setSelected(true);
		}else if(index==2){
			juniorTextView.setSelected(true);
		}else if(index==3){
			highschoolTextView.setSelected(true);
		}
	}
	
	public void initListener(){
		primaryTextView.setOnClickListener(this);
		juniorTextView.setOnClickListener(this);
		highschoolTextView.setOnClickListener(this);
		
		primaryTextView.setOnFocusChangeListener(this);
		juniorTextView.setOnFocusChangeListener(this);
		highschoolTextView.setOnFocusChangeListener(this);
	}
	/**
	 * Any flag other than 1, 2 or 3 still clears the tab selection through selected() but changes
	 * no fragment. The null checks fall back to a no-argument ReportFragment when initData has not
	 * filled the field.
	 */
	protected void showFragment(int flag) {
		selected(flag);
		Log.i("VlcRecycle", "showFragment=="+flag);
		switch(flag){
		case 1:
			if(mPrimaryFragment==null){
				mPrimaryFragment=new ReportFragment();
			}
			showFragment(mPrimaryFragment);
			break;
		case 2:
			if(mJuniorFragment==null){
				mJuniorFragment=new ReportFragment();
			}
			showFragment(mJuniorFragment);
			break;
		case 3:
			if(mHighFragment==null){
				mHighFragment=new ReportFragment();
			}
			showFragment(mHighFragment);
			break;
		}
	}
	
	/**
	 * replace removes whatever fragment the container holds. commit schedules the change instead
	 * of running it at once, so several quick calls each queue their own transaction.
	 */
	protected void showFragment(Fragment fragment){
		transaction=manager.beginTransaction();
		transaction.replace(R.id.fragment_container, fragment);
		transaction.commit();
	}


	@Override
	public void onClick(View v) {
		// Views are matched by id, so a view with none of these three ids does nothing.
		if(v.getId()==primaryTextView.getId()){
			showFragment(1);
		}else if(v.getId()==juniorTextView.getId()){
			showFragment(2);
		}else if(v.getId()==highschoolTextView.getId()){
			showFragment(3);
		}
	}


	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		try {
			// Both gaining and losing focus call showFragment for that tab. Only the text colour
			// depends on hasFocus: white when focused, the normal colour otherwise.
			if(v.getId()==primaryTextView.getId()){
				showFragment(1);
				if(hasFocus){
					primaryTextView.setTextColor(res.getColor(R.color.main_txt_color_white));
				}else{
					primaryTextView.setTextColor(res.getColor(R.color.main_txt_color));
				}
			}else if(v.getId()==juniorTextView.getId()){
				showFragment(2);
				if(hasFocus){
					juniorTextView.setTextColor(res.getColor(R.color.main_txt_color_white));
				}else{
					juniorTextView.setTextColor(res.getColor(R.color.main_txt_color));
				}
			}else if(v.getId()==highschoolTextView.getId()){
				showFragment(3);
				if(hasFocus){
					highschoolTextView.setTextColor(res.getColor(R.color.main_txt_color_white));
				}else{
					highschoolTextView.setTextColor(res.getColor(R.color.main_txt_color));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key, so the default handling does not run after
		// finish() and the exit animation.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 销毁Activity
			AppManager.getAppManager().finishActivity();
			finish();
			// 切换动画效果
			PageAnimationUtil.downd(this);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
