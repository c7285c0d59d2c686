package com.welvazo.tools;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * 读取机顶盒的系统属性, epg相关的属性由SetSysInfo写入
 */
public class GetSysInfo {

	private static GetSysInfo instance;
	private static Class<?> systemPropertiesClass;

	/**
	 * @param key 调用密钥
	 * @param tag 调用方标识, 只用于日志
	 * @throws IllegalArgumentException 密钥错误或context为空
	 */
	public static synchronized GetSysInfo getInstance(String key, String tag, Context context) {
		// Any other key, null included, throws before the context is checked.
		if (!"10086".equals(key)) {
			throw new IllegalArgumentException("invalid key!");
		}
		if (context == null) {
			throw new IllegalArgumentException("invalid context,context cannot be null!");
		}
		// Logged on every call, not only the first.
		Log.d("GetSysInfo", "application " + context.getApplicationInfo().packageName + " (" + tag + ") calling GetSysInfo");
		// Built once under the class lock; later calls still check key and context but reuse the
		// instance.
		if (instance == null) {
			try {
				// SystemProperties is a hidden platform class, so it is reached by reflection. On
				// failure instance stays null and the next call tries again.
				systemPropertiesClass = Class.forName("android.os.SystemProperties");
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
			instance = new GetSysInfo();
		}
		return instance;
	}

	/**
	 * 读取系统属性（内部方法）, 未设置时为空串
	 */
	private String getSystemProperty(String key) {
		try {
			// get(key, default) with "" as default, so an unset property and a failed call both
			// give "".
			Method method = systemPropertiesClass.getMethod("get", String.class, String.class);
			return (String) method.invoke(systemPropertiesClass, key, "");
		} catch (Exception e) {
			Log.e("GetSysInfo", "get " + key + " failed: " + e);
			return "";
		}
	}

	/**
	 * The ro.* getters read standard build properties; the epg.* getters read values written by
	 * SetSysInfo.
	 */
	public String getSnNum() { return getSystemProperty("ro.serialno"); }

	public String getFirmwareVersion() { return getSystemProperty("ro.build.version.incremental"); }

	public String getTerminalType() { return getSystemProperty("ro.product.model"); }

	public String getHardwareVersion() { return getSystemProperty("ro.hardware"); }

	public String getFrameworkVersion() { return getSystemProperty("ro.build.version.release"); }

	/**
	 * SetSysInfo登录成功时epg.login为"1"
	 */
	public boolean isEpgLogined() { return "1".equals(getSystemProperty("epg.login")); }

	public String getEpgUserId() { return getSystemProperty("epg.userid"); }

	public String getEpgToken() { return getSystemProperty("epg.token"); }

	public String getEpgProvince() { return getSystemProperty("epg.province"); }

	public String getEpgEccode() { return getSystemProperty("epg.eccode"); }

	public String getEpgCopyrightId() { return getSystemProperty("epg.copyrightid"); }

	public String getEpgEccoporationCode() { return getSystemProperty("epg.eccoporationcode"); }

	public String getEpgCpCode() { return getSystemProperty("epg.cpcode"); }

	public String getEpgCityCode() { return getSystemProperty("epg.citycode"); }

	public String getEpgAccountIdentity() { return getSystemProperty("epg.accountidentity"); }

	public String getEpgIndexUrl() { return getSystemProperty("epg.indexurl"); }

	public String getEpgUserGroup() { return getSystemProperty("epg.usergroup"); }

	/**
	 * TV_ID, SetSysInfo.setTVID写入epg.authcode
	 */
	public String getTVID() { return getSystemProperty("epg.authcode"); }

	public String getEpgMobileUserId() { return getSystemProperty("epg.mobileuserid"); }

	public String getEpgMobileToken() { return getSystemProperty("epg.mobiletoken"); }

	public String getEpgMobileDeviceId() { return getSystemProperty("epg.mobiledeviceid"); }

	public String getEpgCmccHomeUrl() { return getSystemProperty("epg.cmcchomeurl"); }

	public String getEpgBusinessParam() { return getSystemProperty("epg.businessparam"); }

	public String getDeviceId() { return getSystemProperty("epg.deviceid"); }

	public String getUpgradeMode() { return getSystemProperty("epg.upgrademode"); }

	public String getPlayerVersion() { return getSystemProperty("epg.playerversion"); }
}
