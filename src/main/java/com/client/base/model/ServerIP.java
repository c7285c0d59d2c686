package com.client.base.model;

/**
 * 地址服务的回复：接口地址与欢迎图地址
 */
public class ServerIP {
	/**
	 * API root; URLS.API_IP uses the stored "IP_" value in place of SERVER.
	 */
	private String url;
	private String welcomeimg;

	public String getUrl() {
		return url;
	}

	public String getWelcomeimg() {
		return welcomeimg;
	}
}
