/*
 * Keys already in the target, such as result, msg and infochanged written earlier by StbResult,
 * end up inside the userparam string. When params is null, userparam is written as an empty
 * string.
 */
package com.zendarel.sdk.extension.identifier.tv.base.core;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 公共参数的封装类.
 * 把当前JSONObject的内容复制一份，补充公共参数后以字符串形式写入userparam字段.
 */

public class UserParamWriter implements JsonWritable {

	public CommonParams params;
	
	public UserParamWriter() {
	}

	@Override
	public void writeTo(JSONObject object) {
		if (object != null) {
			try {
				String userParams = "";
				if (params != null) {
					JSONObject tmp = new JSONObject();
					JSONArray array = object.names();
					if (array != null) {
						int len =  array.length();
						for(int i = 0;i<len;i++){
							String key = (String)array.get(i);
	                        if(!TextUtils.isEmpty(key)){
	                            // Shallow copy: nested values are shared with the original. Keys
	                            // that CommonParams writes next replace copied keys of the same
	                            // name.
	                            tmp.put(key, object.opt(key));
	                        }
						}
					}
					params.writeTo(tmp);
	                userParams = tmp.toString();
				}
				
				object.put("userparam", userParams);
			} catch (Exception ex) {

			}
		}
	}

}
