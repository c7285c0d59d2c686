package com.client.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class NetworkTool {
	private static final NetworkTool instance = new NetworkTool();
	private Context context;

	public static NetworkTool getInstance() {
		return instance;
	}

	public NetworkTool init(Context context) {
		// Keeps the application context so the singleton holds no Activity that was passed in.
		this.context = context.getApplicationContext();
		return this;
	}

	public boolean isConnected() {
		// init must run first; until then context is null and this throws NullPointerException.
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
