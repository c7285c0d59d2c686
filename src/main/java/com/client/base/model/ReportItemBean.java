package com.client.base.model;

import java.io.Serializable;

/**
 * 一份报告：编号、用户、科目、章节名、正确率、题数、时间（都是文字，直接显示）
 */
public class ReportItemBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String Report_ID;
	private String User_ID;
	private String subject;
	private String class_name;
	/**
	 * Kept as the text the server sends; convert before comparing or calculating with success or
	 * total.
	 */
	private String success;
	private String total;
	private String update_time;

	public String getReport_ID() {
		return Report_ID;
	}

	public String getUser_ID() {
		return User_ID;
	}

	public String getSubject() {
		return subject;
	}

	public String getClass_name() {
		return class_name;
	}

	public String getSuccess() {
		return success;
	}

	public String getTotal() {
		return total;
	}

	public String getUpdate_time() {
		return update_time;
	}
}
