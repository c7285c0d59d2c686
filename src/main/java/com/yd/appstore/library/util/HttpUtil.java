/*
 * Posts a signed form to a fixed endpoint on a background thread and hands the outcome back on the
 * main thread. Callers fill the instance fields with setParam, then call sendRequestPost. The
 * worker thread builds a URL-encoded body from those fields and adds a signature from getSign.
 * getSign MD5-hashes the same values in alphabetical order of name, with the key appended. The
 * result reaches the handler as a Message: what 0 carries the response body under "result" and
 * what 1 means failure. The handler then calls the stored IHttpCallBack.
 */
package com.yd.appstore.library.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HttpUtil {
	private final static String url = "http://auth.example:18080/thirdComponent/getUserInfo";
	/**
	 * The key is joined into the signed string only; it never appears in the request body.
	 */
	private static String key = "YOUR_SIGN_KEY";
	private String userParam = "";
	private String copyRightId = "";
	private String extendInfo = "";
	private String mac = "";
	private String verifyMode = "";
	private String ip = "";
	private String timestamp = "";
	private String appId = "";
	private String sign = "";
	/**
	 * Replaced by each sendRequestPost call and read by the handler when the worker's message
	 * arrives.
	 */
	private IHttpCallBack iHttpCallBack;

	/**
	 * Call this before sendRequestPost. Any field left unset is sent and signed as an empty
	 * string.
	 */
	public void setParam(String userParam, String copyRightId, String mac, String verifyMode, String ip, String timestamp, String appId, String extendInfo) {
		this.userParam = userParam;
		this.copyRightId = copyRightId;
		this.extendInfo = extendInfo;
		this.mac = mac;
		this.verifyMode = verifyMode;
		this.ip = ip;
		this.timestamp = timestamp;
		this.appId = appId;
	}

	public void sendRequestPost(IHttpCallBack iCallback) {
		iHttpCallBack = iCallback;
		// Network work runs off the main thread because Android rejects network calls on the main
		// thread.
		new Thread() {
			@Override
			public void run() {
				String resultString = "";
				try {
					URL postUrl = new URL(url);
					HttpURLConnection
							httpURLConnection = (HttpURLConnection) postUrl.openConnection();
					httpURLConnection.setRequestMethod("POST");
					httpURLConnection.setDoInput(true);
					httpURLConnection.setDoOutput(true);
					httpURLConnection.setUseCaches(false);
					httpURLConnection.setInstanceFollowRedirects(true);
					httpURLConnection.setRequestProperty("Content-Type",
							"application/x-www-form-urlencoded");

					OutputStream outputStream = httpURLConnection.getOutputStream();
					PrintStream printStream = new PrintStream(outputStream);
					// Values are URL-encoded for the body, but getSign hashes the raw values, so
					// the signature covers the unencoded text. The sign itself is lowercase hex
					// and goes in unencoded.
					String content = "userParam=" + encode(userParam) +
							"&copyRightId=" + encode(copyRightId) +
							"&extendInfo=" + encode(extendInfo) +
							"&mac=" + encode(mac) +
							"&verifyMode=" + encode(verifyMode) +
							"&ip=" + encode(ip) +
							"&timestamp=" + encode(timestamp) +
							"&appId=" + encode(appId) +
							"&sign=" + getSign();
					Log.i("com.yd.appstore.library", "请求参数 ： " + content);
					printStream.print(content);
					// Closing the stream completes the body before getResponseCode sends the
					// request and reads the status.
					printStream.close();

					Message msg = new Message();
					Bundle bundle = new Bundle();
					// Only status 200 counts as success; any other status, including other 2xx
					// codes, goes to onFail.
					if (httpURLConnection.getResponseCode() == 200) {
						//success
						InputStream inputStream = httpURLConnection.getInputStream();
						BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));
						String line;
						// readLine strips line breaks, so a body of "a\nb" is passed on as "ab".
						while ((line = bufferedReader.readLine()) != null) {
							resultString = resultString + line;

						}
						bufferedReader.close();
						Log.i("com.yd.appstore.library", "success");
						msg.what = 0;
						bundle.putString("result", resultString);

					} else {
						//fail, reported to the callback on the main thread by the handler
						Log.i("com.yd.appstore.library", "onFail    " + httpURLConnection.getResponseMessage());
						msg.what = 1;
					}

					// On failure the bundle stays empty, and the handler reads no data for what 1.
					msg.setData(bundle);
					handler.sendMessage(msg);
					httpURLConnection.disconnect();

				} catch (MalformedURLException e) {
					e.printStackTrace();
					handler.sendEmptyMessage(1);
				} catch (IOException e) {
					e.printStackTrace();
					handler.sendEmptyMessage(1);
				}
			}
		}.start();
	}

	/** A value as the form body carries it; null goes as "null", as getSign signs it. */
	private static String encode(String value) throws UnsupportedEncodingException {
		return URLEncoder.encode(String.valueOf(value), "utf-8");
	}

	public String getSign() {
		String sendStr = "appId=" + appId + "&copyRightId=" +
				copyRightId + "&extendInfo=" + extendInfo + "&ip=" + ip +
				"&mac=" + mac + "&timestamp=" + timestamp +
				"&userParam=" + userParam + "&verifyMode=" +
				verifyMode + "&key=" + key;
		return md5Decode32(sendStr);
	}


	/**
	 * Bound to the main looper, so callbacks run on the UI thread whichever thread created this
	 * object.
	 */
	Handler handler = new Handler(Looper.getMainLooper()) {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			switch (msg.what) {
				case 0:
					iHttpCallBack.onSuccess(bundle.getString("result"));
					break;

				case 1:
					iHttpCallBack.onFail();
					break;

			}

		}

	};


	/**
	 * Returns the MD5 digest of the UTF-8 bytes as exactly 32 lowercase hex characters.
	 */
	public static String md5Decode32(String content) {
		byte[] hash;
		try {
			hash = MessageDigest.getInstance("MD5").digest(content.getBytes("UTF-8"));
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException("NoSuchAlgorithmException", e);
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException("UnsupportedEncodingException", e);
		}
		StringBuilder hex = new StringBuilder(hash.length * 2);
		for (byte b : hash) {
			// Pads bytes below 0x10, because toHexString drops the leading zero: 0x0a gives "a",
			// which is padded to "0a".
			if ((b & 0xFF) < 0x10) {
				hex.append("0");
			}
			hex.append(Integer.toHexString(b & 0xFF));
		}
		return hex.toString();

	}

	public static String md5Decode16(String content) {
		String md5_32 = md5Decode32(content);
		// Keeps hex characters 8 through 23, the middle 16, which are digest bytes 4 to 11.
		return md5_32.substring(8, 24);
	}

}
