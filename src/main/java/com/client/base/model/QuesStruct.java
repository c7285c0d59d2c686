package com.client.base.model;

import java.io.Serializable;

/**
 * 小题：题干、A-D 选项，以及作答（选项序号从 1 起，答案字母；未答为 0 / null）
 */
public class QuesStruct implements Serializable {
	private static final long serialVersionUID = 1L;
	private String title;
	private String A;
	private String B;
	private String C;
	private String D;
	/**
	 * 1 to 4 mean A to D (see QuestionBean.getQuestionAnswer), 0 means unanswered. submitConvert
	 * reads only Ans_zuoda, so setting only the index submits "0".
	 */
	private int Ans_zuoda_index;
	private String Ans_zuoda;

	public String getTitle() {
		return title;
	}

	public String getA() {
		return A;
	}

	public String getB() {
		return B;
	}

	public String getC() {
		return C;
	}

	public String getD() {
		return D;
	}

	public int getAns_zuoda_index() {
		return Ans_zuoda_index;
	}

	public void setAns_zuoda_index(int ans_zuoda_index) {
		Ans_zuoda_index = ans_zuoda_index;
	}

	public String getAns_zuoda() {
		return Ans_zuoda;
	}

	public void setAns_zuoda(String ans_zuoda) {
		Ans_zuoda = ans_zuoda;
	}
}
