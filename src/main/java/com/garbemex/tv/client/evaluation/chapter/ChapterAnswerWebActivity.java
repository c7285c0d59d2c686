/*
 * Shows a chapter or knowledge evaluation as a server-rendered web page instead of native views.
 * initData reads the chapter and breadcrumb beans from the Intent, closes the activity if any is
 * missing or no user is logged in, and asks HttpUtils.getQuestionhtml for the question page to
 * load into the WebView. Enter and D-pad centre presses are passed into the page through its
 * javacalljss function. The page returns the answer through the injectedObject interface, whose
 * startFunction posts submit onto mHandler; submit sends the answer string and opens the report.
 */
package com.garbemex.tv.client.evaluation.chapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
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
import com.client.base.model.ChapterItemBean;
import com.client.base.model.MapBean;
import com.client.base.model.QuestionModel;
import com.client.base.model.ReportDetailResponse;
import com.client.base.model.UserBean;
import com.client.common.impl.OnClickLisetener;
import com.client.common.util.PageAnimationUtil;
import com.client.common.util.StringUtil;
import com.client.common.util.ToastTool;
import com.garbemex.tv.client.evaluation.R;
import com.garbemex.tv.client.evaluation.media.OnMusicPlayerCommplent;
import com.garbemex.tv.client.evaluation.media.Player;
import com.garbemex.tv.client.evaluation.report.ReportDetailActivity;

public class ChapterAnswerWebActivity extends BaseActivity {
    private UserBean mUserBean;
    protected ChapterItemBean chapterItemBean;
    /**
     * Not read from the Intent. It is set only by the getQuestionhtml callback once the server has
     * returned a page.
     */
    protected QuestionModel questionBean;
    protected int pose = 0;
    protected int cat = 1;
    protected MapBean mapBean;
    protected int duan;
    protected MapBean editionBean, compulsoryBean;
    private TextView subjectTextView, titleName;
    private Handler mHandler;
    private Player player;
    protected WebView mWebView;
    private ProgressDialog progressDialog;

    public static void startActivity(Context context, ChapterItemBean chapterItemBean, int cat, int pose,
                                     MapBean mapBean, int duan, MapBean editionBean, MapBean compulsoryBean) {
        context.startActivity(new Intent(context, ChapterAnswerWebActivity.class).putExtra("chapterItemBean", chapterItemBean).putExtra("cat", cat).putExtra("pose", pose).putExtra("mapBean", mapBean)
                .putExtra("duan", duan).putExtra("editionBean", editionBean).putExtra("compulsoryBean", compulsoryBean));
    }

    @Override
    public int bindLayout() {
        return R.layout.answer_web;
    }

    @Override
    public void initView(View view) {
        // The Handler is bound to the thread running initView. The HTTP callback and the script
        // interface both post through it, so their view and dialog work runs on that thread.
        mHandler = new Handler();
        mWebView = (WebView) view.findViewById(R.id.webview);
        subjectTextView = (TextView) view.findViewById(R.id.subject);
        titleName = (TextView) view.findViewById(R.id.titleName);


        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);// 设置支持Javascript
        webSettings.setSupportZoom(true);// 支持缩放
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //不缓存数据
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        // Page script can reach this object as injectedObject, and only its @JavascriptInterface
        // methods are callable from the page.
        mWebView.addJavascriptInterface(new MyJavascriptInterface(this), "injectedObject");
        mWebView.setWebChromeClient(new WebChromeClient() {


            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

                return super.onJsAlert(view, url, message, result);
            }
        });

        // With a WebViewClient set and super returning false, links open inside this WebView
        // instead of being handed to another app.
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
        if (UserBean.isLogin(getContext())) {
            mUserBean = UserBean.getUser(getContext());
        }
        chapterItemBean = (ChapterItemBean) getIntent().getSerializableExtra("chapterItemBean");
        editionBean = (MapBean) getIntent().getSerializableExtra("editionBean");
        compulsoryBean = (MapBean) getIntent().getSerializableExtra("compulsoryBean");
        pose = getIntent().getIntExtra("pose", 0);
        cat = getIntent().getIntExtra("cat", 1);
        mapBean = (MapBean) getIntent().getSerializableExtra("mapBean");
        duan = getIntent().getIntExtra("duan", 1);

        // Same closing rule as the native answer page; the request below dereferences all of
        // these.
        if (chapterItemBean == null || mUserBean == null || mapBean == null || compulsoryBean == null || editionBean == null) {
            AppManager.getAppManager().finishActivity();
            return;
        }
        String enduan = "";
        if (duan == 1) {
            enduan = res.getString(R.string.primary);
        } else if (duan == 2) {
            enduan = res.getString(R.string.junior);
        } else if (duan == 3) {
            enduan = res.getString(R.string.highschool);
        }
        if (cat == 1) {
            subjectTextView.setText(res.getString(R.string.chapter_evaluation) + " > "
                    + enduan + mapBean.getTitle() + " > "
                    + editionBean.getTitle() + " > "
                    + compulsoryBean.getTitle());
            titleName.setText(chapterItemBean.getName());
        } else if (cat == 2) {
            subjectTextView.setText(res.getString(R.string.knowledge_evaluation) + " > "
                    + enduan + mapBean.getTitle());
            titleName.setText(chapterItemBean.getName());
        }

        // The response is handled only when the bean is non-null and isJump is set. It is stored
        // first, even when code is 2. Code 2 shows the question_from_erro toast and loads nothing.
        // Any other code loads API_IP + "/" + bean.getUrl(); for example, a url of "q.html" loads
        // the API base followed by "/q.html".
        HttpUtils.getQuestionhtml(getContext(), chapterItemBean.getCode(), cat, mUserBean.getUid(), new OnClickLisetener<QuestionModel>() {
            @Override
            public void onClicked(int pose, final int code, final QuestionModel bean, final boolean isJump) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bean != null && isJump) {
                            questionBean = bean;
                            if (code == 2) {
                                ToastTool.toastMessage(getContext(), R.string.question_from_erro);
                            } else {
                                String url = URLS.API_IP(getContext()) + "/" + bean.getUrl();
                                Log.i("URL", url);
                                mWebView.loadUrl(url);
                            }
                        }
                    }
                });
            }
        });

    }

    @Override
    public void initListener() {
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        Log.i("URL", "keyCode==" + event.getKeyCode());
        Log.i("URL", " KeyEvent.KEYCODE_ENTER==" + KeyEvent.KEYCODE_ENTER);
        // Only ACTION_DOWN is passed on, so one press of enter or centre makes one
        // javacalljss('enter') call in the page. The event still goes to super either way.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                String enter = "enter";
                Log.i("URL", "keyCode==" + enter);
                mWebView.loadUrl("javascript:javacalljss('" + enter + "')");
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.i("URL", "onKeyDown==" + event.getKeyCode());
        // Back closes the activity at once rather than stepping back through the WebView history.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void destroy() {
        stop();
    }

    @Override
    public void resume() {

    }

    /**
     * Blocks input with a non-cancelable progress dialog, creating a new dialog on each call. The
     * callback always dismisses it. On isJump it opens the report and finishes; otherwise the
     * dialog simply closes and the page stays for another try.
     */
    protected void submit(String answer) {
        Log.i("URL", "submit==" + answer);
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(getResources().getString(R.string.loadings));
        progressDialog.setCancelable(false);
        progressDialog.show();
        HttpUtils.submitWebAnswer(getContext(), mUserBean.getUid(), chapterItemBean.getCode(), cat, answer, new OnClickLisetener<ReportDetailResponse>() {
            @Override
            public void onClicked(int position, int code, ReportDetailResponse bean, boolean isJump) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (isJump) {
                    ReportDetailActivity.startActivity(getContext(), bean, cat);
                    PageAnimationUtil.right_left(getContext());
                    AppManager.getAppManager().finishActivity();
                }
            }
        });
    }

    /**
     * 播放在线音乐
     */

    private void initMediaPlaer(String eduUrl) {
        // The only place a Player is created; it pauses when playback completes.
        player = new Player(getContext(), new OnMusicPlayerCommplent() {
            @Override
            public void onWarming() {
            }

            @Override
            public void onCompletion() {
                pause();
            }
        }, eduUrl);
    }


    /**
     * pause and stop do nothing while no player exists.
     */
    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    public void stop() {
        if (player != null) {
            player.stop();
        }
    }

    /**
     * 交互调用
     */
    public class MyJavascriptInterface {

        private Context context;

        public MyJavascriptInterface(Context context) {
            this.context = context;
        }

        /**
         * Callable from page script; it only logs.
         */
        @JavascriptInterface
        public void imageClick() {
            Log.i("URL", "点击==");
        }

        /**
         * This is called from page script, not from the UI thread, so the submit is posted to
         * mHandler. An empty or null answer is ignored, so nothing is submitted.
         */
        @JavascriptInterface
        public void startFunction(final String answer) {
            Log.i("URL", "点击==" + answer);
            if (StringUtil.isVale(answer)) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        submit(answer);
                    }
                });
            }
        }

    }
}
