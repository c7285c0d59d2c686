package com.zendarel.sdk.extension.identifier.tv.base.util;

public class StringUtil {

    /**
     * null转为空串
     */
    public static String safe(String value) {
        // Only null is replaced; "" and blank strings pass through unchanged.
        return null == value ? "" : value;
    }
}
