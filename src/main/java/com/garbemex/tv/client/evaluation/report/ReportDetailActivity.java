/*
 * Shows the header and question list of one report. It is launched with a ReportDetailResponse and
 * the source tab index, fills in the user, class, school and report figures, and builds a
 * breadcrumb from the index. The report's questions are listed in a vertical RecyclerView.
 * Choosing a row in ReportDetailAdapter opens ReportAnalysisWebActivity with that question, the
 * same response and the same index, then runs the right-to-left page animation.
 */
package com.garbemex.tv.client.evaluation.report;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.client.base.AppManager;
import com.client.base.BaseActivity;
import com.client.base.model.QuestionReportBean;
import com.client.base.model.ReportDetailResponse;
import com.client.common.impl.OnClickLisetener;
import com.client.common.util.PageAnimationUtil;
import com.garbemex.tv.client.evaluation.R;
import com.garbemex.tv.client.evaluation.adapter.ReportAdapter;
import com.garbemex.tv.client.evaluation.adapter.ReportDetailAdapter;

public class ReportDetailActivity extends BaseActivity {

	private TextView subjectTextView;
	private ReportDetailResponse detailResponse;
	private TextView repoprt_username, repoprt_class, repoprt_subject, repoprt_school, repoprt_accuracy, repoprt_question_num,
			repoprt_projrct, repoprt_date;
	private ReportAdapter mReportAdapter = null;
	private ReportDetailAdapter mReportDetailAdapter;
	private RecyclerView mRecyclerView;
	private LinearLayoutManager layoutManager;
	/**
	 * Read in initData, defaulting to 1. It selects the breadcrumb label and is passed on to the
	 * analysis screen.
	 */
	private int index = 1;// 页面来源 1-章节，2-知识点，3试卷

	public static void startActivity(Context context, ReportDetailResponse detailResponse, int index) {
		context.startActivity(new Intent(context, ReportDetailActivity.class).putExtra("detailResponse", detailResponse).putExtra("index", index));
	}

	@Override
	public int bindLayout() {
		return R.layout.report_detail;
	}

	@SuppressLint("WrongConstant")
	@Override
	public void initView(View view) {
		subjectTextView = (TextView) view.findViewById(R.id.subject);
		repoprt_username = (TextView) view.findViewById(R.id.repoprt_username);
		repoprt_class = (TextView) view.findViewById(R.id.repoprt_class);
		repoprt_subject = (TextView) view.findViewById(R.id.repoprt_subject);
		repoprt_school = (TextView) view.findViewById(R.id.repoprt_school);
		repoprt_accuracy = (TextView) view.findViewById(R.id.repoprt_accuracy);
		repoprt_question_num = (TextView) view.findViewById(R.id.repoprt_question_num);
		repoprt_projrct = (TextView) view.findViewById(R.id.repoprt_projrct);
		repoprt_date = (TextView) view.findViewById(R.id.repoprt_date);
		
		mRecyclerView = (RecyclerView) view.findViewById(R.id.listview);
		layoutManager = new LinearLayoutManager(getContext());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mRecyclerView.setLayoutManager(layoutManager);
		// Tells the RecyclerView that adapter changes do not alter its own size, so it skips
		// re-measuring itself on updates.
		mRecyclerView.setHasFixedSize(true);
		mReportDetailAdapter = new ReportDetailAdapter(getContext(), new OnClickLisetener<QuestionReportBean>() {

			@Override
			public void onClicked(int requestCode, int position, QuestionReportBean questionReportBean, boolean flag) {
				// detailResponse and index are read when a row is chosen, after initData has set
				// them.
				ReportAnalysisWebActivity.startActivity(getContext(), questionReportBean, detailResponse,index);
				PageAnimationUtil.right_left(getContext());
			}
		});
		mRecyclerView.setAdapter(mReportDetailAdapter);
	}

	@Override
	public void initData(Context context) {
		detailResponse = (ReportDetailResponse) getIntent().getSerializableExtra("detailResponse");
		index = getIntent().getIntExtra("index", 1);
		// With no response the screen closes and the list stays empty.
		if (detailResponse == null) {
			AppManager.getAppManager().finishActivity();
			return;
		}
		if (detailResponse.getUserinfo() != null) {
			repoprt_username.setText(detailResponse.getUserinfo().getUsername());// 用户名
			repoprt_class.setText(detailResponse.getUserinfo().getClasst());// 班级
			repoprt_school.setText(detailResponse.getUserinfo().getSchool());// 学校
		}

		if (detailResponse.getReport() != null) {
			repoprt_subject.setText(detailResponse.getReport().getSubject());// 科目
			repoprt_accuracy.setText(detailResponse.getReport().getSuccess());
			repoprt_question_num.setText(detailResponse.getReport().getTotal());
			repoprt_projrct.setText(detailResponse.getReport().getClass_name());// 课程
			repoprt_date.setText(detailResponse.getReport().getUpdate_time());// 更新时间

			// Index 1, 2 or 3 puts the chapter, knowledge or paper label before the subject,
			// joined by " > ". Any other index leaves the breadcrumb as laid out.
			if (index == 1) {
				subjectTextView.setText(res.getString(R.string.report_chapter) + " > " + detailResponse.getReport().getSubject());
			} else if (index == 2) {
				subjectTextView.setText(res.getString(R.string.report_knowledge) + " > " + detailResponse.getReport().getSubject());
			} else if (index == 3) {
				subjectTextView.setText(res.getString(R.string.report_paper) + " > " + detailResponse.getReport().getSubject());
			}
		} else {
			// Without a report, only the label is shown.
			if (index == 1) {
				subjectTextView.setText(res.getString(R.string.report_chapter));
			} else if (index == 2) {
				subjectTextView.setText(res.getString(R.string.report_knowledge));
			} else if (index == 3) {
				subjectTextView.setText(res.getString(R.string.report_paper));
			}
		}

		// A null question list leaves the adapter with no data.
		if (detailResponse.getQuestion() != null) {
			
			mReportDetailAdapter.setData(detailResponse.getQuestion());
			// The data arrives after the adapter was attached in initView, so the list is told to
			// redraw.
			mReportDetailAdapter.notifyDataSetChanged();
		}

	}

	/**
	 * BaseActivity requires these hooks; none of them adds behaviour here.
	 */
	@Override
	public void initListener() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void destroy() {

	}

}
