package com.client.base.model;

import java.io.Serializable;

/**
 * 试卷：标题与编号
 */
public class ExamItemBean implements Serializable {
	/**
	 * ChapterItemBean inherits these; ChapterBean.convert falls back to them when name or code is
	 * missing.
	 */
	private static final long serialVersionUID = 1L;
	private String exam_title;
	private String exam_code;

	public String getExam_title() {
		return exam_title;
	}

	public String getExam_code() {
		return exam_code;
	}
}
