package com.yd.appstore.library.bean;

/**
 * SDK返回的用户参数: result为"0"成功、"-1"失败
 */
public class UserParamBean {
	/**
	 * Compare as text with "0" or "-1"; null means not set.
	 */
	private String result;
	private String msg;
	private String userparam;

	public String getResult() { return result; }

	public void setResult(String result) { this.result = result; }

	public String getMsg() { return msg; }

	public void setMsg(String msg) { this.msg = msg; }

	public String getUserparam() { return userparam; }

	public void setUserparam(String userparam) { this.userparam = userparam; }
}
