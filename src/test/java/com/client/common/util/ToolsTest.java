package com.client.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

	@Test
	public void des3EncryptThenDecryptGivesTheInputBack() {
		byte[] plain = "学习测评 report 42".getBytes(StandardCharsets.UTF_8);
		byte[] secret = DES3Utils.encryptMode(plain);
		assertFalse(Arrays.equals(plain, secret));
		assertArrayEquals(plain, DES3Utils.decryptMode(secret));
	}

	@Test
	public void pageAnimationsAreFoundByTheirFixedIds() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Resources res = activity.getResources();
		assertEquals("slide_in_left", res.getResourceEntryName(0x7f010024));
		assertEquals("slide_out_right", res.getResourceEntryName(0x7f010029));
		assertEquals("anim", res.getResourceEntryName(com.client.common.R.anim.anim));
		PageAnimationUtil.left_right(activity);
		PageAnimationUtil.up(activity);
		PageAnimationUtil.downd(activity);
	}
}
