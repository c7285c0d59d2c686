package com.garbemex.tv.client.evaluation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.client.base.http.HttpUtils;
import com.client.base.model.ReportDetailResponse;
import com.client.base.model.UserBean;
import com.client.stubs.BackendStandIn;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** Shared by the screen tests: the backend stand-in, a host activity to start screens from, waiting, sign-in. */
public abstract class ScreenTest {
	protected BackendStandIn backend;
	protected Activity host;

	/** A fresh stand-in for each test: the reports one test submits don't show in another's lists. */
	@Before
	public void setUp() throws Exception {
		backend = BackendStandIn.start();
		host = Robolectric.buildActivity(Activity.class).setup().get();
		// This is a fixed device id, so every test runs as the same device.
		Settings.Secure.putString(host.getContentResolver(), Settings.Secure.ANDROID_ID, "tv-xiaoming");
	}

	@After
	public void stopBackend() {
		backend.stop();
	}

	/** Runs the main looper until the condition holds (at most 5 s). */
	protected static void await(BooleanSupplier condition) {
		// 250 steps of 20 ms looper time plus 20 ms of real sleep give at least 5 s. The sleep
		// lets the server and HTTP threads answer, and idleFor runs what they post to the main
		// looper.
		for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
			step();
		}
		// Fails the test if the condition never held within the steps.
		assertTrue(condition.getAsBoolean());
	}

	/** Lets pending replies arrive, for checks that something did not happen. */
	protected static void settle() {
		// 15 steps give about 300 ms of looper time and at least 300 ms of real time.
		for (int i = 0; i < 15; i++) {
			step();
		}
	}

	private static void step() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		try {
			Thread.sleep(20);
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The activity that from started last, built from its intent. */
	protected static <T extends Activity> T opened(Activity from, Class<T> cls) {
		// getNextStartedActivity removes the intent, so each started activity can be opened only
		// once.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull(intent);
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/** Signs in the device's user (xiaoming in the stand-in's data) and waits for the cached user. */
	protected UserBean signIn() {
		HttpUtils.signLogin(host, null);
		await(() -> UserBean.isLogin(host));
		return UserBean.getUser(host);
	}

	/** A report kept by the stand-in: answers as the question page sends them ("Q1:B Q2:A,B"). */
	protected ReportDetailResponse report(String code, int cat, String answers) {
		// The code and answers go into the JSON unescaped, so they must not contain quotes or
		// backslashes.
		StringBuilder json = new StringBuilder("{\"uid\":\"" + signIn().getUid() + "\",\"code\":\"" + code + "\",\"cat\":\"" + cat + "\",\"Ans_QuesStruct\":[");
		// "".split(" ") gives one empty string, which is skipped, so "" submits an empty
		// Ans_QuesStruct. Every other part needs a ':', or a.split(":")[1] throws.
		for (String a : answers.split(" ")) {
			if (!a.isEmpty()) {
				// A comma is added only when the previous character is not the opening '['.
				json.append(json.charAt(json.length() - 1) == '[' ? "" : ",").append("{\"Qus_UID\":\"").append(a.split(":")[0])
						.append("\",\"Ans_zuoda\":\"").append(a.split(":")[1]).append("\"}");
			}
		}
		AtomicReference<ReportDetailResponse> out = new AtomicReference<>();
		// Only a non-null report ends the wait; a refused or failed submit makes the await fail
		// after 5 s.
		HttpUtils.submitWebAnswer(host, null, code, cat, json + "]}", (p, i, r, ok) -> {
			if (r != null) {
				out.set(r);
			}
		});
		await(() -> out.get() != null);
		return out.get();
	}

	protected static <T> T json(String json, Class<T> cls) {
		return new Gson().fromJson(json, cls);
	}

	/** The item view at an adapter position, once laid out. */
	protected static View item(RecyclerView list, int position) {
		// Rows get view holders only after layout runs on the looper.
		await(() -> list.findViewHolderForAdapterPosition(position) != null);
		return list.findViewHolderForAdapterPosition(position).itemView;
	}
}
