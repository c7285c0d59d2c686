package com.client.base.model;

import java.io.Serializable;

/**
 * 选项：标题与值（科目格子里值为图标地址，其余列表里为名称）
 */
public class MapBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String title;
	private String value;

	/**
	 * What value holds depends on the list: an icon address in the course grid, the name
	 * elsewhere.
	 */
	public MapBean(String title, String value) {
		this.title = title;
		this.value = value;
	}

	public String getTitle() {
		return title;
	}

	public String getValue() {
		return value;
	}
}
