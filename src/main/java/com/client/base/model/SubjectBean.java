package com.client.base.model;

import android.content.res.Resources;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 名称列表（科目、版本、册、年级、类型、城市……）：服务器给逗号分隔的 result，convert 后放进 list 缓存。
 */
public class SubjectBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private int totalCount;
	private String result;
	private List<MapBean> list;

	public int getTotalCount() {
		return totalCount;
	}

	public String getResult() {
		return result;
	}

	public List<MapBean> getList() {
		return list;
	}

	/**
	 * 把 result 拆成选项列表，空项跳过，顺序不变；标题与值都是名称。
	 * duan、res、isIcon 是调用方的学段与资源，名称列表不随它们变化。
	 */
	public static SubjectBean convert(SubjectBean bean, int duan, Resources res, boolean isIcon) {
		SubjectBean sub = new SubjectBean();
		sub.totalCount = bean.totalCount;
		// The raw text is kept so getResult still returns it after convert.
		sub.result = bean.result;
		sub.list = new ArrayList<>();
		if (bean.result != null) {
			// Pieces are trimmed and blank ones dropped: "Math, ,Art," gives Math and Art.
			for (String name : bean.result.split(",")) {
				if (name.trim().length() > 0) {
					sub.list.add(new MapBean(name.trim(), name.trim()));
				}
			}
		}
		return sub;
	}

	/** 由科目格子数据组成（CourseBean.convert） */
	static SubjectBean of(int totalCount, List<MapBean> list) {
		SubjectBean sub = new SubjectBean();
		sub.totalCount = totalCount;
		// Only list is set; result stays null and the given list is kept as is, not copied.
		sub.list = list;
		return sub;
	}
}
