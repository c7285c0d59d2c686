package com.garbemex.tv.client.evaluation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garbemex.tv.client.evaluation.fragment.HighFragment;
import com.garbemex.tv.client.evaluation.fragment.JuniorFragment;
import com.garbemex.tv.client.evaluation.fragment.PrimaryFragment;

/**
 * 学段选择：小学、初中、高中三个页签各显示本学段的学科，cat 决定点学科打开的界面
 * （1 章节测评，2 知识点测评，3 试卷测评，4 测评报告）
 */
public class CourseActivity extends FragmentActivity implements View.OnClickListener, View.OnFocusChangeListener {

	private static final int[] TITLES = { R.string.chapter_evaluation, R.string.knowledge_evaluation,
			R.string.paper_evaluation, R.string.report };

	private TextView primaryTextView, juniorTextView, highschoolTextView;
	private Fragment mPrimaryFragment, mJuniorFragment, mHighFragment;

	public static void startActivity(Context context, int cat) {
		context.startActivity(new Intent(context, CourseActivity.class).putExtra("cat", cat));
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// A missing cat falls back to 1, chapter evaluation.
		int cat = getIntent().getIntExtra("cat", 1);
		// A cat outside 1 to 4 keeps the layout's own title, but the fragments still receive it.
		if (cat >= 1 && cat <= TITLES.length) {
			((TextView) findViewById(R.id.title)).setText(TITLES[cat - 1]);
		}
		primaryTextView = findViewById(R.id.primary);
		juniorTextView = findViewById(R.id.junior);
		highschoolTextView = findViewById(R.id.highschool);
		// Each fragment is built once and reused; replace tears down its view, so returning to a
		// tab rebuilds it and runs initData again.
		mPrimaryFragment = new PrimaryFragment(cat);
		mJuniorFragment = new JuniorFragment(cat);
		mHighFragment = new HighFragment(cat);
		// The focus listener switches tabs when the D-pad moves onto one, without a click.
		for (TextView tab : new TextView[] { primaryTextView, juniorTextView, highschoolTextView }) {
			tab.setOnClickListener(this);
			tab.setOnFocusChangeListener(this);
		}
		// The primary tab is selected at start.
		show(primaryTextView);
	}

	/** 选中页签并显示它的学段 */
	private void show(View tab) {
		primaryTextView.setSelected(tab == primaryTextView);
		juniorTextView.setSelected(tab == juniorTextView);
		highschoolTextView.setSelected(tab == highschoolTextView);
		// Any view other than the junior or high tab maps to primary.
		Fragment fragment = tab == juniorTextView ? mJuniorFragment
				: tab == highschoolTextView ? mHighFragment : mPrimaryFragment;
		// commit is asynchronous; the fragment appears once the transaction runs.
		getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
	}

	@Override
	public void onClick(View v) {
		show(v);
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Skips the replace when focus returns to the tab already selected, so its view is not
		// rebuilt.
		if (hasFocus && !v.isSelected()) {
			show(v);
		}
	}
}
