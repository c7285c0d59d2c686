package com.zendarel.sdk.extension.identifier.tv.base.util;

import android.util.Base64;

/**
 * 字节编码.
 * */
public class CodecUtils {

    /**
     * Base64编码, 不换行
     */
    public static String encode(byte[] data) {
        // NO_WRAP adds no line breaks, even past 76 characters.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
