/*
 * Parses the server's JSON replies into beans. Each known key is copied only when present, so
 * absent keys leave the bean's defaults. parseUserParams reads one flat object, while parseResult
 * also reads a nested "result" object. Malformed JSON throws JSONException to the caller.
 */
package com.yd.appstore.library.util;

import com.yd.appstore.library.bean.ResultBean;
import com.yd.appstore.library.bean.ReturnBean;
import com.yd.appstore.library.bean.UserParamBean;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {
	public static UserParamBean parseUserParams(String json) throws JSONException {
		UserParamBean userParamBean = new UserParamBean();
		JSONObject jsonObject = new JSONObject(json);
		if (jsonObject.has("result")) {
			userParamBean.setResult(jsonObject.getString("result"));
		}
		if (jsonObject.has("msg")) {
			userParamBean.setMsg(jsonObject.getString("msg"));
		}
		if (jsonObject.has("userparam")) {
			userParamBean.setUserparam(jsonObject.getString("userparam"));
		}
		return userParamBean;
	}

	public static ReturnBean parseResult(String json) throws JSONException {
		ReturnBean returnBean = new ReturnBean();
		JSONObject jsonObject = new JSONObject(json);
		if (jsonObject.has("code")) {
			returnBean.setCode(jsonObject.getString("code"));
		}

		if (jsonObject.has("msg")) {
			returnBean.setMsg(jsonObject.getString("msg"));
		}

		if (jsonObject.has("result")) {
			// getJSONObject throws JSONException when "result" is not an object, for example JSON
			// null or a string.
			JSONObject resultObject = jsonObject.getJSONObject("result");
			ResultBean resultBean = new ResultBean();
			if (resultObject != null) {
				if (resultObject.has("stbId")) {
					resultBean.setStbId(resultObject.getString("stbId"));
				}
				if (resultObject.has("userId")) {
					resultBean.setUserId(resultObject.getString("userId"));
				}
				if (resultObject.has("token")) {
					resultBean.setToken(resultObject.getString("token"));
				}
				if (resultObject.has("validTime")) {
					resultBean.setValidTime(resultObject.getString("validTime"));
				}
				if (resultObject.has("extendInfo")) {
					String extendInfo = resultObject.getString("extendInfo");
					// extendInfo arrives as a string that holds JSON. An empty string leaves the
					// bean's value unset; any other text must parse as a JSON object or a
					// JSONException is thrown.
					if (!"".equals(extendInfo)) {
						resultBean.setExtendInfo(new JSONObject(extendInfo));
					}
				}
			}
			// The ResultBean is attached whenever "result" exists, even when it holds none of the
			// known keys.
			returnBean.setResultBean(resultBean);
		}
		return returnBean;
	}
}
