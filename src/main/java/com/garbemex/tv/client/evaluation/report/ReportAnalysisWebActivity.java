/*
 * Shows a question's analysis as a server-rendered page in a single WebView. initView sets up the
 * WebView with JavaScript enabled and no cache. initData reads the same extras as
 * ReportAnalysisActivity, sets the breadcrumb and asks HttpUtils.getQuestiontexthtml for an
 * AnalysisModel. The callback posts through the handler made in initView and loads the API base
 * address joined with the model's url. initView must run first because the callback uses both the
 * WebView and the handler.
 */
package com.garbemex.tv.client.evaluation.report;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.client.base.AppManager;
import com.client.base.BaseActivity;
import com.client.base.http.HttpUtils;
import com.client.base.http.URLS;
import com.client.base.model.AnalysisModel;
import com.client.base.model.QuestionReportBean;
import com.client.base.model.ReportDetailResponse;
import com.client.base.model.UserBean;
import com.client.common.impl.OnClickLisetener;
import com.garbemex.tv.client.evaluation.R;

public class ReportAnalysisWebActivity extends BaseActivity{

	private ReportDetailResponse detailResponse;
	private QuestionReportBean mQuestionReportBean;
	private UserBean mUserBean;
	private TextView subjectTextView, titleName;// 科目
	private int index = 1;// 页面来源 1-章节，2-知识点，3试卷
	private WebView mWebView;
	/**
	 * Created in initView on the thread that runs it. The network callback posts through it so the
	 * WebView is touched only on that thread.
	 */
	private Handler handler;

	public static void startActivity(Context context, QuestionReportBean mQuestionReportBean, ReportDetailResponse detailResponse,
			int index) {
		context.startActivity(new Intent(context, ReportAnalysisWebActivity.class)
				.putExtra("questionReportBean", mQuestionReportBean).putExtra("detailResponse", detailResponse).putExtra("index", index));
	}

	@Override
	public int bindLayout() {
		return R.layout.report_analysis_web;
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void initView(View view) {
		handler = new Handler();
		subjectTextView = (TextView) view.findViewById(R.id.subject);
		titleName = (TextView) view.findViewById(R.id.titleName);
		mWebView = (WebView) view.findViewById(R.id.webview);

		WebSettings webSettings = mWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);// 让WebView支持可以执行的JavaScript的对象
		webSettings.setSupportZoom(true);
		// Every load goes to the network, so reopening an analysis never shows a cached page.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSettings.setDefaultTextEncodingName("utf-8");
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		// These client overrides only call the defaults, so alerts and link handling behave as
		// they would without them.
		mWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
				return super.onJsAlert(view, url, message, result);
			}
		});
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
				return super.shouldOverrideUrlLoading(view, request);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
			}
		});
	}

	@Override
	public void initData(Context context) {
		if (UserBean.isLogin(getContext()))
			mUserBean = UserBean.getUser(getContext());
		index = getIntent().getIntExtra("index", 1);
		mQuestionReportBean = (QuestionReportBean) getIntent().getSerializableExtra("questionReportBean");
		detailResponse = (ReportDetailResponse) getIntent().getSerializableExtra("detailResponse");
		// Closes the screen without requesting anything when the user, question or report is
		// missing.
		if (mUserBean == null || mQuestionReportBean == null || detailResponse == null) {
			AppManager.getAppManager().finishActivity();
			return;
		}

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

		HttpUtils.getQuestiontexthtml(getContext(), mQuestionReportBean,
				mUserBean.getUid(), new OnClickLisetener<AnalysisModel>() {
					@Override
					public void onClicked(int requestCode, int position, final AnalysisModel mAnalysisModel, boolean flag) {
						// flag is used inside the posted task, so it must be effectively final.
						handler.post(new Runnable() {
							@Override
							public void run() {
								// On failure the WebView is left as it was, with no page loaded.
								if (mAnalysisModel == null || !flag) {
									return;
								}
								// With base address B and a model url of a/b.html, the page loaded
								// is B/a/b.html.
								String url =URLS.API_IP(getContext())+ "/" + mAnalysisModel.getUrl();
								Log.i("URL", url);
								mWebView.loadUrl(url);
							}
						});
					}
				});

	}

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
