/*
 * Applies the app's slide transitions by calling overridePendingTransition with pairs of animation
 * resources, enter animation first and exit animation second.
 */
package com.client.common.util;

import android.app.Activity;

import com.client.common.R;

/**
 * 动画工具类
 * 
 */
public class PageAnimationUtil {

	public PageAnimationUtil() {
	}

	// 左边进入、右边退出动画
	public static void left_right(Activity context) {
		// Call this right after startActivity or finish, or the transition is not applied to that
		// change.
		context.overridePendingTransition(R.anim.slide_in_left,
				R.anim.slide_out_right);
	}

	// 右边进入、左边退出动画
	public static void right_left(Activity context) {
		context.overridePendingTransition(R.anim.slide_in_right,
				R.anim.slide_out_left);
	}

	// 上移进入动画
	public static void up(Activity context) {
		context.overridePendingTransition(R.anim.slide_in_up,
				R.anim.anim);
	}

	// 下移退出动画
	public static void downd(Activity context) {
		context.overridePendingTransition( R.anim.anim,R.anim.slide_out_down);
	}

}
