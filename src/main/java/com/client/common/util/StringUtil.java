package com.client.common.util;

/**
 * 字符串工具类
 */
public class StringUtil {

	/** 字符串有值：不为 null、空白或 "null" */
	public static boolean isVale(String str) {
		return !isEmpty(str);
	}

	public static boolean isEmpty(String str) {
		// Trimming and ignoring case make " NULL " count as empty too.
		return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
	}
}
