/*
 * Shows the analysis of one question from a report. It is launched with a QuestionReportBean, the
 * ReportDetailResponse it belongs to and the source tab index. initData builds a breadcrumb, shows
 * the loading view and asks HttpUtils.getQuestiontext for the question by its UID and the
 * logged-in user's uid. The callback hides the loading view and, on success, hands the result to
 * the private initData overload. That overload renders the title, explanation and options as HTML
 * in three WebViews and fills in the correct and given answers from the QuestionReportBean.
 */
package com.garbemex.tv.client.evaluation.report;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.client.base.AppManager;
import com.client.base.BaseActivity;
import com.client.base.http.HttpUtils;
import com.client.base.model.QuesStruct;
import com.client.base.model.QuestionItemBean;
import com.client.base.model.QuestionReportBean;
import com.client.base.model.ReportDetailResponse;
import com.client.base.model.UserBean;
import com.client.common.impl.OnClickLisetener;
import com.client.common.util.StringUtil;
import com.garbemex.tv.client.evaluation.R;

public class ReportAnalysisActivity extends BaseActivity{

	private ReportDetailResponse detailResponse;
	private QuestionReportBean mQuestionReportBean;
	private UserBean mUserBean;
	private WebView titleWebView, analysisWebView, questionWebView;
	private TextView subjectTextView, titleName, question_answerTextView, question_answer_myTextView;// 科目
	private LinearLayout loading;
	/**
	 * Read from the Intent in initData, defaulting to 1. A value outside 1 to 3 leaves the
	 * breadcrumb category empty.
	 */
	private int index = 1;// 页面来源 1-章节，2-知识点，3试卷

	/**
	 * The extra keys here are the ones initData reads back.
	 */
	public static void startActivityt(Context context, QuestionReportBean mQuestionReportBean, ReportDetailResponse detailResponse,
			int index) {
		context.startActivity(new Intent(context, ReportAnalysisActivity.class)
				.putExtra("questionReportBean", mQuestionReportBean).putExtra("detailResponse", detailResponse).putExtra("index", index));
	}

	@Override
	public int bindLayout() {
		return R.layout.report_analysis;
	}

	@Override
	public void initView(View view) {
		loading = (LinearLayout) view.findViewById(R.id.loading);
		subjectTextView = (TextView) view.findViewById(R.id.subject);
		titleName = (TextView) view.findViewById(R.id.titleName);
		titleWebView = (WebView) view.findViewById(R.id.title);
		analysisWebView = (WebView) view.findViewById(R.id.analysis);
		questionWebView = (WebView) view.findViewById(R.id.question);
		question_answerTextView = (TextView) view.findViewById(R.id.question_answer);
		question_answer_myTextView = (TextView) view.findViewById(R.id.question_answer_my);
	}

	@Override
	public void initData(Context context) {
		// The user is loaded only when logged in; otherwise mUserBean stays null and the screen
		// closes just below.
		if (UserBean.isLogin(getContext()))
			mUserBean = UserBean.getUser(getContext());
		index = getIntent().getIntExtra("index", 1);
		mQuestionReportBean = (QuestionReportBean) getIntent().getSerializableExtra("questionReportBean");
		detailResponse = (ReportDetailResponse) getIntent().getSerializableExtra("detailResponse");
		if (mUserBean == null || mQuestionReportBean == null || detailResponse == null) {
			AppManager.getAppManager().finishActivity();
			return;
		}

		// For example, index 2 gives the knowledge label, then the analysis title, then the
		// report's subject, joined by " > ".
		String category = "";
		if (index == 1) {
			category = res.getString(R.string.report_chapter);
		} else if (index == 2) {
			category = res.getString(R.string.report_knowledge);
		} else if (index == 3) {
			category = res.getString(R.string.report_paper);
		}

		if (detailResponse.getReport() != null) {
			subjectTextView.setText(
					category + " > " + res.getString(R.string.question_analysis_title) + " > " + detailResponse.getReport().getSubject());
			titleName.setText(detailResponse.getReport().getClass_name());
		}

		// Stays visible until the callback runs, whether or not it brings a question.
		loading.setVisibility(View.VISIBLE);
		HttpUtils.getQuestiontext(getContext(), mQuestionReportBean.getQus_UID(), mUserBean.getUid(),
				new OnClickLisetener<QuestionItemBean>() {

					@Override
					public void onClicked(int requestCode, int position, QuestionItemBean questionItemBean, boolean flag) {
						loading.setVisibility(View.GONE);
						// A null bean or a false flag stops here, with the loading view already
						// hidden and the fields left as laid out.
						if (questionItemBean == null || !flag) {
							return;
						}
						initData(questionItemBean);
					}
				});

	}

	/**
	 * Each view is written only when StringUtil.isVale accepts its string, so a rejected value
	 * leaves that view as laid out.
	 */
	private void initData(QuestionItemBean questionItemBean) {
		if (StringUtil.isVale(questionItemBean.getTitle())) {
			titleWebView.loadDataWithBaseURL("about：blank", questionItemBean.getTitle(), "text/html", "utf-8", "");
		}
		if (StringUtil.isVale(questionItemBean.getAus_Explain())) {
			analysisWebView.loadDataWithBaseURL("about：blank", questionItemBean.getAus_Explain(), "text/html", "utf-8", "");
		}
		if (StringUtil.isVale(mQuestionReportBean.getAns_daan())) {
			question_answerTextView.setText(mQuestionReportBean.getAns_daan());
		}

		if (StringUtil.isVale(mQuestionReportBean.getAns_zuoda())) {
			// A given answer of "0" shows an empty field in the default colour.
			if ("0".equals(mQuestionReportBean.getAns_zuoda())) {
				question_answer_myTextView.setText("");
			} else {
				question_answer_myTextView.setText(mQuestionReportBean.getAns_zuoda());
				// Green marks a match with the correct answer, red a mismatch, also when there is no
				// correct answer.
				if (mQuestionReportBean.getAns_zuoda().equals(mQuestionReportBean.getAns_daan())) {
					question_answer_myTextView.setTextColor(res.getColor(R.color.green));
				} else {
					question_answer_myTextView.setTextColor(res.getColor(R.color.actionsheet_red));
				}
			}
		}

		// Builds the question body from each QuesStruct: the title, then options A to D in order,
		// each skipped if isVale rejects it. Each part is followed by two breaks, except D, which
		// gets one. For one struct with title T and only options A and B, the HTML is
		// T</br></br>A</br></br>B</br></br>.
		if (questionItemBean.getAns_QuesStruct() != null) {
			StringBuilder stringBuilder = new StringBuilder();
			for (QuesStruct quesStruct : questionItemBean.getAns_QuesStruct()) {
				if(StringUtil.isVale(quesStruct.getTitle())){
					stringBuilder.append(quesStruct.getTitle()).append("</br>").append("</br>");
				}
				
				if(StringUtil.isVale(quesStruct.getA())){
					stringBuilder.append(quesStruct.getA()).append("</br>").append("</br>");
				}
				
				if(StringUtil.isVale(quesStruct.getB())){
					stringBuilder.append(quesStruct.getB()).append("</br>").append("</br>");
				}
				
				if(StringUtil.isVale(quesStruct.getC())){
					stringBuilder.append(quesStruct.getC()).append("</br>").append("</br>");
				}
				
				if(StringUtil.isVale(quesStruct.getD())){
					stringBuilder.append(quesStruct.getD()).append("</br>");
				}
			}
			// Loaded whenever the list is present, even if no part passed, which gives an empty
			// page.
			questionWebView.loadDataWithBaseURL("about：blank", stringBuilder.toString(), "text/html", "utf-8", "");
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
