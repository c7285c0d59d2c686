package com.client.base.model;

/**
 * 网页答题：答题页相对地址（空表示没有题目来源）
 */
public class QuestionModel {
	/**
	 * Null or blank means there is no question source; test with StringUtil.isVale.
	 */
	private String url;

	public String getUrl() {
		return url;
	}
}
