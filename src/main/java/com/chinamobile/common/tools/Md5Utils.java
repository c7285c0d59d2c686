/*
 * Computes MD5 digests and renders them as 32-character hex strings. The input can be text, a byte
 * array, a whole file, or a sample made of a file's leading and trailing bytes. Every method
 * catches its own exceptions, prints the stack trace and returns null instead of throwing.
 */
package com.chinamobile.common.tools;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.MessageDigest;

public class Md5Utils {

	/**
	 * Null or empty text gives null rather than a hash; any other text gets the full lowercase
	 * digest.
	 */
	public static final String getMD5String(String text) {
		if (text == null || text.length() == 0) {
			return null;
		}
		return getMD5String(text, 0, false);
	}

	/**
	 * 简单的散列函数
	 * 
	 * @param text the text to encode
	 * @param truncateLength 截取长度，不大于0时取全部
	 * @param toUpperCase 是否大写
	 */
	public static String getMD5String(String text, int truncateLength,
			boolean toUpperCase) {
		try {
			MessageDigest digest = java.security.MessageDigest
					.getInstance("MD5");

			// getBytes uses the platform default charset, so non-ASCII text can hash differently
			// on systems whose default differs.
			digest.update(text.getBytes());
			byte[] messageDigest = digest.digest();
			// Create Hex String
			StringBuffer hexString = new StringBuffer();
			for (int i = 0; i < messageDigest.length; i++) {
				int b = messageDigest[i] & 0xFF;

				// Pads single-digit bytes, so 0x0a becomes "0a" and the string stays 32 characters
				// long.
				if (b < 0x10)
					hexString.append("0");

				String hexedString;
				if (toUpperCase) {
					hexedString = Integer.toHexString(b).toUpperCase();
				} else {
					hexedString = Integer.toHexString(b);
				}
				hexString.append(hexedString);
			}
			// With truncateLength 8, only the first 8 of the 32 hex characters are returned. A
			// value above 32 makes substring throw, and the catch returns null.
			if (truncateLength == -1 || truncateLength <= 0)
				return hexString.toString();
			else
				return hexString.substring(0, truncateLength);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Reads the array in 1024-byte chunks and always returns lowercase hex. A null buffer throws
	 * inside the try, and the method returns null.
	 */
	public static String getMD5String(byte[] buffer) {
		try {
			int step = 1024;
			byte[] buf = new byte[step];
			MessageDigest digest = java.security.MessageDigest
					.getInstance("MD5");

			ByteArrayInputStream bis = new ByteArrayInputStream(buffer);
			int c = -1;
			while ((c = bis.read(buf, 0, step)) != -1) {
				digest.update(buf, 0, c);
			}
			bis.close();

			byte[] messageDigest = digest.digest();

			// Create Hex String
			StringBuffer hexString = new StringBuffer();
			for (int i = 0; i < messageDigest.length; i++) {
				int b = messageDigest[i] & 0xFF;

				if (b < 0x10)
					hexString.append("0");
				hexString.append(Integer.toHexString(b).toLowerCase());
			}
			return hexString.toString();

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}


	/**
	 * Hashes the first offset bytes followed by the last length bytes, joined into one buffer. For
	 * a 10000-byte file with offset 100 and length 200, bytes 0–99 and 9800–9999 are hashed, 300
	 * bytes in total.
	 */
	public static String getFileMD5String(File file, int offset, int length) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		RandomAccessFile raf = null;
		try {
			if (file == null || file.isDirectory() || !file.exists())
				throw new IllegalArgumentException(
						"'file' is null or not exist or is directory.");

			// When the two ranges would meet or overlap, for example a 300-byte file with offset
			// 100 and length 200, the whole file is hashed instead.
			if (file.length() <= offset + length) {
				return getFileMD5String(file);
			}

			byte[] offset_buf = new byte[offset];
			byte[] length_buf = new byte[length];

			raf = new RandomAccessFile(file, "r");
			raf.read(offset_buf, 0, offset);
			// Jumps to the start of the tail range, skipping the middle of the file.
			raf.seek(file.length() - length);
			raf.read(length_buf, 0, length);

			bos.write(offset_buf, 0, offset);
			bos.write(length_buf, 0, length);

			bos.flush();
			byte[] b = bos.toByteArray();
			return getMD5String(b);

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			try {
				if (raf != null)
					raf.close();

				bos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Streams the file in 1024-byte chunks, so memory use does not grow with file size. A null
	 * path, a directory or a missing file raises IllegalArgumentException, which is caught and
	 * gives null.
	 */
	public static String getFileMD5String(File file) {
		try {
			if (file == null || file.isDirectory() || !file.exists())
				throw new IllegalArgumentException(
						"'file' is null or not exist or is directory.");

			int step = 1024;
			byte[] buf = new byte[step];
			MessageDigest digest = java.security.MessageDigest
					.getInstance("MD5");

			try (FileInputStream fis = new FileInputStream(file)) {
				int c = -1;
				while ((c = fis.read(buf, 0, step)) != -1) {
					digest.update(buf, 0, c);
				}
			}

			byte[] messageDigest = digest.digest();

			// Create Hex String
			StringBuffer hexString = new StringBuffer();
			for (int i = 0; i < messageDigest.length; i++) {
				int b = messageDigest[i] & 0xFF;

				if (b < 0x10)
					hexString.append("0");
				hexString.append(Integer.toHexString(b).toLowerCase());
			}
			return hexString.toString();

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

}
