package com.client.base.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;

import com.client.base.model.ChapterBean;
import com.client.base.model.ChapterItemBean;
import com.client.base.model.MapBean;
import com.client.base.model.QuestionBean;
import com.client.base.model.QuestionReportBean;
import com.client.base.model.ReportDetailResponse;
import com.client.base.model.SubjectBean;
import com.client.base.model.UserBean;
import com.client.common.impl.OnClickLisetener;
import com.client.common.util.CacheUtil;
import com.client.common.util.PreferencesTool;
import com.client.stubs.BackendStandIn;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** HttpUtils against the backend stand-in (stubs/java/com/client/stubs/BackendStandIn). */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {
	/**
	 * One backend serves the whole class, so records added in one test stay for the later ones.
	 */
	private static BackendStandIn backend;
	private Activity activity;

	@BeforeClass
	public static void startBackend() throws Exception {
		backend = BackendStandIn.start();
	}

	@AfterClass
	public static void stopBackend() {
		backend.stop();
	}

	@Before
	public void setUp() {
		// Robolectric gives each test a fresh application, so the cached user and preferences do
		// not carry over.
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/** Records the listener calls: codes and values, in order. */
	static class Calls<T> implements OnClickLisetener<T> {
		final List<Integer> codes = new ArrayList<>();
		final List<T> values = new ArrayList<>();

		@Override
		public void onClicked(int position, int index, T t, boolean isJump) {
			// Only position (the status code) and value are kept; index and isJump are ignored.
			codes.add(position);
			values.add(t);
		}

		/** Runs the main looper until the final 0 call (or, with untilZero false, any call) arrives. */
		Calls<T> await(boolean untilZero) throws InterruptedException {
			// Up to 500 rounds of idle plus 10 ms, about 5 s, then returns anyway and leaves the
			// timeout to the assertions.
			for (int i = 0; i < 500 && (untilZero ? !codes.contains(0) : codes.isEmpty()); i++) {
				shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(10);
			}
			return this;
		}

		T first() {
			// Throws if no call arrived.
			return values.get(0);
		}
	}

	private void device(String id) {
		// signLogin identifies the box by ANDROID_ID, so changing it changes the user.
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, id);
	}

	private UserBean signIn(String id) throws Exception {
		device(id);
		Calls<UserBean> c = new Calls<>();
		HttpUtils.signLogin(activity, c);
		// Success is a 1 call carrying the user, then the final 0.
		assertEquals(List.of(1, 0), c.await(true).codes);
		return c.first();
	}

	private List<String> cachedTitles(String key) {
		List<String> titles = new ArrayList<>();
		// Cache keys are the loader name and its arguments joined by "_", with a trailing "_" when
		// there are none, as in "getExamtype_".
		for (MapBean m : ((SubjectBean) CacheUtil.readObject(activity, key)).getList()) {
			titles.add(m.getTitle());
		}
		return titles;
	}

	private static List<String> names(ChapterBean bean) {
		List<String> out = new ArrayList<>();
		for (ChapterItemBean item : bean.getResult()) {
			out.add(item.getName() + "/" + item.getCode());
		}
		return out;
	}

	private static String fetch(String url) throws Exception {
		try (InputStream in = new URL(url).openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	@Test
	public void signInByDeviceIdCachesTheDevicesUser() throws Exception {
		UserBean user = signIn("tv-xiaoming");
		assertEquals("U1", user.getUid());
		assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
		assertTrue(UserBean.isLogin(activity));
		assertEquals("实验小学", UserBean.getUser(activity).getSchool());
	}

	@Test
	public void signInByNameAndPasswordCachesTheUserUnderTheSameKey() throws Exception {
		signIn("tv-xiaoming");
		Calls<UserBean> c = new Calls<>();
		HttpUtils.logint(activity, "lihua", "lh-2024", c);
		assertEquals(List.of(1, 0), c.await(true).codes);
		assertEquals("U2", UserBean.getUser(activity).getUid());
		assertEquals("八年级一班", UserBean.getUser(activity).getClasst());
	}

	@Test
	public void listLoadersCacheTheirListsUnderTheirKeys() throws Exception {
		android.content.res.Resources res = activity.getResources();
		Calls<SubjectBean> c;
		HttpUtils.getKe(activity, 1, c = new Calls<>(), res);
		// Index 1 is 数学, the second title after 语文.
		assertEquals(URLS.SERVER + "/img/primary_math.png", c.await(false).first().getList().get(1).getValue());
		assertEquals(List.of("语文", "数学"), cachedTitles("getKe_1"));
		HttpUtils.getBan(activity, 1, "数学", c = new Calls<>(), res);
		c.await(false);
		assertEquals(List.of("人教版", "北师大版"), cachedTitles("getBan_1_数学"));
		HttpUtils.getXiu(activity, 1, "数学", "人教版", c = new Calls<>(), res);
		c.await(false);
		assertEquals(List.of("一年级上册", "一年级下册"), cachedTitles("getXiu_1_数学_人教版"));
		HttpUtils.getExamtype(activity, c = new Calls<>(), res);
		c.await(false);
		assertEquals(List.of("期中", "期末"), cachedTitles("getExamtype_"));
		HttpUtils.getExamcity(activity, c = new Calls<>(), res);
		c.await(false);
		assertEquals(List.of("武汉", "北京"), cachedTitles("getExamcity_"));
		HttpUtils.getExamnianji(activity, 2, c = new Calls<>(), res);
		c.await(false);
		assertEquals(List.of("八年级"), cachedTitles("getExamnianji_2"));
		HttpUtils.getTesttype(activity, 1, "数学", c = new Calls<>(), res);
		c.await(false);
		assertEquals(List.of("选择题", "判断题"), cachedTitles("getTesttype_1_数学"));
		HttpUtils.getTestlev(activity, c = new Calls<>(), res);
		c.await(false);
		assertEquals(List.of("容易", "中等", "困难"), cachedTitles("getTestlev_"));
	}

	@Test
	public void treeSendsEditionAndVolumeOnlyForChapters() throws Exception {
		Calls<ChapterBean> chapters = new Calls<>();
		// Same edition and volume with cat 1 (chapters) and cat 2 (knowledge points) give
		// different lists.
		HttpUtils.getTree(activity, 1, "数学", "人教版", "一年级下册", 1, chapters);
		assertEquals(List.of(1, 0), chapters.await(true).codes);
		assertEquals(List.of("第一单元 位置/C103"), names(chapters.first()));
		Calls<ChapterBean> knowledge = new Calls<>();
		HttpUtils.getTree(activity, 1, "数学", "人教版", "一年级下册", 2, knowledge);
		assertEquals(List.of("10以内的加法/K101", "认识图形/K102"), names(knowledge.await(true).first()));
	}

	@Test
	public void examFiltersNarrowTheListAndEmptyFiltersAreLeftOut() throws Exception {
		Calls<ChapterBean> wuhan = new Calls<>();
		// Empty strings are left out, so only the city filter applies.
		HttpUtils.getExam(activity, 1, "数学", "武汉", "", "", "", 1, wuhan);
		assertEquals(List.of("一年级数学期中卷（武汉）/E101", "一年级数学期末卷（武汉）/E102"), names(wuhan.await(false).first()));
		Calls<ChapterBean> finals = new Calls<>();
		HttpUtils.getExam(activity, 1, "数学", "", "期末", "二年级", "", 1, finals);
		assertEquals(List.of("二年级数学期末卷（北京）/E103"), names(finals.await(false).first()));
	}

	@Test
	public void answersAreScoredAndTheReportIsListedAndReadBack() throws Exception {
		String uid = signIn("tv-xiaoming").getUid();
		Calls<QuestionBean> q = new Calls<>();
		HttpUtils.getQuestiont(activity, "C101", 1, uid, q);
		QuestionBean paper = q.await(true).first();
		assertEquals(List.of(1, 0), q.codes);
		// Q1: B (right); Q2: A right, C wrong
		int[][] picks = {{2}, {1, 3}};
		for (int i = 0; i < picks.length; i++) {
			for (int j = 0; j < picks[i].length; j++) {
				paper.getResult().get(i).getAns_QuesStruct().get(j).setAns_zuoda_index(picks[i][j]);
				paper.getResult().get(i).getAns_QuesStruct().get(j).setAns_zuoda(QuestionBean.getQuestionAnswer(picks[i][j]));
			}
		}
		Calls<ReportDetailResponse> sent = new Calls<>();
		HttpUtils.submitAnswer(activity, uid, "C101", 1, paper, sent);
		ReportDetailResponse report = sent.await(true).first();
		// Q1 right and Q2 wrong give 1 of 2, so "50%".
		assertEquals("50%", report.getReport().getSuccess());
		assertEquals("2", report.getReport().getTotal());
		QuestionReportBean second = report.getQuestion().get(1);
		// Format is picked/answer/is_right; "0" marks a wrong answer.
		assertEquals("A,C/A,B/0", second.getAns_zuoda() + "/" + second.getAns_daan() + "/" + second.getIs_right());

		Calls<com.client.base.model.ReportBean> list = new Calls<>();
		HttpUtils.getReport(activity, uid, 1, "数学", 1, list);
		// The report just submitted must come first in the list.
		String rid = list.await(true).first().getResult().get(0).getReport_ID();
		assertEquals(report.getReport().getReport_ID(), rid);
		Calls<ReportDetailResponse> back = new Calls<>();
		HttpUtils.getReportqus(activity, uid, rid, back);
		// The first question was answered right, so it reads "1".
		assertEquals("1", back.await(true).first().getQuestion().get(0).getIs_right());
		assertEquals("xiaoming", back.first().getUserinfo().getUsername());
	}

	@Test
	public void webQuestionPageSubmitsThroughTheJsonFormAndAnalysisPageShowsTheAnswer() throws Exception {
		String uid = signIn("tv-xiaoming").getUid();
		Calls<com.client.base.model.QuestionModel> page = new Calls<>();
		HttpUtils.getQuestionhtml(activity, "K101", 2, uid, page);
		// The returned url is relative to the API address.
		String html = fetch(URLS.API_IP(activity) + "/" + page.await(true).first().getUrl());
		assertTrue(html.contains("injectedObject.startFunction("));
		Calls<com.client.base.model.QuestionModel> none = new Calls<>();
		HttpUtils.getQuestionhtml(activity, "C103", 1, uid, none);
		// C103 has no question page: code 2, then the final 0.
		assertEquals(List.of(2, 0), none.await(true).codes);

		Calls<ReportDetailResponse> sent = new Calls<>();
		String answers = "{\"uid\":\"" + uid + "\",\"code\":\"K101\",\"cat\":\"2\",\"Ans_QuesStruct\":[{\"Qus_UID\":\"Q4\",\"Ans_zuoda\":\"C\"}]}";
		HttpUtils.submitWebAnswer(activity, uid, "K101", 2, answers, sent);
		QuestionReportBean mark = sent.await(true).first().getQuestion().get(0);
		// The only question, Q4, was answered C while B is correct, so "0%".
		assertEquals("0%", sent.first().getReport().getSuccess());
		Calls<com.client.base.model.AnalysisModel> analysis = new Calls<>();
		HttpUtils.getQuestiontexthtml(activity, mark, uid, analysis);
		String text = fetch(URLS.API_IP(activity) + "/" + analysis.await(true).first().getUrl());
		assertTrue(text.contains("正确答案：B") && text.contains("我的答案：C ✘"));
	}

	@Test
	public void serviceAddressIsStoredAndReadBackAsTheApiAddress() throws Exception {
		Calls<com.client.base.model.ServerIP> c = new Calls<>();
		HttpUtils.getServiceIP(activity, c);
		assertEquals(List.of(1, 0), c.await(true).codes);
		// The address is stored under "IP_", and the study domain is built from it.
		assertEquals(URLS.SERVER, PreferencesTool.getString(activity, "IP_"));
		assertEquals(URLS.SERVER + "/img/welcome.png", PreferencesTool.getString(activity, "welcome_"));
		assertEquals(URLS.SERVER + "/study/", API.API_domain_study(activity));
	}

	@Test
	public void appVersionReportsTheNewerVersion() throws Exception {
		Calls<com.client.base.model.AppVersionBean> c = new Calls<>();
		HttpUtils.appVersion(activity, c);
		assertEquals(List.of(1, 0), c.await(true).codes);
		assertEquals(URLS.SERVER + "/download/study-tv-1.1.apk", c.first().getUrl());
	}

	@Test
	public void aNewDeviceStartsUnpaidUntilAPayRecordIsAdded() throws Exception {
		// A box with no pay record signs in with status 2.
		assertEquals(2, signIn("tv-new-box").getStatus());
		Calls<com.client.base.model.PayRecordResponse> none = new Calls<>();
		HttpUtils.getPayRecord(activity, none);
		assertTrue(none.await(false).first().getResult().isEmpty());
		// Changes the shared backend for the rest of the class.
		backend.addPayRecord("tv-new-box", "支付宝", true, 30);
		Calls<com.client.base.model.PayRecordResponse> paid = new Calls<>();
		HttpUtils.getPayRecord(activity, paid);
		assertEquals("有效", paid.await(false).first().getResult().get(0).getOrderValid());
		// The new status shows only after signing in again.
		assertEquals(0, signIn("tv-new-box").getStatus());
	}

	@Test
	public void failuresEndInTheFinalZeroCallOnly() throws Exception {
		Calls<UserBean> refused = new Calls<>();
		HttpUtils.logint(activity, "lihua", "wrong", refused);
		assertEquals(List.of(0), refused.await(true).codes);
		assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
		assertFalse(UserBean.isLogin(activity));

		device("tv-xiaoming");
		// An empty reply must still end in the final 0 call alone.
		backend.replyEmptyTo("signLogin");
		Calls<UserBean> empty = new Calls<>();
		HttpUtils.signLogin(activity, empty);
		assertEquals(List.of(0), empty.await(true).codes);

		// Port 1 on localhost refuses the connection, so the request fails without reaching the
		// backend.
		PreferencesTool.putString(activity, "IP_", "http://127.0.0.1:1");
		Calls<UserBean> noServer = new Calls<>();
		HttpUtils.signLogin(activity, noServer);
		assertEquals(List.of(0), noServer.await(true).codes);
		// The failure call carries no value.
		assertNull(noServer.first());
		assertFalse(UserBean.isLogin(activity));
	}
}
