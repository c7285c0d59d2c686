/*
 * Computes MD5 digests of strings as 32-character lowercase hex. encryption builds the hex by
 * hand, while md5 uses encodeHex and returns null for a null input. Both hash the platform-default
 * bytes of the input.
 */
package com.client.common.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestTool {

	/**
	 * 用于建立十六进制字符的输出的小写字符数组
	 */
	private static final char[] DIGITS_LOWER = { '0', '1', '2', '3', '4', '5',
			'6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

	private DigestTool() {
		// Blocks instantiation, even through reflection.
		throw new AssertionError();
	}

	public static String encryption(String plain) {
		String re_md5 = new String();
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(plain.getBytes());
			byte b[] = md.digest();

			int i;

			StringBuffer buf = new StringBuffer("");
			for (int offset = 0; offset < b.length; offset++) {
				i = b[offset];
				// Turns the signed byte into a value from 0 to 255, and the zero padding makes
				// each byte yield two digits: -1 becomes ff, and 5 becomes 05.
				if (i < 0)
					i += 256;
				if (i < 16)
					buf.append("0");
				buf.append(Integer.toHexString(i));
			}
			// 32位加密
			re_md5 = buf.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return re_md5;

	}

	/**
	 * 对字符串进行MD5编码
	 */
	public static String md5(String string) {
		if (string == null) {
			return null;
		}
		try {
			MessageDigest digester = MessageDigest.getInstance("MD5");
			digester.update(string.getBytes());
			return new String(encodeHex(digester.digest()));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 将字节数组转换为十六进制字符数组
	 */
	protected static char[] encodeHex(byte[] data) {
		int l = data.length;
		char[] out = new char[l << 1];
		// two characters form the hex value.
		for (int i = 0, j = 0; i < l; i++) {
			// The masks strip sign extension: byte -85 gives 0xA0 >>> 4 = 10, which is 'a', then
			// 0x0B = 11, which is 'b'.
			out[j++] = DIGITS_LOWER[(0xF0 & data[i]) >>> 4];
			out[j++] = DIGITS_LOWER[0x0F & data[i]];
		}
		return out;
	}
}
