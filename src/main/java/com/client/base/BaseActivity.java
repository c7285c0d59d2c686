package com.client.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * 界面基类：onCreate 里依次 bindLayout、initView、initData、initListener；
 * onResume 调 resume，onDestroy 调 destroy。布局里 id 为 action_back 的返回键（可没有）放在 action_back。
 */
public abstract class BaseActivity extends FragmentActivity {
	protected String TAG;
	protected Resources res;
	protected View action_back;

	public abstract int bindLayout();

	public abstract void initView(View view);

	public abstract void initData(Context context);

	public abstract void initListener();

	public abstract void resume();

	public abstract void destroy();

	/** 本界面，供要 Activity 的工具方法使用 */
	public Activity getContext() {
		return this;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered before the layout is built, so finishActivity can reach this screen during
		// setup.
		AppManager.getAppManager().addActivity(this);
		TAG = getClass().getSimpleName();
		res = getResources();
		// No parent is passed, so the root's layout_* attributes from the XML are not applied.
		View view = LayoutInflater.from(this).inflate(bindLayout(), null);
		setContentView(view);
		// Null when the layout has no action_back view.
		action_back = findViewById(R.id.action_back);
		// Runs after setContentView so findViewById works; then initData and initListener, in that
		// order.
		initView(view);
		initData(this);
		initListener();
	}

	@Override
	protected void onResume() {
		super.onResume();
		resume();
	}

	@Override
	protected void onDestroy() {
		// destroy runs before leaving the stack and before super.onDestroy, while the views still
		// exist.
		destroy();
		AppManager.getAppManager().removeActivity(this);
		super.onDestroy();
	}
}
