package com.client.base.model;

import android.content.Context;

import com.client.common.util.CacheUtil;
import com.client.common.util.StringUtil;

import java.io.Serializable;

/**
 * 用户：编号、用户名、班级、学校、会员状态（0 会员，1 会员过期，2 非会员）与到期时间。
 * 两种登录都把用户缓存在 "user_cache"。
 */
public class UserBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String uid;
	private String username;
	private String classt;
	private String school;
	/**
	 * 0 member, 1 expired, 2 non-member; an absent value reads as 0.
	 */
	private int status;
	private String vaildTime;

	public String getUid() {
		return uid;
	}

	public String getUsername() {
		return username;
	}

	public String getClasst() {
		return classt;
	}

	public String getSchool() {
		return school;
	}

	public int getStatus() {
		return status;
	}

	public String getVaildTime() {
		return vaildTime;
	}

	/** 已登录：缓存里有带编号的用户 */
	public static boolean isLogin(Context context) {
		// Goes through getUser, so the same uid rule decides login.
		return getUser(context) != null;
	}

	/** 缓存的用户，未登录为 null */
	public static UserBean getUser(Context context) {
		Object user = CacheUtil.readObject(context, "user_cache");
		// A cached object of another type, or a user whose uid is null, blank or "null", counts as
		// logged out.
		if (user instanceof UserBean && StringUtil.isVale(((UserBean) user).uid)) {
			return (UserBean) user;
		}
		return null;
	}
}
