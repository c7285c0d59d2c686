/*
 * Receives the outcome of HttpUtil.sendRequestPost on the main thread.
 */
package com.yd.appstore.library.util;

public interface IHttpCallBack {
	void onSuccess(String result);
	void onFail();
}
