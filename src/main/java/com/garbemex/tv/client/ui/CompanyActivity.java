/*
 * Opens a screen with a company profile title and loads a fixed remote HTML page into a WebView
 * with JavaScript enabled. initView sets up the view and settings, and initData loads the page, so
 * initData depends on initView having set webview.
 */
package com.garbemex.tv.client.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.client.base.BaseActivity;
import com.garbemex.tv.client.R;

public class CompanyActivity extends BaseActivity {

	private WebView webview;
	private final String url = "http://files.example/tv_apps/company_profile.html";

	private TextView titleTextView;

	public static void startActivity(Activity activity) {
		activity.startActivity(new Intent(activity, CompanyActivity.class));
	}
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void initView(View view) {
		titleTextView = view.findViewById(R.id.title);
		titleTextView.setText(R.string.company_profile);
		// Looked up on the activity, not on the passed view, unlike the title.
		webview = (WebView)findViewById(R.id.webview);
		WebSettings settings = webview.getSettings();
		settings.setJavaScriptEnabled(true);
	}

	@Override
	public void initData(Context context) {
		
		// Loading is asynchronous; nothing here handles a failed page.
		webview.loadUrl(url);
		
	}

    @Override
    public int bindLayout() {
        return R.layout.company;
    }

	@Override
	public void destroy() {
		
	}
	@Override
	public void resume() {

	}

	@Override
	public void initListener() {

	}
}
