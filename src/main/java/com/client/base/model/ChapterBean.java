package com.client.base.model;

import com.client.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 章节树（已按顺序展开）或试卷列表
 */
public class ChapterBean {
	private int totalCount;
	private List<ChapterItemBean> result;

	public List<ChapterItemBean> getResult() {
		return result;
	}

	/** 试卷列表转成章节列表：没有名称、编号的项取试卷标题、编号 */
	public static ChapterBean convert(ChapterBean bean) {
		ChapterBean out = new ChapterBean();
		// Copied as sent, even when null items are dropped, so it can exceed the result size.
		out.totalCount = bean.totalCount;
		// The result is never null on output; with no input items it is an empty list.
		out.result = new ArrayList<>();
		if (bean.result != null) {
			for (ChapterItemBean item : bean.result) {
				if (item == null) {
					continue;
				}
				// The chapter name wins; exam_title is used only when name is null, blank or
				// "null".
				String name = StringUtil.isVale(item.getName()) ? item.getName() : item.getExam_title();
				String code = StringUtil.isVale(item.getCode()) ? item.getCode() : item.getExam_code();
				out.result.add(new ChapterItemBean(name, code));
			}
		}
		return out;
	}
}
