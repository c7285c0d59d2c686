/*
 * Wraps a query outcome: a result code, a message, a change flag and an optional payload. These
 * are written as result, msg and infochanged, followed by the payload's own fields in the same
 * object.
 */
package com.zendarel.sdk.extension.identifier.tv.base.core;

import org.json.JSONObject;

public class StbResult<T extends JsonWritable> implements JsonWritable {

	public static final int RESULT_FAILURE = -1;
	public static final int RESULT_SUCCESS = 0;
	
	public static final int INFO_NEW = 1;
	public static final int INFO_UPDATED = 2;
	public static final int INFO_UNCHANGED = 3;

	/**
	 * 返回数据
	 */
	public T data;

	/**
	 * 返回码
	 */
	public int resultCode;

	/**
	 * 信息说明
	 */
	public String message = "";

	/**
	 * 信息是否更新
	 */
	public int infoChanged = INFO_UNCHANGED;
	
	/**
	 * resultCode is left at 0, which equals RESULT_SUCCESS, so every failure path must set it
	 * explicitly.
	 */
	public StbResult(T data) {
		this.data = data;
	}
	
	@Override
	public void writeTo(JSONObject object) {
		if (object != null) {
			try {
				object.put("result", resultCode);
				object.put("msg", message);
				object.put("infochanged", infoChanged);

				if (data != null) {
					// The payload writes into the same object, so any key it uses would replace
					// result, msg or infochanged.
					data.writeTo(object);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}
}
