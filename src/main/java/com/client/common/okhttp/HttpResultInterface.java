package com.client.common.okhttp;

/**
 * 网络请求结果，在主线程回调。
 * index 大于 0 表示服务器有回复（data 为回复正文）；不大于 0 表示失败（0 为连接失败，负数为 HTTP 错误码的相反数）。
 */
public interface HttpResultInterface {

	/**
	 * Called on failures too; check index first, e.g. HTTP 404 arrives as -404.
	 */
	void onHttpSuccess(String data, int index);
}
