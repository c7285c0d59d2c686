package com.garbemex.tv.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.client.base.model.MapBean;
import com.client.base.model.UserBean;
import com.client.common.util.CacheUtil;
import com.garbemex.tv.client.evaluation.CourseActivity;
import com.garbemex.tv.client.evaluation.ScreenTest;
import com.garbemex.tv.client.evaluation.chapter.ChapterActivity;
import com.garbemex.tv.client.evaluation.exam.ExamActivity;
import com.garbemex.tv.client.evaluation.knowledge.KnowledgeActivity;
import com.garbemex.tv.client.evaluation.report.MainReportActivity;
import com.garbemex.tv.client.ui.CompanyActivity;
import com.garbemex.tv.client.ui.InstructionsActivity;
import com.garbemex.tv.client.ui.UserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The start: launcher, stage host and the ui screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends ScreenTest {
	/**
	 * Device id for the pay-record checks, kept apart from the other devices used here.
	 */
	private static final String DEVICE = "tv-start";

	/**
	 * Robolectric removes the intent it returns, so each call yields the next start, or null when
	 * there is none.
	 */
	private static Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void launcherEntriesOpenTheirScreens() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		int[] categories = { R.id.chapter_evaluation, R.id.knowledge_evaluation, R.id.paper_evaluation, R.id.report };
		for (int i = 0; i < categories.length; i++) {
			home.findViewById(categories[i]).performClick();
			Intent intent = next(home);
			assertEquals(CourseActivity.class.getName(), intent.getComponent().getClassName());
			// The four categories open one screen with "cat" set from 1 to 4 in array order.
			assertEquals(i + 1, intent.getIntExtra("cat", 0));
		}
		int[] others = { R.id.company_profile, R.id.instructions };
		Class<?>[] screens = { CompanyActivity.class, InstructionsActivity.class };
		for (int i = 0; i < others.length; i++) {
			home.findViewById(others[i]).performClick();
			assertEquals(screens[i].getName(), next(home).getComponent().getClassName());
		}
	}

	@Test
	public void userCentreEntrySignsInOnANewBoxAndOpensTheUserCentreOnce() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertFalse(UserBean.isLogin(home));
		home.findViewById(R.id.user_center).performClick();
		// Nothing starts yet, because the box has to sign in first.
		assertNull(next(home));
		await(() -> UserBean.isLogin(home));
		UserActivity user = opened(home, UserActivity.class);
		assertFalse(user.isFinishing());
		assertEquals("xiaoming", text(user, R.id.user_cpid));
		settle();
		// After the sign-in, later work must not start the user centre a second time.
		assertNull(next(home));

		// With a cached user, the click opens the user centre directly.
		home.findViewById(R.id.user_center).performClick();
		assertEquals(UserActivity.class.getName(), next(home).getComponent().getClassName());
	}

	private static CourseActivity stageHost(int cat) {
		return Robolectric.buildActivity(CourseActivity.class, new Intent().putExtra("cat", cat)).setup().get();
	}

	private static List<String> subjects(GridView grid) {
		List<String> titles = new ArrayList<>();
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			titles.add(((MapBean) grid.getAdapter().getItem(i)).getTitle());
		}
		return titles;
	}

	@Test
	public void eachStageTabShowsItsSubjectsAndASubjectOpensTheCategoryScreen() {
		CourseActivity course = stageHost(1);
		assertEquals("章节测评", ((TextView) course.findViewById(R.id.title)).getText().toString());
		int[] tabs = { R.id.primary, R.id.junior, R.id.highschool };
		List<List<String>> stages = new ArrayList<>();
		for (int tab : tabs) {
			course.findViewById(tab).performClick();
			// Runs the work posted by the tab click before the grid is read.
			shadowOf(Looper.getMainLooper()).idle();
			GridView grid = course.findViewById(R.id.tgv_imagelist);
			await(() -> grid.getAdapter().getCount() > 0);
			stages.add(subjects(grid));
		}
		assertEquals(Arrays.asList(Arrays.asList("语文", "数学"), Arrays.asList("数学", "物理"), Arrays.asList("化学")), stages);

		// After the loop the high-school tab is active, so item 0 is 化学 and duan is 3.
		GridView high = course.findViewById(R.id.tgv_imagelist);
		high.performItemClick(null, 0, 0);
		Intent intent = next(course);
		assertEquals(ChapterActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(3, intent.getIntExtra("duan", 0));
		assertEquals("化学", ((MapBean) intent.getSerializableExtra("mapBean")).getTitle());

		Class<?>[] screens = { KnowledgeActivity.class, ExamActivity.class };
		// cat 2 leads to KnowledgeActivity and cat 3 to ExamActivity, hence screens[cat - 2].
		for (int cat = 2; cat <= 3; cat++) {
			CourseActivity other = stageHost(cat);
			GridView grid = other.findViewById(R.id.tgv_imagelist);
			await(() -> grid.getAdapter().getCount() > 0);
			grid.performItemClick(null, 0, 0);
			assertEquals(screens[cat - 2].getName(), next(other).getComponent().getClassName());
		}
	}

	@Test
	public void aReportSubjectSignsInFirstWithoutACachedUser() {
		CourseActivity course = stageHost(4);
		assertFalse(UserBean.isLogin(course));
		GridView grid = course.findViewById(R.id.tgv_imagelist);
		await(() -> grid.getAdapter().getCount() > 0);
		// Position 1 is the second subject, 数学.
		grid.performItemClick(null, 1, 1);
		assertNull(next(course));
		await(() -> UserBean.isLogin(course));
		Intent intent = next(course);
		assertEquals(MainReportActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("数学", ((MapBean) intent.getSerializableExtra("mapBean")).getTitle());
		// The report screen starts only once.
		assertNull(next(course));
	}

	private UserActivity userCentre(String device) {
		// ANDROID_ID chooses the device, and clearing the cached user makes signIn() run again for
		// that device.
		Settings.Secure.putString(host.getContentResolver(), Settings.Secure.ANDROID_ID, device);
		CacheUtil.deleteObject(host, "user_cache");
		signIn();
		return Robolectric.buildActivity(UserActivity.class).setup().get();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static int records(UserActivity user) {
		// Lets the records request finish before counting the rows.
		settle();
		return ((RecyclerView) user.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
	}

	@Test
	public void userCentreShowsTheUserVipStateByStatusAndPayRecords() {
		UserActivity user = userCentre(DEVICE);
		assertEquals(UserBean.getUser(user).getUsername(), text(user, R.id.user_cpid));
		assertEquals("未开通会员", text(user, R.id.user_vip));
		assertEquals(0, records(user));

		backend.addPayRecord(DEVICE, "支付宝", true, 30);
		// A new user centre is built so it fetches the record just added.
		UserActivity paid = userCentre(DEVICE);
		assertEquals(UserBean.getUser(paid).getVaildTime(), text(paid, R.id.user_vip));
		assertEquals(1, records(paid));

		backend.addPayRecord("tv-expired", "微信", false, -1);
		assertEquals("会员已过期", text(userCentre("tv-expired"), R.id.user_vip));
	}

	@Test
	public void userCentreWithoutAUserCloses() {
		// With no cached user, the screen finishes during setup.
		assertTrue(Robolectric.buildActivity(UserActivity.class).setup().get().isFinishing());
	}

	@Test
	public void companyAndInstructionsLoadTheirPages() {
		Activity company = Robolectric.buildActivity(CompanyActivity.class).setup().get();
		Activity instructions = Robolectric.buildActivity(InstructionsActivity.class).setup().get();
		assertEquals("http://files.example/tv_apps/company_profile.html",
				shadowOf((WebView) company.findViewById(R.id.webview)).getLastLoadedUrl());
		assertEquals("http://files.example/tv_apps/handbook.html",
				shadowOf((WebView) instructions.findViewById(R.id.webview)).getLastLoadedUrl());
		assertEquals("公司简介", text(company, R.id.title));
	}
}
