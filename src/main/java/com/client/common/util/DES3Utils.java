/*
 * Encrypts and decrypts byte arrays with Triple DES in CBC mode with PKCS5 padding, using a key
 * and IV built from the class constants. Both directions derive the key through build3DesKey and
 * the IV from the platform-default bytes of iv, so data only decrypts with the same constants.
 * Failures are logged and return null.
 */
package com.client.common.util;

import android.util.Log;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 *  3DES加解密
 *
 */
public class DES3Utils {
	private static final String PASSWORD_CRYPT_KEY = "YOUR_3DES_KEY";
	private final static String iv = "YOUR_IV_";

	/**
	 *加密字符
	 * @param tranByte
	 * @return
	 */
	public static byte[] encryptMode(byte[] tranByte) {
		try {
			SecretKeySpec deskey = new SecretKeySpec(
					build3DesKey(PASSWORD_CRYPT_KEY), "DESede");
			Cipher cipher = null;
			// The IV must be exactly the 8-byte DES block size, or init throws and the method
			// returns null.
			IvParameterSpec ips=new IvParameterSpec(iv.getBytes());
			cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, deskey,ips);
			return cipher.doFinal(tranByte);
		} catch (Exception ex) {
			ex.printStackTrace();
			Log.i("DES3Utils", "---"+ex.getMessage());
		}

		return null;
	}

	/**
	 * 解密字符
	 * @param tranByte
	 * @return
	 */
	public static byte[] decryptMode(byte[] tranByte) {
		try {
			Log.i("URL", "decryptMode---");
			byte[] cipherByte = new byte[tranByte.length];
			SecretKeySpec deskey = new SecretKeySpec(build3DesKey(PASSWORD_CRYPT_KEY), "DESede");
			Log.i("URL", "DESede---");
			Cipher cipher = null;
			IvParameterSpec ips=new IvParameterSpec(iv.getBytes());
			Log.i("URL", "iv---");
			cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, deskey,ips);
			Log.i("URL", "init---");
			// A padding mismatch from a wrong key or corrupted input throws here and yields null.
			cipherByte = cipher.doFinal(tranByte);
			return cipherByte;
		} catch (Exception ex) {
			ex.printStackTrace();
			Log.i("DES3Utils", "---"+ex.getMessage());
		}
		return null;
	}

	/**
	 * 根据字符串生成密钥字节数组
	 *
	 * @param keyStr 密钥字符串
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	public static byte[] build3DesKey(String keyStr) throws UnsupportedEncodingException {
		// The key length is fixed at 24 bytes: shorter UTF-8 input leaves the remaining bytes as
		// zero, and longer input is cut to its first 24 bytes.
		byte[] key = new byte[24];    //声明一个24位的字节数组，默认里面都是0
		byte[] temp = keyStr.getBytes("UTF-8");    //将字符串转成字节数组

		/**
		 * 执行数组拷贝
		 * System.arraycopy(源数组，从源数组哪里开始拷贝，目标数组，拷贝多少位)
		 */
		if (key.length > temp.length) {
			//如果temp不够24位，则拷贝temp数组整个长度的内容到key数组中
			System.arraycopy(temp, 0, key, 0, temp.length);
		} else {
			//如果temp大于24位，则拷贝temp数组24个长度的内容到key数组中
			System.arraycopy(temp, 0, key, 0, key.length);
		}
		return key;
	}
}
