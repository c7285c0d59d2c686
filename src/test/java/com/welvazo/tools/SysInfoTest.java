package com.welvazo.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class SysInfoTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void setSysInfoRefusesAWrongKeyAndAnUnsignedApp() {
		// "10000" is refused as a wrong key; "10086" is accepted, but the test app is unsigned, so
		// it gives null too.
		assertNull(SetSysInfo.getInstance(app, "10000", "test"));
		assertNull(SetSysInfo.getInstance(app, "10086", "test"));
	}

	@Test
	public void getSysInfoReadsBackTheEpgProperties() {
		GetSysInfo info = GetSysInfo.getInstance("10086", "test", app);
		// These are read before any override: not logged in, and an empty user id.
		assertFalse(info.isEpgLogined());
		assertEquals("", info.getEpgUserId());
		ShadowSystemProperties.override("epg.login", "1");
		ShadowSystemProperties.override("epg.userid", "13800000000");
		ShadowSystemProperties.override("epg.authcode", "tv-02000001");
		// The instance was made before the overrides and still sees them, so it reads the
		// properties on each call.
		assertTrue(info.isEpgLogined());
		assertEquals("13800000000", info.getEpgUserId());
		assertEquals("tv-02000001", info.getTVID());
		// GetSysInfo throws on a wrong key, where SetSysInfo gives null.
		try {
			GetSysInfo.getInstance("10000", "test", app);
			fail("a wrong key was taken");
		} catch (IllegalArgumentException expected) {
		}
	}
}
