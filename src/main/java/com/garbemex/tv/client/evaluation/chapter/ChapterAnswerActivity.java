/*
 * Shows one page of a chapter or knowledge evaluation, one question per activity instance.
 * initData reads the chapter, the whole question set and the page index from the Intent, and
 * closes the activity if any of them or the logged-in user is missing. It then fills the
 * breadcrumb, loads the question title and its sub-questions as HTML into two WebViews, and feeds
 * the answer list to the RecyclerView. initData relies on the views found in initView, so initView
 * has to run first. Picking an option writes the choice into the shared questionBean, which pre
 * and next pass on to the neighbouring page; submit posts the whole set and opens the report.
 */
package com.garbemex.tv.client.evaluation.chapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.client.base.AppManager;
import com.client.base.BaseActivity;
import com.client.base.http.HttpUtils;
import com.client.base.model.ChapterItemBean;
import com.client.base.model.MapBean;
import com.client.base.model.QuesStruct;
import com.client.base.model.QuestionBean;
import com.client.base.model.QuestionItemBean;
import com.client.base.model.ReportDetailResponse;
import com.client.base.model.UserBean;
import com.client.common.impl.OnClickLisetener;
import com.client.common.util.NetworkTool;
import com.client.common.util.PageAnimationUtil;
import com.client.common.util.StringUtil;
import com.google.gson.Gson;
import com.garbemex.tv.client.evaluation.R;
import com.garbemex.tv.client.evaluation.adapter.AnswerAdapter;
import com.garbemex.tv.client.evaluation.media.FileTool;
import com.garbemex.tv.client.evaluation.media.OnMusicPlayerCommplent;
import com.garbemex.tv.client.evaluation.media.Player;
import com.garbemex.tv.client.evaluation.report.ReportDetailActivity;

import java.util.List;

public class ChapterAnswerActivity extends BaseActivity implements View.OnClickListener {
    protected ChapterItemBean chapterItemBean;
    protected QuestionBean questionBean;
    private RecyclerView answerRecyclerView;
    private LinearLayoutManager layoutManager;
    private AnswerAdapter mAnswerAdapter;
    protected LinearLayout loading;
    /**
     * Zero-based index into questionBean.getResult() of the question shown here. The pager shows
     * pose + 1, so pose 0 in a set of 5 reads "1 / 5".
     */
    protected int pose = 0;
    /**
     * Selects the breadcrumb form. 1 is a chapter evaluation with the edition and compulsory
     * titles, and 2 is a knowledge evaluation with only the mapBean title. Any other value leaves
     * the subject and title text unset. It is also sent with the answers and passed to the report
     * page.
     */
    protected int cat = 1;
    private UserBean mUserBean;
    protected MapBean mapBean;
    /**
     * School-level prefix for the breadcrumb: 1, 2 and 3 give the primary, junior and highschool
     * strings, and any other value gives an empty prefix.
     */
    protected int duan;
    protected MapBean editionBean;
    protected MapBean compulsoryBean;
    private TextView subjectTextView;
    private TextView titleName;
    private WebView questionWebView;
    protected WebView titleWebView;
    protected TextView titleTextView, question_fromTextView, preTextView, nextTextView, submitTextView, pagerTextView;
    private LinearLayout question_from_layout;
    private Handler mHandler;
    /**
     * Set only by initMediaPlaer. pause and stop check it for null, so they do nothing before a
     * player exists.
     */
    private Player player;

    /**
     * Packs every argument into Intent extras under the same keys initData reads back. The beans
     * travel as Serializable extras, because initData retrieves them with getSerializableExtra.
     */
    public static void startActivity(Context context, ChapterItemBean chapterItemBean, QuestionBean questionBean, int cat, int pose, MapBean mapBean, int duan, MapBean editionBean, MapBean compulsoryBean) {
        context.startActivity(new Intent(context, ChapterAnswerActivity.class).putExtra("chapterItemBean", chapterItemBean).putExtra("questionBean", questionBean).putExtra("cat", cat).putExtra("pose", pose).putExtra("mapBean", mapBean)
                .putExtra("duan", duan).putExtra("editionBean", editionBean).putExtra("compulsoryBean", compulsoryBean));
    }

    @Override
    public int bindLayout() {
        return R.layout.answer;
    }

    @Override
    public void initView(View view) {
        mHandler = new Handler();
        question_from_layout = (LinearLayout) view.findViewById(R.id.question_from_layout);
        question_fromTextView = (TextView) view.findViewById(R.id.question_from);
        titleWebView = (WebView) view.findViewById(R.id.webview);
        titleWebView.getSettings().setJavaScriptEnabled(true);
        questionWebView = (WebView) view.findViewById(R.id.question);
        subjectTextView = (TextView) view.findViewById(R.id.subject);
        titleName = (TextView) view.findViewById(R.id.titleName);
        preTextView = (TextView) view.findViewById(R.id.pre);
        nextTextView = (TextView) view.findViewById(R.id.next);
        submitTextView = (TextView) view.findViewById(R.id.submit);
        pagerTextView = (TextView) view.findViewById(R.id.pager);
        titleTextView = (TextView) view.findViewById(R.id.title);
        loading = (LinearLayout) view.findViewById(R.id.loading);
        answerRecyclerView = (RecyclerView) view.findViewById(R.id.answer);

        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        answerRecyclerView.setLayoutManager(layoutManager);
        // A fixed-size list with no item animator lets the notifyDataSetChanged after each click
        // rebind the rows in place without change animations.
        answerRecyclerView.setHasFixedSize(true);
        answerRecyclerView.setItemAnimator(null);

        // position is the index of the sub-question in the current question's answer list, and
        // index is the chosen option. Both go into questionBean at pose, so the choice survives
        // moving to another page and is included in the submit. For example, choosing option 2 of
        // sub-question 0 sets ans_zuoda_index to 2 and ans_zuoda to
        // QuestionBean.getQuestionAnswer(2).
        mAnswerAdapter = new AnswerAdapter(getContext(), new OnClickLisetener<QuesStruct>() {
            @Override
            public void onClicked(int position, int index,QuesStruct bean, boolean isJump) {
                Log.i("URL", position + "---" + index);
                questionBean.getResult().get(pose).getAns_QuesStruct().get(position).setAns_zuoda_index(index);
                questionBean.getResult().get(pose).getAns_QuesStruct().get(position).setAns_zuoda(QuestionBean.getQuestionAnswer(index));
                if (questionBean.getResult().get(pose).getAns_QuesStruct() != null) {
                    // Redraws the whole list so the new choice shows, then gives D-pad focus back
                    // to the list.
                    mAnswerAdapter.notifyDataSetChanged();
                    answerRecyclerView.requestFocus();
                }
            }
        });
        answerRecyclerView.setAdapter(mAnswerAdapter);
    }


    @Override
    public void initData(Context context) {
        // When no user is logged in, mUserBean stays null and the check below closes the activity.
        if (UserBean.isLogin(getContext())) {
            mUserBean = UserBean.getUser(getContext());
        }
        chapterItemBean = (ChapterItemBean) getIntent().getSerializableExtra("chapterItemBean");
        questionBean = (QuestionBean) getIntent().getSerializableExtra("questionBean");
        editionBean = (MapBean) getIntent().getSerializableExtra("editionBean");
        compulsoryBean = (MapBean) getIntent().getSerializableExtra("compulsoryBean");
        // If the extras are missing, pose defaults to 0, cat to 1 and duan to 1.
        pose = getIntent().getIntExtra("pose", 0);
        cat = getIntent().getIntExtra("cat", 1);
        mapBean = (MapBean) getIntent().getSerializableExtra("mapBean");
        duan = getIntent().getIntExtra("duan", 1);

        // A missing bean or user ends the activity before any view is filled, because everything
        // below dereferences them.
        if (chapterItemBean == null || questionBean == null || mUserBean == null || mapBean == null || compulsoryBean == null || editionBean == null) {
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
        List<QuestionItemBean> questionList = questionBean.getResult();
        if (questionList != null) {
            final int sz = questionList.size();
            pagerTextView.setText((pose + 1) + " / " + sz);
            // The question and the buttons are set up only while pose is inside the list.
            if (pose < sz) {
                final QuestionItemBean question = questionList.get(pose);
                if (question != null) {
                    // The source line is shown only when StringUtil.isVale accepts getFrom();
                    // otherwise its layout is removed with GONE.
                    if (StringUtil.isVale(question.getFrom())) {
                        question_from_layout.setVisibility(View.VISIBLE);
                        question_fromTextView.setText(question.getFrom());
                    } else {
                        question_from_layout.setVisibility(View.GONE);
                    }
                    if (StringUtil.isVale(question.getTitle())) {
                        titleWebView.loadDataWithBaseURL("about：blank", question.getTitle(), "text/html", "utf-8", "");
                    }
                    if (question.getAns_QuesStruct() != null) {
                        Log.i("URL", pose + "---" + question.getAns_QuesStruct().size());
                        Log.i("URL", pose + "---" + new Gson().toJson(question.getAns_QuesStruct()));
                        mAnswerAdapter.setData(question.getAns_QuesStruct());
                        mAnswerAdapter.notifyDataSetChanged();
                        answerRecyclerView.requestFocus();

                        // Joins every sub-question's title and options A to D into one HTML
                        // string. Each part that isVale accepts gets two </br> breaks, except D,
                        // which gets one. For example, a sub-question with a title, A and B
                        // becomes "title</br></br>A</br></br>B</br></br>".
                        StringBuilder stringBuilder = new StringBuilder();
                        List<QuesStruct> quesStructList = question.getAns_QuesStruct();
                        for (QuesStruct item : quesStructList) {
                            if (StringUtil.isVale(item.getTitle())) {
                                stringBuilder.append(item.getTitle());
                                stringBuilder.append("</br>");
                                stringBuilder.append("</br>");
                            }
                            if (StringUtil.isVale(item.getA())) {

                                stringBuilder.append(item.getA());
                                stringBuilder.append("</br>");
                                stringBuilder.append("</br>");
                            }
                            if (StringUtil.isVale(item.getB())) {

                                stringBuilder.append(item.getB());
                                stringBuilder.append("</br>");
                                stringBuilder.append("</br>");
                            }
                            if (StringUtil.isVale(item.getC())) {
                                stringBuilder.append(item.getC());
                                stringBuilder.append("</br>");
                                stringBuilder.append("</br>");
                            }
                            if (StringUtil.isVale(item.getD())) {
                                stringBuilder.append(item.getD());
                                stringBuilder.append("</br>");
                            }
                        }
                        questionWebView.loadDataWithBaseURL("about：blank", stringBuilder.toString(), "text/html", "utf-8", "");
                    }
                }
                // The first page with more questions shows only next. The last page shows pre and
                // submit, and the middle pages show pre and next. A single question is both first
                // and last page: it shows submit only.
                if (pose == 0 && sz > 1) {
                    submitTextView.setVisibility(View.GONE);
                    preTextView.setVisibility(View.GONE);
                    nextTextView.setVisibility(View.VISIBLE);
                } else {
                    // Trace with sz 3: pose 0 shows only next, pose 1 shows pre and next, and pose
                    // 2 shows pre and submit. With sz 1, pose 0 fails the first test and reaches
                    // this branch, so submit shows and pre is hidden because pose is not above 0.
                    if ((pose + 1) == sz) {
                        submitTextView.setVisibility(View.VISIBLE);
                        preTextView.setVisibility(pose > 0 ? View.VISIBLE : View.GONE);
                        nextTextView.setVisibility(View.GONE);
                    } else {
                        submitTextView.setVisibility(View.GONE);
                        preTextView.setVisibility(View.VISIBLE);
                        nextTextView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void initListener() {
        preTextView.setOnClickListener(this);
        nextTextView.setOnClickListener(this);
        submitTextView.setOnClickListener(this);

        // All three focus listeners mark the D-pad-focused button with the blue background and the
        // others with gray; the text stays white in both states.
        preTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    preTextView.setTextColor(res.getColor(R.color.main_txt_color_white));
                    preTextView.setBackgroundResource(R.drawable.btn_bg_square_blue);
                } else {
                    preTextView.setTextColor(res.getColor(R.color.main_txt_color_white));
                    preTextView.setBackgroundResource(R.drawable.btn_bg_square_gray);
                }
            }
        });
        nextTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    nextTextView.setTextColor(res.getColor(R.color.main_txt_color_white));
                    nextTextView.setBackgroundResource(R.drawable.btn_bg_square_blue);
                } else {
                    nextTextView.setTextColor(res.getColor(R.color.main_txt_color_white));
                    nextTextView.setBackgroundResource(R.drawable.btn_bg_square_gray);
                }
            }
        });
        submitTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    submitTextView.setTextColor(res.getColor(R.color.main_txt_color_white));
                    submitTextView.setBackgroundResource(R.drawable.btn_bg_square_blue);
                } else {
                    submitTextView.setTextColor(res.getColor(R.color.main_txt_color_white));
                    submitTextView.setBackgroundResource(R.drawable.btn_bg_square_gray);
                }
            }
        });
    }


    @Override
    public void destroy() {
        // Stops the player if initMediaPlaer created one.
        stop();
    }

    @Override
    public void resume() {

    }

    @Override
    public void onClick(View view) {
        // Pre and next start ChapterAnswedActivity with pose moved by one and the current
        // questionBean, including the answers picked so far, then finish this page. left_right is
        // used going back and right_left going forward.
        if (view.getId() == R.id.pre) {
            ChapterAnswedActivity.startActivity(getContext(), chapterItemBean, questionBean, cat, pose - 1, mapBean,
                    duan, editionBean, compulsoryBean);
            PageAnimationUtil.left_right(getContext());
            finish();
        } else if (view.getId() == R.id.next) {
            ChapterAnswedActivity.startActivity(getContext(), chapterItemBean, questionBean, cat, pose + 1, mapBean,
                    duan, editionBean, compulsoryBean);
            PageAnimationUtil.right_left(getContext());
            finish();
        } else if (view.getId() == R.id.submit) {
            submit();
        }
    }

    /**
     * Shows the loading view and makes all three buttons unclickable so no second request starts
     * while one is pending. The callback hides loading. On isJump it opens the report with the
     * response and cat and finishes through AppManager; otherwise it makes the buttons clickable
     * again so the user can retry.
     */
    protected void submit() {
        loading.setVisibility(View.VISIBLE);
        preTextView.setClickable(false);
        nextTextView.setClickable(false);
        submitTextView.setClickable(false);
        HttpUtils.submitAnswer(getContext(), mUserBean.getUid(), chapterItemBean.getCode(), cat, questionBean, new OnClickLisetener<ReportDetailResponse>() {
            @Override
            public void onClicked(int position, int code, ReportDetailResponse bean, boolean isJump) {
                loading.setVisibility(View.GONE);
                if (isJump) {
                    ReportDetailActivity.startActivity(getContext(), bean, cat);
                    PageAnimationUtil.right_left(getContext());
                    AppManager.getAppManager().finishActivity();
                } else {
                    preTextView.setClickable(true);
                    nextTextView.setClickable(true);
                    submitTextView.setClickable(true);
                }
            }
        });
    }


    /**
     * 播放在线音乐
     */

    private void initMediaPlaer(String eduUrl) {
        // Creates a Player for eduUrl that pauses when playback completes, and turns the pager
        // text into a play/pause toggle. A click while playing pauses. Otherwise it plays eduUrl
        // only when NetworkTool reports a connection, and calls pause when there is none.
        player = new Player(getContext(), new OnMusicPlayerCommplent() {
            @Override
            public void onWarming() {
            }

            @Override
            public void onCompletion() {
                pause();
            }
        }, eduUrl);
        pagerTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player.getPlayStatus()) {
                    pause();
                } else {
                    if (FileTool.isDownLoadedMP3(eduUrl)) {
                        if (NetworkTool.getInstance().init(getContext()).isConnected()) {
                            player.playUrl(eduUrl);
                        } else {
                            pause();
                        }
                    } else {
                        if (NetworkTool.getInstance().init(getContext()).isConnected()) {
                            player.playUrl(eduUrl);
                        } else {
                            pause();
                        }
                    }
                }
            }
        });
    }


    /**
     * pause and stop do nothing until a player has been created.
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

}
