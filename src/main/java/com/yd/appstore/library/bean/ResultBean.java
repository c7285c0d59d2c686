package com.yd.appstore.library.bean;

import org.json.JSONObject;

/**
 * 登录服务器返回的用户信息
 */
public class ResultBean {
	private String stbId;
	private String userId;
	private String token;
	/**
	 * Kept as the text received; nothing here parses it.
	 */
	private String validTime;
	/**
	 * Held as the JSONObject given; null until set.
	 */
	private JSONObject extendInfo;

	public String getStbId() { return stbId; }

	public void setStbId(String stbId) { this.stbId = stbId; }

	public String getUserId() { return userId; }

	public void setUserId(String userId) { this.userId = userId; }

	public String getToken() { return token; }

	public void setToken(String token) { this.token = token; }

	public String getValidTime() { return validTime; }

	public void setValidTime(String validTime) { this.validTime = validTime; }

	public JSONObject getExtendInfo() { return extendInfo; }

	public void setExtendInfo(JSONObject extendInfo) { this.extendInfo = extendInfo; }
}
