package com.client.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.chinamobile.aidl.ICMCCPlayerService;
import com.chinamobile.common.tools.Md5Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * Robolectric supplies a real Activity, Resources and Context, so resource lookups, binders and
 * file storage run without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
	/**
	 * MD5 of "abc" as 32 lowercase hex digits, shared by the MD5 tests below.
	 */
	private static final String MD5_ABC = "900150983cd24fb0d6963f7d28e17f72";

	@Test
	public void des3EncryptThenDecryptGivesTheInputBack() {
		// Mixed Chinese and ASCII text, so the round trip has to keep multi-byte UTF-8 sequences
		// intact.
		byte[] plain = "学习测评 report 42".getBytes(StandardCharsets.UTF_8);
		byte[] secret = DES3Utils.encryptMode(plain);
		// Checks that encryption actually changes the bytes rather than passing them through.
		assertFalse(Arrays.equals(plain, secret));
		assertArrayEquals(plain, DES3Utils.decryptMode(secret));
	}

	@Test
	public void pageAnimationsAreFoundByTheirFixedIds() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Resources res = activity.getResources();
		// Ties the literal ids to their entry names, so renumbered resources fail here first.
		assertEquals("slide_in_left", res.getResourceEntryName(0x7f010024));
		assertEquals("slide_out_right", res.getResourceEntryName(0x7f010029));
		assertEquals("anim", res.getResourceEntryName(com.client.common.R.anim.anim));
		// These calls only have to run without throwing on a real Activity.
		PageAnimationUtil.left_right(activity);
		PageAnimationUtil.up(activity);
		PageAnimationUtil.downd(activity);
	}

	@Test
	public void playerServiceProxyAndStubCarryCallsAcrossABinder() throws Exception {
		// Each result is built from its arguments, so a correct value proves the arguments crossed
		// the binder; for example getPlayTime(3) gives 3 * 10 = 30.
		ICMCCPlayerService.Stub stub = new ICMCCPlayerService.Stub() {
			public String getVersion() { return "2.1"; }
			public String[] getPlayers() { return new String[] {"main", "pip"}; }
			public int getPlayTime(int p) { return p * 10; }
			public int getDuration(int p) { return p * 100; }
			public String getStatus(int p) { return "playing " + p; }
			public String getPlayUrl(int p) { return null; }
			public boolean pause(int p) { return p == 1; }
			public boolean resume(int p) { return false; }
			public boolean stop(int p) { return true; }
			public boolean seek(int p, int pos) { return p == 1 && pos == 300; }
			// Passes only for a null string, so null must survive the parcel as null rather than
			// "".
			public boolean setVoice(int p, String v) { return p == 2 && v == null; }
			// 5_000_000_000 does not fit in an int, so the timeout must be marshalled as a 64-bit
			// long.
			public boolean setTimeout(int p, long t) { return t == 5_000_000_000L; }
		};
		// A binder that holds its own local interface is returned as is, without a proxy.
		assertSame(stub, ICMCCPlayerService.Stub.asInterface(stub));
		// A binder without the local interface stands for another process: calls go through Proxy.
		ICMCCPlayerService player = ICMCCPlayerService.Stub.asInterface(new Binder() {
			@Override
			protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
				// Forwarding each transaction makes every call go through Proxy marshalling and
				// the stub's unmarshalling.
				return stub.transact(code, data, reply, flags);
			}
		});
		assertNotSame(stub, player);
		assertEquals("2.1", player.getVersion());
		assertArrayEquals(new String[] {"main", "pip"}, player.getPlayers());
		assertEquals(30, player.getPlayTime(3));
		assertEquals(300, player.getDuration(3));
		assertEquals("playing 4", player.getStatus(4));
		assertNull(player.getPlayUrl(0));
		assertTrue(player.pause(1));
		assertFalse(player.resume(1));
		assertTrue(player.seek(1, 300));
		assertTrue(player.setVoice(2, null));
		assertTrue(player.setTimeout(0, 5_000_000_000L));
	}

	@Test
	public void md5UtilsHashesTextTruncatesAndDigestsFiles() throws Exception {
		assertNull(Md5Utils.getMD5String((String) null));
		assertNull(Md5Utils.getMD5String(""));
		assertEquals(MD5_ABC, Md5Utils.getMD5String("abc"));
		// The count keeps the leading hex digits (8 gives "90015098"), and true gives uppercase.
		assertEquals("90015098", Md5Utils.getMD5String("abc", 8, true));
		// A count of 0 keeps all 32 digits.
		assertEquals(MD5_ABC.toUpperCase(), Md5Utils.getMD5String("abc", 0, true));
		// A count above 32 gives null.
		assertNull(Md5Utils.getMD5String("abc", 33, false));

		File file = File.createTempFile("md5", ".bin");
		// The file is 20 bytes. Head 3 plus tail 4 is "012" + "ghij", and head 10 plus tail 10
		// covers all 20 bytes.
		byte[] bytes = "0123456789abcdefghij".getBytes(StandardCharsets.US_ASCII);
		Files.write(file.toPath(), bytes);
		assertEquals(Md5Utils.getMD5String(bytes), Md5Utils.getFileMD5String(file));
		// head 3 bytes and tail 4 bytes
		assertEquals(Md5Utils.getMD5String("012ghij".getBytes(StandardCharsets.US_ASCII)),
				Md5Utils.getFileMD5String(file, 3, 4));
		// ranges that meet hash the whole file
		assertEquals(Md5Utils.getFileMD5String(file), Md5Utils.getFileMD5String(file, 10, 10));
		// Once the file is gone, both file overloads return null instead of throwing.
		file.delete();
		assertNull(Md5Utils.getFileMD5String(file));
		assertNull(Md5Utils.getFileMD5String(file, 1, 1));
	}

	@Test
	public void digestToolMd5() {
		assertEquals(MD5_ABC, DigestTool.md5("abc"));
		// encryption gives the same hex MD5 as md5.
		assertEquals(MD5_ABC, DigestTool.encryption("abc"));
		assertNull(DigestTool.md5(null));
	}

	@Test
	public void dateTimeToolFormats() {
		String time = "2024-03-05 14:07:09";
		assertEquals("2024-03-05", DateTimeTool.formatDate(time));
		assertEquals("2024-03-05 14:07", DateTimeTool.formatDateTime(time));
		assertEquals("2024年03月05日", DateTimeTool.formatDate(time, DateTimeTool.DF_YYYY_MM_DD_chineas));
		// text that is not yyyy-MM-dd HH:mm:ss comes back unchanged
		assertEquals("2024-03-05", DateTimeTool.formatDate("2024-03-05", DateTimeTool.DF_MM_DD));
		assertNull(DateTimeTool.formatDateTime((String) null));
		Date date = DateTimeTool.parseDate(time);
		// Going through epoch millis and back yields the same text, since both directions use the
		// default time zone.
		assertEquals(time, DateTimeTool.formatDateTime(date.getTime()));
		assertNull(DateTimeTool.parseDate("05.03.2024"));
		// 2024-03-05 fell on a Tuesday.
		assertEquals("星期二", DateTimeTool.dateToWeek("2024-03-05"));

		long now = System.currentTimeMillis();
		assertEquals("昨天", DateTimeTool.formatFriendly(new Date(now - 25 * 3600 * 1000L)));
		Date threeDays = new Date(now - 3 * DateTimeTool.day);
		// The expected text comes from the same Date, so the check does not depend on the current
		// minute.
		assertEquals(DateTimeTool.formatDateTime(threeDays, "HH:mm"), DateTimeTool.formatFriendly(threeDays));
		Date old = new Date(now - 40 * DateTimeTool.day);
		assertEquals(DateTimeTool.formatDateTime(old, "yyyy-MM-dd"), DateTimeTool.formatFriendly(old));
	}

	@Test
	public void dateTimeToolComparesAndShifts() {
		Date start = DateTimeTool.parseDate("2024-03-05 14:07:09");
		// 1.5 hours is 90 minutes, so 14:07:09 becomes 15:37:09.
		Date later = DateTimeTool.addDateTime(start, 1.5);
		assertEquals("2024-03-05 15:37:09", DateTimeTool.formatDateTime(later.getTime()));
		assertEquals(start, DateTimeTool.subDateTime(later, 1.5));
		// A negative amount returns the very same Date object.
		assertSame(start, DateTimeTool.addDateTime(start, -1));
		// compareDate is true when the first date is earlier than or equal to the second.
		assertTrue(DateTimeTool.compareDate(start, later));
		assertTrue(DateTimeTool.compareDate(start, start));
		assertFalse(DateTimeTool.compareDate(later, start));
	}

	@Test
	public void cacheUtilSavesReadsDeletesAndDropsBadFiles() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		ArrayList<String> subjects = new ArrayList<>(Arrays.asList("语文", "数学"));
		assertFalse(CacheUtil.isReadDataCache(context, "subjects"));
		assertTrue(CacheUtil.saveObject(context, subjects, "subjects"));
		assertEquals(subjects, CacheUtil.readObject(context, "subjects"));
		CacheUtil.deleteObject(context, "subjects");
		assertNull(CacheUtil.readObject(context, "subjects"));

		File corrupt = context.getFileStreamPath("corrupt");
		Files.write(corrupt.toPath(), "not a cache".getBytes(StandardCharsets.US_ASCII));
		// Bytes that are not a serialized object make the read return null rather than throw.
		assertNull(CacheUtil.readObject(context, "corrupt"));

		// a cache written by another version of the class is unreadable and gets deleted
		CacheUtil.saveObject(context, subjects, "outdated");
		File outdated = context.getFileStreamPath("outdated");
		byte[] bytes = Files.readAllBytes(outdated.toPath());
		// ISO-8859-1 maps each byte to one char, so indexOf gives a byte offset.
		String text = new String(bytes, StandardCharsets.ISO_8859_1);
		// In Java serialization the 8 bytes after the class name hold its serialVersionUID.
		// Flipping a bit in the last of them makes the stored class look like a different version.
		bytes[text.indexOf("java.util.ArrayList") + "java.util.ArrayList".length() + 7] ^= 1;
		Files.write(outdated.toPath(), bytes);
		assertNull(CacheUtil.readObject(context, "outdated"));
		// A cache that cannot be read is also removed from disk.
		assertFalse(outdated.exists());
	}
}
