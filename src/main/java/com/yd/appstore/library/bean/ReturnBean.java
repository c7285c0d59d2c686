package com.yd.appstore.library.bean;

/**
 * 登录服务器的应答: code为"00000"时成功
 */
public class ReturnBean {
	private String code;
	private String msg;
	/**
	 * Getters return null for any field never set.
	 */
	private ResultBean resultBean;

	/**
	 * Compare as text: "00000" is success, and "0" is not.
	 */
	public String getCode() { return code; }

	public void setCode(String code) { this.code = code; }

	public String getMsg() { return msg; }

	public void setMsg(String msg) { this.msg = msg; }

	public ResultBean getResultBean() { return resultBean; }

	public void setResultBean(ResultBean resultBean) { this.resultBean = resultBean; }
}
