package com.yd.appstore.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.yd.appstore.library.bean.ResultBean;
import com.yd.appstore.library.bean.ReturnBean;
import com.yd.appstore.library.util.HttpUtil;
import com.yd.appstore.library.util.IHttpCallBack;
import com.yd.appstore.library.util.JsonUtil;
import com.zendarel.stubs.SignInServer;
import com.zendarel.stubs.StbConfigProvider;
import com.zendarel.stubs.StbNetwork;
import com.zendarel.stubs.StbSystemProperties;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class IdentifierControllerTest {

	@Test
	@org.robolectric.annotation.Config(shadows = StbNetwork.class, instrumentedPackages = "com.yd.appstore.library.util")
	public void province290IsReportedAsUnsupported() {
		StbConfigProvider.install();
		StbSystemProperties.install();
		// error[0] gets the code, or "onResult" on success, and error[1] the reason; an array lets
		// the anonymous callback write them.
		String[] error = new String[2];
		new IdentifierController().getIdentifier(RuntimeEnvironment.getApplication(), new IIdentifierController() {
			@Override
			public void onResult(String stbId, String userId, String token, String validTime, JSONObject extend) {
				error[0] = "onResult";
			}

			@Override
			public void onError(String code, String reason) {
				error[0] = code;
				error[1] = reason;
			}
		}, "app01", "699004", null);
		// The checks come with no looper step in between, so the error must be delivered during
		// getIdentifier.
		assertEquals(Config.SDK_ERROR, error[0]);
		assertEquals("暂不支持当前分省获取[ProvinceID:290]", error[1]);
	}

	/**
	 * Posts one request per MAC, each through its own HttpUtil and all before any answer, to the
	 * sign-in stand-in (when it is up); gives each callback's body, or "failed".
	 */
	private static String[] post(boolean serverUp, String... macs) throws Exception {
		// A null entry means no answer yet, and the loop below waits until there are none.
		String[] body = new String[macs.length];
		// A null resource is allowed: try-with-resources skips closing it, so with serverUp false
		// nothing is listening.
		try (SignInServer server = serverUp ? new SignInServer() : null) {
			for (int i = 0; i < macs.length; i++) {
				// This is an effectively final copy of i for the callback.
				int n = i;
				HttpUtil http = new HttpUtil();
				http.setParam("c2VjcmV0+cGFyYW0=", "699004", macs[i], "27", "127.0.0.1", "1700000000000", "app01", "{\"channel\":\"tv&radio\"}");
				http.sendRequestPost(new IHttpCallBack() {
					@Override
					public void onSuccess(String result) {
						body[n] = result;
					}

					@Override
					public void onFail() {
						body[n] = "failed";
					}
				});
			}
			// The loop runs at most 250 steps of 20 ms, about 5 s. The sleep lets request threads
			// finish, and the idle runs callbacks posted to the main looper.
			for (int i = 0; i < 250 && Arrays.asList(body).contains(null); i++) {
				Thread.sleep(20);
				ShadowLooper.idleMainLooper();
			}
		}
		return body;
	}

	@Test
	public void signInServerGivesTheUser() throws Exception {
		ReturnBean answer = JsonUtil.parseResult(post(true, StbNetwork.MAC)[0]);
		assertEquals("00000", answer.getCode());
		ResultBean user = answer.getResultBean();
		assertEquals("020000002901", user.getStbId());
		assertTrue(user.getUserId().startsWith("u"));
		// The token is 32 characters long.
		assertEquals(32, user.getToken().length());
		assertEquals("20231116061320", user.getValidTime());
		assertEquals("tv&radio", user.getExtendInfo().getString("channel"));
	}

	@Test
	public void signInWithoutMacIsAnError() throws Exception {
		ReturnBean answer = JsonUtil.parseResult(post(true, "")[0]);
		assertEquals("10001", answer.getCode());
		assertTrue(answer.getMsg().contains("mac"));
	}

	@Test
	public void twoSignInsAtOnceEachGetTheirOwnUser() throws Exception {
		// stbId is the MAC without colons and upper-cased: "66:77:88:99:aa:bb" becomes
		// "66778899AABB".
		String[] answers = post(true, "00:11:22:33:44:55", "66:77:88:99:aa:bb");
		assertEquals("001122334455", JsonUtil.parseResult(answers[0]).getResultBean().getStbId());
		assertEquals("66778899AABB", JsonUtil.parseResult(answers[1]).getResultBean().getStbId());
	}

	@Test
	public void signInWithTheServerDownFails() throws Exception {
		// With no server, onFail is what fills in "failed".
		assertEquals("failed", post(false, StbNetwork.MAC)[0]);
	}
}
