package com.client.common.okhttp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 表单 POST：地址为 baseUrl + method，参数逐项作为表单字段（null 值不发送）。
 * 结果投递到主线程，调用方可以直接弹提示、改界面。
 */
public class OkHttpPostMethod {
	private static volatile OkHttpPostMethod instance;
	private final OkHttpClient client;
	private final Handler handler = new Handler(Looper.getMainLooper());

	private OkHttpPostMethod() {
		// One shared client pools connections and threads; connects time out after 10 s and reads
		// after 20 s.
		client = new OkHttpClient.Builder()
				.connectTimeout(10, TimeUnit.SECONDS)
				.readTimeout(20, TimeUnit.SECONDS)
				.build();
	}

	/**
	 * Double-checked locking; volatile makes other threads see a fully built instance.
	 */
	public static OkHttpPostMethod getInstance(Context context) {
		if (instance == null) {
			synchronized (OkHttpPostMethod.class) {
				if (instance == null) {
					instance = new OkHttpPostMethod();
				}
			}
		}
		return instance;
	}

	/**
	 * @param tag 请求标记，空串表示不加
	 */
	public void getData(Context context, String baseUrl, String method, Map<String, Object> params, String tag, final HttpResultInterface callback) {
		FormBody.Builder body = new FormBody.Builder();
		if (params != null) {
			for (Map.Entry<String, Object> e : params.entrySet()) {
				// Null values are left out; others go through String.valueOf, e.g. Integer 3 is
				// sent as "3".
				if (e.getValue() != null) {
					body.add(e.getKey(), String.valueOf(e.getValue()));
				}
			}
		}
		// Plain concatenation: baseUrl must end with "/" and method must not start with one, e.g.
		// ".../study/" + "login".
		final String url = baseUrl + method;
		Request.Builder request = new Request.Builder().url(url).post(body.build());
		// A null or empty tag adds no tag.
		if (tag != null && tag.length() > 0) {
			request.tag(tag);
		}
		Log.i("URL", url + " " + params);
		client.newCall(request.build()).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				Log.w("URL", url + " failed: " + e);
				deliver(callback, null, 0);
			}

			@Override
			public void onResponse(Call call, Response response) {
				String data = null;
				try {
					// string() reads the whole body on OkHttp's background thread, before anything
					// is posted to the main thread.
					data = response.body() != null ? response.body().string() : null;
				} catch (IOException e) {
					Log.w("URL", url + " read failed: " + e);
					// A read failure is reported like a connection failure, with index 0.
					deliver(callback, null, 0);
					return;
				} finally {
					// Closing in finally releases the connection even when reading fails.
					response.close();
				}
				// 1 for a 2xx status, otherwise minus the status, e.g. 500 becomes -500; the error
				// body still arrives in data.
				deliver(callback, data, response.isSuccessful() ? 1 : -response.code());
			}
		});
	}

	private void deliver(final HttpResultInterface callback, final String data, final int index) {
		if (callback == null) {
			return;
		}
		// Posting to the main looper makes the callback run on the UI thread.
		handler.post(new Runnable() {
			@Override
			public void run() {
				callback.onHttpSuccess(data, index);
			}
		});
	}
}
