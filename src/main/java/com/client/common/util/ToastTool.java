/*
 * Shows short toasts from text or a string resource ID, or text with a caller-chosen duration such
 * as Toast.LENGTH_LONG.
 */
package com.client.common.util;

import android.content.Context;
import android.widget.Toast;

public class ToastTool {

	public ToastTool() {

	}

	public static void toastMessage(Context context, String str) {
		Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
	}

	public static void toastMessage(Context context, int id) {
		// id is taken as a string resource ID and resolved through the context.
		Toast.makeText(context, id, Toast.LENGTH_SHORT).show();
	}

	public static void toastMessage(Context context, String str, int duration) {
		Toast.makeText(context, str, duration).show();
	}

}
