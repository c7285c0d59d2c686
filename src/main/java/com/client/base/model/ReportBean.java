package com.client.base.model;

import java.util.List;

/**
 * 报告列表
 */
public class ReportBean {
	/**
	 * May be null when the reply carries no result.
	 */
	private List<ReportItemBean> result;

	public List<ReportItemBean> getResult() {
		return result;
	}
}
