package com.client.base.model;

import java.io.Serializable;

/**
 * 报告中的一题：编号、作答、正确答案、是否答对（"1" 为对）、所属章节
 */
public class QuestionReportBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String Qus_UID;
	private String Ans_zuoda;
	private String Ans_daan;
	/**
	 * Text, not boolean: only "1" is right, and any other value, including null, counts as wrong.
	 */
	private String is_right;
	private String class_name;

	public String getQus_UID() {
		return Qus_UID;
	}

	public String getAns_zuoda() {
		return Ans_zuoda;
	}

	public String getAns_daan() {
		return Ans_daan;
	}

	public String getIs_right() {
		return is_right;
	}

	public String getClass_name() {
		return class_name;
	}
}
