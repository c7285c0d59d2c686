package com.client.base.model;

/**
 * 章节（或知识点、试卷）：名称与编号，编号用于取题、交卷。
 * 试卷列表的项只带 exam_title、exam_code，由 ChapterBean.convert 填成名称与编号。
 */
public class ChapterItemBean extends ExamItemBean {
	private static final long serialVersionUID = 1L;
	private String name;
	private String code;

	public ChapterItemBean() {
	}

	/**
	 * Package-private: only ChapterBean.convert builds items this way, and their exam fields stay
	 * null.
	 */
	ChapterItemBean(String name, String code) {
		this.name = name;
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public String getCode() {
		return code;
	}
}
