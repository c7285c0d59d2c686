package com.client.base.http;

import android.content.Context;

import com.client.common.util.PreferencesTool;
import com.client.common.util.StringUtil;

/**
 * 服务器地址
 */
public class URLS {
	/** 后台地址：唯一的设置，指向本机上的后台（测试里由 stubs 的 BackendStandIn 在此端口提供） */
	public static final String SERVER = "http://127.0.0.1:18931";

	/** 接口根地址：getServiceIP 存下的 "IP_"，没有时用 SERVER */
	public static String API_IP(Context context) {
		String ip = PreferencesTool.getString(context, "IP_");
		// A blank or "null" stored value counts as missing and falls back to SERVER.
		return StringUtil.isVale(ip) ? ip : SERVER;
	}
}
