package com.client.base.model;

/**
 * 版本检查：有新版本时为下载地址，否则为空
 */
public class AppVersionBean {
	/**
	 * Null or blank means no update; test with StringUtil.isVale, not only for null.
	 */
	private String url;

	public String getUrl() {
		return url;
	}
}
