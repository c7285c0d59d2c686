/*
 * Carries the province query inputs. mode starts as MODE_DEFAULT, bizType as BIZ_TYPE_DEFAULT, and
 * provinceid as null.
 */
package com.zendarel.sdk.extension.identifier.tv.base.core;

import android.text.TextUtils;

public class ProvinceParams {

	/**
	 * 以省份形式进行获取.
	 */
	public static final String MODE_PROVINCE = "1";
	/**
	 * 默认模式
	 */
	public static final String MODE_DEFAULT = "2";
	
	/**
	 * 用于区分哪种业务形式，默认是“1”，当存在其他form表单需要提交时，使用“2”
	 */
	public static final String BIZ_TYPE_ALT = "2";
	public static final String BIZ_TYPE_DEFAULT = "1";
	
	/**
	 * 默认直接走各分省.
	 * 当使用"1"时，Provice为"000"
	 */
	public String mode;
	
	/**
	 * 默认为1. 
	 * 当有form表单要提交时传2
	 */
	public String bizType;

	/**
	 * 分省化编码. 
	 */
	public String provinceid;
	
	public ProvinceParams() {
		mode = MODE_DEFAULT;
		bizType = BIZ_TYPE_DEFAULT;
	}
	
	/**
	 * Valid when provinceid is non-empty or mode equals MODE_PROVINCE ignoring case. For example,
	 * a null provinceid with mode "1" passes, and an empty provinceid with mode "2" fails.
	 */
	public boolean isValid() {
		return !TextUtils.isEmpty(provinceid) || MODE_PROVINCE.equalsIgnoreCase(mode);
	}
}
