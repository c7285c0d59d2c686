package com.client.base.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 某学段的科目：名称与图标地址
 */
public class CourseBean {
	private int totalCount;
	private List<Course> result;

	public int getTotalCount() {
		return totalCount;
	}

	public List<Course> getResult() {
		return result;
	}

	/** 转成科目格子用的选项：标题为科目名，值为图标地址 */
	public static SubjectBean convert(CourseBean bean) {
		List<MapBean> list = new ArrayList<>();
		if (bean.result != null) {
			for (Course c : bean.result) {
				if (c != null) {
					// Title is the course name and value its icon address, unlike
					// SubjectBean.convert where both are the name.
					list.add(new MapBean(c.name, c.img));
				}
			}
		}
		// totalCount is the server's count, not the list size; null courses are skipped.
		return SubjectBean.of(bean.totalCount, list);
	}

	public static class Course {
		private String name;
		private String img;
	}
}
