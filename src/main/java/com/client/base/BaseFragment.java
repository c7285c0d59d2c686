package com.client.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * 碎片基类：onCreateView 里 bindLayout、initView，视图建好后 initData、initListener；
 * resume、destroy 为可选的生命周期钩子。
 */
public abstract class BaseFragment extends Fragment {
	protected String TAG;
	protected Resources res;

	public abstract int bindLayout();

	public abstract void initView(View view);

	public abstract void initData(Context context);

	public abstract void initListener();

	public void resume() {
	}

	public void destroy() {
	}

	/** 所在界面（Activity） */
	@Override
	public Activity getContext() {
		// This is the host activity; it is null while the fragment is not attached.
		return getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		TAG = getClass().getSimpleName();
		res = getResources();
		// attachToRoot is false because the fragment manager adds the view to the container
		// itself.
		View view = inflater.inflate(bindLayout(), container, false);
		initView(view);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Runs after onCreateView has returned, so the fragment's view exists here.
		initData(getContext());
		initListener();
	}

	@Override
	public void onResume() {
		super.onResume();
		resume();
	}

	@Override
	public void onDestroyView() {
		// Runs each time the view is torn down; a replaced fragment that is shown again gets
		// onCreateView and initData again.
		destroy();
		super.onDestroyView();
	}
}
