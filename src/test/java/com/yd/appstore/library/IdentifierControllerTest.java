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

@RunWith(RobolectricTestRunner.class)
public class IdentifierControllerTest {

	@Test
	@org.robolectric.annotation.Config(shadows = StbNetwork.class, instrumentedPackages = "com.yd.appstore.library.util")
	public void province290IsReportedAsUnsupported() {
		StbConfigProvider.install();
		StbSystemProperties.install();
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
		assertEquals(Config.SDK_ERROR, error[0]);
		assertEquals("暂不支持当前分省获取[ProvinceID:290]", error[1]);
	}

	/** Posts through HttpUtil to the sign-in stand-in and parses its answer with JsonUtil. */
	private static ReturnBean signIn(String mac) throws Exception {
		String[] body = new String[1];
		try (SignInServer server = new SignInServer()) {
			HttpUtil http = new HttpUtil();
			http.setParam("c2VjcmV0+cGFyYW0=", "699004", mac, "27", "127.0.0.1", "1700000000000", "app01", "{\"channel\":\"tv\"}");
			http.sendRequestPost(new IHttpCallBack() {
				@Override
				public void onSuccess(String result) {
					body[0] = result;
				}

				@Override
				public void onFail() {
					body[0] = "failed";
				}
			});
			for (int i = 0; i < 250 && body[0] == null; i++) {
				Thread.sleep(20);
				ShadowLooper.idleMainLooper();
			}
		}
		return JsonUtil.parseResult(body[0]);
	}

	@Test
	public void signInServerGivesTheUser() throws Exception {
		ReturnBean answer = signIn(StbNetwork.MAC);
		assertEquals("00000", answer.getCode());
		ResultBean user = answer.getResultBean();
		assertEquals("020000002901", user.getStbId());
		assertTrue(user.getUserId().startsWith("u"));
		assertEquals(32, user.getToken().length());
		assertEquals("20231116061320", user.getValidTime());
		assertEquals("tv", user.getExtendInfo().getString("channel"));
	}

	@Test
	public void signInWithoutMacIsAnError() throws Exception {
		ReturnBean answer = signIn("");
		assertEquals("10001", answer.getCode());
		assertTrue(answer.getMsg().contains("mac"));
	}
}
