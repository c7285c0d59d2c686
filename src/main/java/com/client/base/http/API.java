package com.client.base.http;

import android.content.Context;
import android.util.Log;

import com.client.common.util.StringUtil;
import com.client.common.util.ToastTool;

/**
 * 接口地址与业务错误处理
 */
public class API {

	/** 题库接口（学段、科目、版本、章节树、试卷） */
	public static String API_domain(Context context) {
		return URLS.API_IP(context) + "/api/";
	}

	/** 学习接口（登录、试题、报告、版本、支付） */
	public static String API_domain_study(Context context) {
		return URLS.API_IP(context) + "/study/";
	}

	/** 地址服务：固定用 SERVER，不随 "IP_" 变 */
	public static String API_domain_base(Context context) {
		// Always SERVER, so the address lookup never depends on an address it handed out.
		return URLS.SERVER + "/base/";
	}

	/** 业务失败：提示服务器的消息，没有消息时提示错误码 */
	public static void httpCode(Context context, int code, String msg) {
		Log.w("URL", "code=" + code + " msg=" + msg);
		// A null, blank or "null" msg shows the code instead, e.g. code 500 with no msg shows
		// "500".
		ToastTool.toastMessage(context, StringUtil.isVale(msg) ? msg : String.valueOf(code));
	}
}
