package com.client.common.util;

import android.content.Context;

/**
 * 轻量存储（SharedPreferences）
 */
public class PreferencesTool {
	private static final String NAME = "preferences";

	public static void putString(Context context, String key, String value) {
		// apply writes to disk in the background, but getString sees the new value at once.
		context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
	}

	public static String getString(Context context, String key) {
		// Null when the key was never stored.
		return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, null);
	}
}
