package com.garbemex.tv.client;

import android.content.Context;
import android.view.View;

import com.client.base.BaseActivity;
import com.client.base.http.HttpUtils;
import com.client.base.model.UserBean;
import com.client.common.impl.OnClickLisetener;
import com.client.common.util.PageAnimationUtil;
import com.garbemex.tv.client.evaluation.CourseActivity;
import com.garbemex.tv.client.ui.CompanyActivity;
import com.garbemex.tv.client.ui.InstructionsActivity;
import com.garbemex.tv.client.ui.UserActivity;

/**
 * 首页：章节、知识点、试卷测评和测评报告进入学段选择，另有用户中心、公司简介、使用说明
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Every id must exist in activity_main, or findViewById returns null and setOnClickListener
	 * throws.
	 */
	private static final int[] ENTRIES = { R.id.chapter_evaluation, R.id.knowledge_evaluation,
			R.id.paper_evaluation, R.id.report, R.id.user_center, R.id.company_profile, R.id.instructions };

	@Override
	public int bindLayout() {
		return R.layout.activity_main;
	}

	@Override
	public void initView(View view) {
	}

	@Override
	public void initData(Context context) {
	}

	@Override
	public void initListener() {
		for (int id : ENTRIES) {
			findViewById(id).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.chapter_evaluation) {
			// cat values 1 to 4 follow the order of CourseActivity.TITLES.
			CourseActivity.startActivity(this, 1);
		} else if (id == R.id.knowledge_evaluation) {
			CourseActivity.startActivity(this, 2);
		} else if (id == R.id.paper_evaluation) {
			CourseActivity.startActivity(this, 3);
		} else if (id == R.id.report) {
			CourseActivity.startActivity(this, 4);
		} else if (id == R.id.user_center) {
			if (!UserBean.isLogin(this)) {
				// 新设备先按设备号登录，只在带回用户的那次回调里打开（不在最后的 (0, null) 回调里再开）
				HttpUtils.signLogin(this, new OnClickLisetener<UserBean>() {
					@Override
					public void onClicked(int index, int postion, UserBean bean, boolean isChecked) {
						if (bean == null) return;
						UserActivity.startActivity(MainActivity.this);
						PageAnimationUtil.right_left(MainActivity.this);
					}
				});
				// Returning skips the right_left at the end; the callback plays it once the user
				// screen opens.
				return;
			}
			UserActivity.startActivity(this);
		} else if (id == R.id.company_profile) {
			CompanyActivity.startActivity(this);
		} else if (id == R.id.instructions) {
			InstructionsActivity.startActivity(this);
		}
		// Runs for every click, including one that matches none of the ids.
		PageAnimationUtil.right_left(this);
	}

	@Override
	public void resume() {
	}

	@Override
	public void destroy() {
	}
}
