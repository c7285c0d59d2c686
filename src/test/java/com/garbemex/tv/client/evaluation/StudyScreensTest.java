package com.garbemex.tv.client.evaluation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.client.base.model.ChapterItemBean;
import com.client.base.model.MapBean;
import com.client.base.model.UserBean;
import com.garbemex.tv.client.evaluation.adapter.ChapterAdapter;
import com.garbemex.tv.client.evaluation.adapter.EditionAdapter;
import com.garbemex.tv.client.evaluation.chapter.ChapterActivity;
import com.garbemex.tv.client.evaluation.chapter.ChapterAnswerActivity;
import com.garbemex.tv.client.evaluation.chapter.ChapterAnswerWebActivity;
import com.garbemex.tv.client.evaluation.exam.ExamActivity;
import com.garbemex.tv.client.evaluation.exam.ExamAnswerActivity;
import com.garbemex.tv.client.evaluation.knowledge.KnowledgeActivity;
import com.garbemex.tv.client.evaluation.knowledge.KnowledgeAnswerActivity;
import com.garbemex.tv.client.evaluation.report.MainReportActivity;
import com.garbemex.tv.client.evaluation.report.ReportAnalysisActivity;
import com.garbemex.tv.client.evaluation.report.ReportAnalysisWebActivity;
import com.garbemex.tv.client.evaluation.report.ReportDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** Knowledge and paper test lists, the placeholder answer screens, and the screens that close themselves. */
@RunWith(RobolectricTestRunner.class)
public class StudyScreensTest extends ScreenTest {
	private static final MapBean MATH = new MapBean("数学", "");

	@Test
	public void knowledgeListPagesByEightAndOpensTheAnswerPage() {
		KnowledgeActivity.startActivity(host, MATH, 2);
		KnowledgeActivity screen = opened(host, KnowledgeActivity.class);
		RecyclerView list = screen.findViewById(R.id.list);
		// Nine items in pages of eight: the first page holds 8 and the count reads "2页".
		await(() -> list.getAdapter().getItemCount() == 8);
		assertEquals("2页", ((TextView) screen.findViewById(R.id.count)).getText().toString());
		// The second page holds only the ninth item.
		screen.findViewById(R.id.next).performClick();
		List<ChapterItemBean> page = ((ChapterAdapter) list.getAdapter()).getData();
		assertEquals(1, page.size());
		assertEquals("知识点9", page.get(0).getName());

		item(list, 0).performClick();
		// The click signs in first. The test waits for the cached user, then settles so that any
		// further reply can start its activity.
		await(() -> UserBean.isLogin(screen));
		settle();
		ChapterAnswerWebActivity web = opened(screen, ChapterAnswerWebActivity.class);
		// The cat extra given to KnowledgeActivity (2) is passed on to the answer page.
		assertEquals(2, web.getIntent().getIntExtra("cat", 0));
		assertEquals("知识点9", ((TextView) web.findViewById(R.id.titleName)).getText().toString());
		assertFalse(web.isFinishing());
		// Only the web answer page was started; nothing else is queued.
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	/**
	 * Clicks the button of the row with this title, and fails with the title if no row has it.
	 */
	private static void pick(RecyclerView filter, String title) {
		List<MapBean> data = ((EditionAdapter) filter.getAdapter()).getData();
		for (int i = 0; i < data.size(); i++) {
			if (data.get(i).getTitle().equals(title)) {
				item(filter, i).findViewById(R.id.bt).performClick();
				return;
			}
		}
		throw new AssertionError(title);
	}

	private static boolean examAsked() {
		for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("URL")) {
			// The trailing space matches only getExam, not getExamtype, getExamcity or
			// getExamnianji.
			if (log.msg.contains("/getExam ")) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void examListWaitsForAllThreeFilters() {
		ExamActivity.startActivity(host, MATH, 1);
		ExamActivity screen = opened(host, ExamActivity.class);
		RecyclerView grade = screen.findViewById(R.id.grade), type = screen.findViewById(R.id.type), city = screen.findViewById(R.id.city);
		// Each filter must be filled before it can be picked from.
		await(() -> grade.getAdapter().getItemCount() == 2 && type.getAdapter().getItemCount() == 2 && city.getAdapter().getItemCount() == 2);
		pick(grade, "一年级");
		pick(type, "期末");
		// Settling lets a request, if one was sent, reach the log before the check.
		settle();
		assertFalse(examAsked());

		// The third filter is the one that lets the exam list be asked for.
		pick(city, "武汉");
		RecyclerView list = screen.findViewById(R.id.list);
		await(() -> list.getAdapter().getItemCount() == 1);
		assertEquals("一年级数学期末卷（武汉）", ((ChapterAdapter) list.getAdapter()).getData().get(0).getName());
	}

	@Test
	public void placeholderAnswerScreensOpen() {
		// The placeholder screens stay open when their extras are given.
		ExamAnswerActivity.startActivity(host, MATH, 1);
		assertFalse(opened(host, ExamAnswerActivity.class).isFinishing());
		KnowledgeAnswerActivity.startActivity(host, MATH, 1);
		assertFalse(opened(host, KnowledgeAnswerActivity.class).isFinishing());
	}

	@Test
	public void screensCloseWithoutTheirExtrasOrAUser() {
		List<Class<? extends Activity>> screens = List.of(ChapterActivity.class, KnowledgeActivity.class, ExamActivity.class,
				MainReportActivity.class, ChapterAnswerActivity.class, ChapterAnswerWebActivity.class, ReportDetailActivity.class,
				ReportAnalysisWebActivity.class, ReportAnalysisActivity.class);
		for (Class<? extends Activity> screen : screens) {
			// Each screen must finish during setup when its intent has no extras; the simple name
			// in the message identifies the screen that didn't.
			assertTrue(screen.getSimpleName(), Robolectric.buildActivity(screen, new Intent(host, screen)).setup().get().isFinishing());
		}
		// every extra given, but no user signed in
		ChapterAnswerWebActivity.startActivity(host, json("{name:'第一单元',code:'C101'}", ChapterItemBean.class), 1, 0, MATH, 1, MATH, MATH);
		// This test never signs in, so there is no cached user, even with every extra given.
		assertTrue(opened(host, ChapterAnswerWebActivity.class).isFinishing());
		MainReportActivity.startActivity(host, MATH, 1);
		assertTrue(opened(host, MainReportActivity.class).isFinishing());
	}
}
