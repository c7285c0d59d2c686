package com.client.common.response;

/**
 * 服务器统一回复：{"code":200,"msg":"","data":{...}}，code 为 200 表示业务成功。
 */
public class ModelResponse<T> {
	public static final int SUCCESS = 200;

	private int code;
	private String msg;
	private T data;

	public boolean isSuccess() {
		// An HTTP 200 alone is not enough; a reply without code leaves it at 0, which is not
		// success.
		return code == SUCCESS;
	}

	public int getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	public T getData() {
		return data;
	}
}
