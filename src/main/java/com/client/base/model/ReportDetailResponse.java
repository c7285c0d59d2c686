package com.client.base.model;

import java.io.Serializable;
import java.util.List;

/**
 * 报告详情：用户、报告与逐题结果
 */
public class ReportDetailResponse implements Serializable {
	/**
	 * Every field type is Serializable too, which serializing the whole detail requires.
	 */
	private static final long serialVersionUID = 1L;
	private UserBean userinfo;
	private ReportItemBean report;
	private List<QuestionReportBean> question;

	public UserBean getUserinfo() {
		return userinfo;
	}

	public ReportItemBean getReport() {
		return report;
	}

	public List<QuestionReportBean> getQuestion() {
		return question;
	}
}
