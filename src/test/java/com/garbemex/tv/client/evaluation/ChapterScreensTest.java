package com.garbemex.tv.client.evaluation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.client.base.http.HttpUtils;
import com.client.base.http.URLS;
import com.client.base.model.ChapterItemBean;
import com.client.base.model.MapBean;
import com.client.base.model.QuestionBean;
import com.client.base.model.UserBean;
import com.garbemex.tv.client.evaluation.adapter.ChapterAdapter;
import com.garbemex.tv.client.evaluation.adapter.EditionAdapter;
import com.garbemex.tv.client.evaluation.chapter.ChapterActivity;
import com.garbemex.tv.client.evaluation.chapter.ChapterAnswedActivity;
import com.garbemex.tv.client.evaluation.chapter.ChapterAnswerActivity;
import com.garbemex.tv.client.evaluation.chapter.ChapterAnswerWebActivity;
import com.garbemex.tv.client.evaluation.report.ReportDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

/** The chapter list, the web answer page and the native answer screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChapterScreensTest extends ScreenTest {
	/**
	 * Subject passed to every chapter screen below.
	 */
	private static final MapBean MATH = new MapBean("数学", "");

	private static String first(RecyclerView list) {
		return ((ChapterAdapter) list.getAdapter()).getData().get(0).getName();
	}

	@Test
	public void chapterListCascadesPagesAndOpensTheAnswerPage() throws Exception {
		ChapterActivity.startActivity(host, MATH, 2);
		ChapterActivity screen = opened(host, ChapterActivity.class);
		RecyclerView list = screen.findViewById(R.id.list);
		// 13 chapters at 6 per page make 3 pages: 6, 6 and 1.
		await(() -> list.getAdapter().getItemCount() == 6);
		assertEquals("人教版", ((EditionAdapter) ((RecyclerView) screen.findViewById(R.id.edition)).getAdapter()).getData().get(0).getTitle());
		assertEquals("七年级上册", ((EditionAdapter) ((RecyclerView) screen.findViewById(R.id.compulsory)).getAdapter()).getData().get(0).getTitle());
		assertEquals("3页", ((TextView) screen.findViewById(R.id.count)).getText().toString());
		assertEquals("第1章", first(list));

		View next = screen.findViewById(R.id.next), pre = screen.findViewById(R.id.pre), jump = screen.findViewById(R.id.jump);
		EditText page = screen.findViewById(R.id.page);
		next.performClick();
		assertEquals("第7章", first(list));
		assertEquals("2", page.getText().toString());
		// From page 2 the first click reaches page 3. The second click stays there, so page 3
		// holds only 第13章.
		next.performClick();
		next.performClick();
		assertEquals(1, list.getAdapter().getItemCount());
		assertEquals("第13章", first(list));
		pre.performClick();
		assertEquals("第7章", first(list));
		// Out of range (0 and 4), non-numeric and empty input must all leave page 2 showing.
		for (String bad : new String[]{"0", "4", "abc", ""}) {
			page.setText(bad);
			jump.performClick();
			assertEquals("第7章", first(list));
		}
		page.setText("3");
		jump.performClick();
		assertEquals("第13章", first(list));

		// no user cached: the click signs in first, then opens the web answer page once
		assertFalse(UserBean.isLogin(screen));
		item(list, 0).performClick();
		await(() -> UserBean.isLogin(screen));
		settle();
		ChapterAnswerWebActivity web = opened(screen, ChapterAnswerWebActivity.class);
		assertEquals("第13章", ((TextView) web.findViewById(R.id.titleName)).getText().toString());
		// The web page is started exactly once after the sign-in.
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void webAnswerPageLoadsSubmitsAndForwardsEnter() throws Exception {
		String uid = signIn().getUid();
		ChapterAnswerWebActivity.startActivity(host, json("{name:'第一单元',code:'C101'}", ChapterItemBean.class), 1, 0, MATH, 1,
				new MapBean("人教版", ""), new MapBean("一年级上册", ""));
		ChapterAnswerWebActivity screen = opened(host, ChapterAnswerWebActivity.class);
		WebView web = screen.findViewById(R.id.webview);
		// The page URL carries the chapter code, the category and the signed-in uid.
		String url = URLS.API_IP(screen) + "/page/question?code=C101&cat=1&uid=" + uid;
		await(() -> url.equals(shadowOf(web).getLastLoadedUrl()));

		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		// Enter is handed to the page as a JavaScript call rather than handled natively.
		assertEquals("javascript:javacalljss('enter')", shadowOf(web).getLastLoadedUrl());

		ChapterAnswerWebActivity.MyJavascriptInterface bridge = (ChapterAnswerWebActivity.MyJavascriptInterface) shadowOf(web).getJavascriptInterface("injectedObject");
		// An empty payload opens neither a dialog nor a screen.
		bridge.startFunction("");
		settle();
		assertNull(ShadowDialog.getLatestDialog());
		assertNull(shadowOf(screen).getNextStartedActivity());

		// The page calls the bridge on the WebView's own thread, not the main one.
		Thread page = new Thread(() -> bridge.startFunction("{\"uid\":\"" + uid + "\",\"code\":\"C101\",\"cat\":\"1\",\"Ans_QuesStruct\":[{\"Qus_UID\":\"Q1\",\"Ans_zuoda\":\"B\"},{\"Qus_UID\":\"Q2\",\"Ans_zuoda\":\"A,A\"}]}"));
		page.start();
		// join makes sure the bridge call has returned, and the await then lets the main thread
		// act on it.
		page.join();
		await(() -> shadowOf(screen).peekNextStartedActivity() != null);
		ReportDetailActivity detail = opened(screen, ReportDetailActivity.class);
		// One of the two answers counts as correct: 1 of 2 is 50%.
		assertEquals("50%", ((TextView) detail.findViewById(R.id.repoprt_accuracy)).getText().toString());
		// The answer page closes once the report opens.
		assertTrue(screen.isFinishing());
	}

	@Test
	public void webAnswerPageWithoutQuestionsShowsTheToast() throws Exception {
		signIn();
		ChapterAnswerWebActivity.startActivity(host, json("{name:'第一单元 位置',code:'C103'}", ChapterItemBean.class), 1, 0, MATH, 1,
				new MapBean("人教版", ""), new MapBean("一年级下册", ""));
		ChapterAnswerWebActivity screen = opened(host, ChapterAnswerWebActivity.class);
		await(() -> ShadowToast.getTextOfLatestToast() != null
				&& ShadowToast.getTextOfLatestToast().equals(screen.getString(R.string.question_from_erro)));
		// No URL is loaded when the question request yields nothing.
		assertNull(shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadedUrl());
	}

	private static RecyclerView options(ChapterAnswerActivity screen, int sub) {
		// Each question item holds its own nested list of option buttons.
		return item((RecyclerView) screen.findViewById(R.id.answer), sub).findViewById(R.id.list);
	}

	private static View option(ChapterAnswerActivity screen, int sub, int option) {
		return item(options(screen, sub), option).findViewById(R.id.bt);
	}

	/** The native answer screen on the first question of a chapter, as fetched from the stand-in. */
	private ChapterAnswerActivity answerScreen(String code) {
		String uid = signIn().getUid();
		AtomicReference<QuestionBean> question = new AtomicReference<>();
		// The callback can come with a null question, so only a non-null one is kept.
		HttpUtils.getQuestiont(host, code, 1, uid, (p, i, q, ok) -> {
			if (q != null) {
				question.set(q);
			}
		});
		await(() -> question.get() != null);
		MapBean ban = new MapBean("人教版", ""), xiu = new MapBean("一年级上册", "");
		ChapterAnswerActivity.startActivity(host, json("{name:'单元',code:'" + code + "'}", ChapterItemBean.class), question.get(), 1, 0, MATH, 1, ban, xiu);
		return opened(host, ChapterAnswerActivity.class);
	}

	@Test
	public void oneQuestionChapterShowsSubmitAndNoPrevious() {
		ChapterAnswerActivity only = answerScreen("C102");
		// With a single question, submit is the only way forward.
		assertEquals("1 / 1", ((TextView) only.findViewById(R.id.pager)).getText().toString());
		assertEquals(View.VISIBLE, only.findViewById(R.id.submit).getVisibility());
		assertEquals(View.GONE, only.findViewById(R.id.pre).getVisibility());
		assertEquals(View.GONE, only.findViewById(R.id.next).getVisibility());
	}

	@Test
	public void nativeAnswerScreensKeepPicksAndSubmit() throws Exception {
		ChapterAnswerActivity first = answerScreen("C101");
		assertEquals("1 / 2", ((TextView) first.findViewById(R.id.pager)).getText().toString());
		assertEquals(View.GONE, first.findViewById(R.id.submit).getVisibility());
		option(first, 0, 1).performClick();
		// The selection is applied asynchronously, hence the wait. Picking option 1 leaves option
		// 0 unselected.
		await(() -> option(first, 0, 1).isSelected());
		assertFalse(option(first, 0, 0).isSelected());

		first.findViewById(R.id.next).performClick();
		// Next and previous switch between two activity classes, one per question.
		ChapterAnswerActivity second = opened(first, ChapterAnswedActivity.class);
		assertEquals("2 / 2", ((TextView) second.findViewById(R.id.pager)).getText().toString());
		assertEquals(2, options(second, 0).getAdapter().getItemCount());
		assertEquals(3, options(second, 1).getAdapter().getItemCount());
		option(second, 0, 0).performClick();
		option(second, 1, 1).performClick();
		second.findViewById(R.id.pre).performClick();
		ChapterAnswerActivity back = opened(second, ChapterAnswerActivity.class);
		// Going back restores the option picked earlier on the first question.
		assertTrue(option(back, 0, 1).isSelected());

		back.findViewById(R.id.next).performClick();
		ChapterAnswerActivity last = opened(back, ChapterAnswedActivity.class);
		// The pick on the second question survives the round trip.
		assertTrue(option(last, 1, 1).isSelected());
		last.findViewById(R.id.submit).performClick();
		await(() -> shadowOf(last).peekNextStartedActivity() != null);
		ReportDetailActivity detail = opened(last, ReportDetailActivity.class);
		// Both picks count as correct: 2 of 2 is 100%.
		assertEquals("100%", ((TextView) detail.findViewById(R.id.repoprt_accuracy)).getText().toString());
		assertEquals("2", ((TextView) detail.findViewById(R.id.repoprt_question_num)).getText().toString());
	}
}
