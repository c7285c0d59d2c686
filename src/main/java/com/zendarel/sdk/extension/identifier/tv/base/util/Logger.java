package com.zendarel.sdk.extension.identifier.tv.base.util;

import android.util.Log;

public class Logger {

    public static void d(String tag, String msg) {
        // Every Logger.d call logs at debug level through this line.
        Log.d(tag, msg);
    }
}
