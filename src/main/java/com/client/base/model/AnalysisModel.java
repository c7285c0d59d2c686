package com.client.base.model;

/**
 * 网页解析：解析页相对地址
 */
public class AnalysisModel {
	/**
	 * No setter; the value comes only from the parsed reply.
	 */
	private String url;

	public String getUrl() {
		return url;
	}
}
