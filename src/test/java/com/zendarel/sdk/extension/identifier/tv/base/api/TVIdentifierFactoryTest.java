package com.zendarel.sdk.extension.identifier.tv.base.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Base64;

import com.zendarel.stubs.StbConfigProvider;
import com.zendarel.stubs.StbSystemProperties;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

@RunWith(RobolectricTestRunner.class)
public class TVIdentifierFactoryTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * A null sourceId skips setSourceId. The result is read right after getStbInfo, so the
	 * callback must run during that call, or got[0] stays null.
	 */
	private JSONObject query(String sourceId, JSONObject params) {
		ITVIdentifierController controller = TVIdentifierFactory.CreateTVIdentifierController(app);
		if (sourceId != null)
			controller.setSourceId(sourceId);
		JSONObject[] got = new JSONObject[1];
		controller.getStbInfo(app, params, result -> got[0] = result);
		controller.destroy();
		return got[0];
	}

	/** Undoes the userparam protection: DES (key "stbsdkdeskey") over Base64 of the UTF-8 JSON. */
	private static JSONObject userParam(JSONObject result) throws Exception {
		// userparam is Base64 of DES output, and the decrypted text is itself Base64 of the UTF-8
		// JSON, so it is decoded twice.
		Cipher des = Cipher.getInstance("DES/ECB/PKCS5Padding");
		// DESKeySpec uses only the first 8 bytes of the key.
		des.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec("stbsdkdeskey".getBytes())));
		byte[] codec = des.doFinal(Base64.decode(result.getString("userparam"), Base64.NO_WRAP));
		return new JSONObject(new String(Base64.decode(new String(codec, "UTF-8"), Base64.NO_WRAP), "UTF-8"));
	}

	@Test
	public void hubeiProvinceGivesTheProviderRowsEncrypted() throws Exception {
		StbConfigProvider.install();
		JSONObject result = query("203999", new JSONObject().put("mode", "2").put("provinceid", "270"));
		assertEquals(0, result.getInt("result"));
		// The raw userparam must not show the provider's username in plain text.
		assertFalse(result.getString("userparam").contains("hb_user01"));
		JSONObject param = userParam(result);
		assertEquals(app.getPackageName(), param.getString("packagename"));
		assertEquals("203999", param.getString("sourceid"));
		assertEquals("270", param.getString("provinceid"));
		// stbinfo is a JSON string nested inside the decrypted JSON.
		JSONObject stb = new JSONObject(param.getString("stbinfo"));
		assertEquals("hb_user01", stb.getString("username"));
		assertEquals("027", stb.getString("user_area"));
	}

	@Test
	public void modeOneGivesTheSystemPropertiesEncrypted() throws Exception {
		StbSystemProperties.install();
		JSONObject result = query("203999", new JSONObject().put("mode", "1"));
		assertEquals(0, result.getInt("result"));
		JSONObject param = userParam(result);
		// With no provinceid given, mode 1 reports "000".
		assertEquals("000", param.getString("provinceid"));
		JSONObject stb = new JSONObject(param.getString("stbinfo"));
		assertEquals("13800000000", stb.getString("EpgUserId"));
		assertEquals("tv-02000001", stb.getString("TVID"));
		assertEquals("E900V21E", stb.getString("TerminalType"));
		assertTrue(stb.getBoolean("isEpgLogined"));
	}

	@Test
	public void badRequestsAndUnsupportedProvincesFail() throws Exception {
		JSONObject hubei = new JSONObject().put("provinceid", "270");
		assertFailure("参数传入不合法[sourceid为空]", query(null, hubei));
		assertFailure("参数传入不合法[参数为空]", query("203999", null));
		// Mode 2 without a provinceid fails the check.
		assertFailure("参数传入不合法[校验失败]", query("203999", new JSONObject().put("mode", "2")));
		assertFailure("暂不支持当前分省获取[ProvinceID:290]", query("203999", new JSONObject().put("provinceid", "290")));
		// no stbconfig provider on this box
		assertFailure("信息获取失败[ProvinceID:270]", query("203999", hubei));
	}

	/**
	 * Every failure has result -1, its message, and an empty userparam.
	 */
	private static void assertFailure(String msg, JSONObject result) throws Exception {
		assertEquals(-1, result.getInt("result"));
		assertEquals(msg, result.getString("msg"));
		assertEquals("", result.getString("userparam"));
	}
}
