package com.client.base.model;

import java.io.Serializable;
import java.util.List;

/**
 * 一道题：编号、题目、出处、解析与小题
 */
public class QuestionItemBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String Qus_UID;
	private String title;
	private String from;
	private String Aus_Explain;
	/**
	 * This order is the order of the answers in the submission string.
	 */
	private List<QuesStruct> Ans_QuesStruct;

	public String getQus_UID() {
		return Qus_UID;
	}

	public String getTitle() {
		return title;
	}

	public String getFrom() {
		return from;
	}

	public String getAus_Explain() {
		return Aus_Explain;
	}

	public List<QuesStruct> getAns_QuesStruct() {
		return Ans_QuesStruct;
	}
}
