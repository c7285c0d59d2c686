package com.garbemex.tv.client.evaluation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.client.base.http.URLS;
import com.client.base.model.MapBean;
import com.client.base.model.QuestionReportBean;
import com.client.base.model.ReportDetailResponse;
import com.garbemex.tv.client.evaluation.report.MainReportActivity;
import com.garbemex.tv.client.evaluation.report.ReportAnalysisActivity;
import com.garbemex.tv.client.evaluation.report.ReportAnalysisWebActivity;
import com.garbemex.tv.client.evaluation.report.ReportDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

/** The report tabs and list, the report detail and the two analysis screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ReportScreensTest extends ScreenTest {

	/**
	 * Throws ClassCastException if the view with this id is not a TextView.
	 */
	private static String text(View screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/**
	 * Gives the resource id that the ImageView's drawable was loaded from, so the test can compare
	 * it with R.mipmap and R.drawable ids.
	 */
	private static int art(View row, int id) {
		return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void reportTabsListReportsAndOpenTheDetail() {
		// There are two reports, so that each tab's list can be checked to hold exactly one row.
		report("C101", 1, "Q1:B Q2:A,B");
		report("K101", 2, "Q4:A");
		MainReportActivity.startActivity(host, new MapBean("数学", ""), 1);
		MainReportActivity screen = opened(host, MainReportActivity.class);
		View tabs = screen.findViewById(R.id.layout), content = screen.findViewById(R.id.fragment_container);
		// The list sits inside the fragment container and fills from a reply, so the test waits
		// for the view and for its one row.
		await(() -> screen.findViewById(R.id.list) != null && ((RecyclerView) screen.findViewById(R.id.list)).getAdapter().getItemCount() == 1);
		assertTrue(tabs.findViewById(R.id.primary).isSelected());
		assertEquals("第一单元 数一数", text(item(screen.findViewById(R.id.list), 0), R.id.name));
		// The primary tab shows mark_g; after the switch to junior the same view shows mark_y.
		assertEquals(R.mipmap.mark_g, art(content, R.id.img));

		tabs.findViewById(R.id.junior).performClick();
		// The tab switch reloads from a reply, so the test waits for both the new art and the new
		// row.
		await(() -> art(content, R.id.img) == R.mipmap.mark_y && ((RecyclerView) screen.findViewById(R.id.list)).getAdapter().getItemCount() == 1);
		assertTrue(tabs.findViewById(R.id.junior).isSelected());
		assertFalse(tabs.findViewById(R.id.primary).isSelected());
		View row = item(screen.findViewById(R.id.list), 0);
		assertEquals("10以内的加法", text(row, R.id.name));
		row.performClick();
		// peek leaves the intent queued so that opened() can still take it; getNextStartedActivity
		// would use it up.
		await(() -> shadowOf(screen).peekNextStartedActivity() != null);
		ReportDetailActivity detail = opened(screen, ReportDetailActivity.class);
		assertEquals(screen.getString(R.string.report_knowledge) + " > 数学", text(detail.getWindow().getDecorView(), R.id.subject));
		// This is the accuracy of the report behind the clicked row.
		assertEquals("0%", text(detail.getWindow().getDecorView(), R.id.repoprt_accuracy));
	}

	/**
	 * list() gives null for a missing folder; getFilesDir creates the folder, so an empty one
	 * counts 0.
	 */
	private static int pictures(File folder) {
		return folder.list((dir, name) -> name.endsWith(".png")).length;
	}

	@Test
	public void reportPictureGoesToTheAppsOwnFilesAndNotAfterTheScreenCloses() {
		MainReportActivity.startActivity(host, new MapBean("数学", ""), 1);
		Intent intent = shadowOf(host).getNextStartedActivity();
		// The intent is kept so the screen can be built twice. This first screen is closed at
		// once, and the 3 s idle gives any delayed save time to run.
		Robolectric.buildActivity(MainReportActivity.class, intent).setup().pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(0, pictures(host.getFilesDir()));
		// The second screen stays open, so its picture must appear within the same 3 s.
		Robolectric.buildActivity(MainReportActivity.class, intent).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(1, pictures(host.getFilesDir()));
	}

	@Test
	public void reportDetailShowsFieldsAndMarksAndOpensTheAnalysisPage() {
		// Q1 answered B scores right and Q2 answered A,A scores wrong: 1 of 2 gives "50%" and the
		// count "2".
		ReportDetailActivity.startActivity(host, report("C101", 1, "Q1:B Q2:A,A"), 1);
		ReportDetailActivity screen = opened(host, ReportDetailActivity.class);
		View v = screen.getWindow().getDecorView();
		assertEquals("xiaoming|一年级二班|实验小学|数学|50%|2|第一单元 数一数", String.join("|", text(v, R.id.repoprt_username), text(v, R.id.repoprt_class),
				text(v, R.id.repoprt_school), text(v, R.id.repoprt_subject), text(v, R.id.repoprt_accuracy), text(v, R.id.repoprt_question_num),
				text(v, R.id.repoprt_projrct)));
		// The date is the time the report was made, so only its presence is checked.
		assertFalse(text(v, R.id.repoprt_date).isEmpty());
		RecyclerView list = screen.findViewById(R.id.listview);
		assertEquals(R.drawable.ic_success, art(item(list, 0), R.id.img));
		assertEquals(R.drawable.ic_fail, art(item(list, 1), R.id.img));

		item(list, 0).findViewById(R.id.bt).performClick();
		ReportAnalysisWebActivity page = opened(screen, ReportAnalysisWebActivity.class);
		// The URL carries row 0's question id and the answer given to it.
		String url = URLS.API_IP(page) + "/page/analysis?qid=Q1&zuoda=B";
		await(() -> url.equals(shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl()));
	}

	/** The native analysis of one answered question, once its text has arrived. */
	private ReportAnalysisActivity analysis(QuestionReportBean question, ReportDetailResponse report) {
		ReportAnalysisActivity.startActivityt(host, question, report, 1);
		ReportAnalysisActivity screen = opened(host, ReportAnalysisActivity.class);
		// The loading view goes away only once the question text has arrived.
		await(() -> screen.findViewById(R.id.loading).getVisibility() == View.GONE);
		assertEquals(question.getAns_daan(), text(screen.getWindow().getDecorView(), R.id.question_answer));
		return screen;
	}

	@Test
	public void analysisColoursTheAnswer() {
		ReportDetailResponse report = report("C101", 1, "Q1:B Q2:A,A");
		// Q1 was answered B, which the detail test shows is right.
		TextView right = analysis(report.getQuestion().get(0), report).findViewById(R.id.question_answer_my);
		assertEquals("B", right.getText().toString());
		assertEquals(host.getColor(R.color.green), right.getCurrentTextColor());
		TextView wrong = analysis(report.getQuestion().get(1), report).findViewById(R.id.question_answer_my);
		assertEquals("A,A", wrong.getText().toString());
		assertEquals(host.getColor(R.color.actionsheet_red), wrong.getCurrentTextColor());
		// This question has no Ans_daan. Even B, right for Q1 above, is shown red because there is
		// no answer to match.
		ReportAnalysisActivity.startActivityt(host, json("{Qus_UID:'Q1',Ans_zuoda:'B'}", QuestionReportBean.class), report, 1);
		ReportAnalysisActivity noKey = opened(host, ReportAnalysisActivity.class);
		await(() -> noKey.findViewById(R.id.loading).getVisibility() == View.GONE);
		assertEquals(host.getColor(R.color.actionsheet_red), ((TextView) noKey.findViewById(R.id.question_answer_my)).getCurrentTextColor());
		// An empty answer string submits no answers, and the question's "my answer" then shows
		// empty.
		ReportDetailResponse blank = report("C102", 1, "");
		assertEquals("", ((TextView) analysis(blank.getQuestion().get(0), blank).findViewById(R.id.question_answer_my)).getText().toString());
	}
}
