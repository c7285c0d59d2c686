/*
 * Writes login and account values into Android system properties named epg.*, and announces login
 * outcomes by broadcast. A caller first gets the shared instance from getInstance, which checks a
 * fixed key, a non-null context and the signing certificate of the context's own package; on any
 * failed check it logs and returns null. The first successful call loads
 * android.os.SystemProperties by reflection and fills the static property-name fields. Each setter
 * logs the caller, skips null or empty values and passes the rest to setSystemProperty, while
 * loginSuccess and loginFailure send broadcasts through the stored context.
 */
package com.welvazo.tools;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.chinamobile.common.tools.Md5Utils;

import java.lang.reflect.Method;

/**
 * 设置epg相关的系统属性
 */
public class SetSysInfo {
	/******************* epg相关 **********************/
	private static final String LOGIN_SUCCESS_ACTION = "cn.cmvideo.action.LOGIN_SUCESS";
	/**
	 * Action of the broadcast sent by loginFailure with the extras code and desc; that send passes
	 * no receiver permission.
	 */
	private static final String LOGIN_FAILURE_ACTION = "cn.cmvideo.action.LOGIN_FAILURE";
	/** Receivers of the login broadcast, which carries the token, must hold this (signature) permission. */
	private static final String LOGIN_PERMISSION = "com.welvazo.tools.permission.LOGIN_STATE";
	/**
	 * Hex MD5 of the first signing certificate that checkCallingOrSelfSignature accepts; the
	 * comparison ignores case.
	 */
	private static final String EXPECTED_SIGNATURE_MD5 = "ddd7e84c2418b68bdc02686a955875a0";

	/**
	 * Created by the first getInstance call that passes all checks, then returned to every later
	 * successful caller.
	 */
	private static SetSysInfo instance;
	/**
	 * Context from the most recent successful getInstance call, used for the package name in logs
	 * and for sending broadcasts; null until such a call.
	 */
	private static Context mContext;
	/**
	 * Property-name fields, filled once by getInstance; each setter writes exactly one of them.
	 */
	private static String epgLogin;
	private static String epgUserId;
	private static String epgProvince;
	private static String epgToken;
	private static String epgEccode;
	private static String epgCopyrightId;
	private static String epgEccoporationCode;
	private static String epgCpCode;
	private static String epgCityCode;
	private static String epgAccountIdentity;
	private static String epgIndexUrl;
	private static String epgUserGroup;
	/**
	 * Name of the property setTVID writes (epg.authcode); setTVID's parameter shares this name,
	 * hence the class-qualified use there.
	 */
	private static String tvId;
	/**
	 * android.os.SystemProperties is a hidden platform class, so it is looked up by name and its
	 * set method is invoked reflectively.
	 */
	private static Class<?> systemPropertiesClass;

	/**
	 * Checks run in order: key, then context, then signature; the first failure throws, and the
	 * catch logs the message and returns null, so callers must test the result. Example: any key
	 * other than the fixed one returns null before the context is looked at.
	 */
	public static SetSysInfo getInstance(Context context, String key, String tag) {
		try {
			if (!"10086".equals(key)) {
				throw new Exception("invalid key!");
			}
			if (context == null) {
				throw new Exception("invalid context,context cannot be null!");
			}

			// hasPermission inspects the package behind the passed context, not a separate calling
			// process.
			if (!hasPermission(context)) {
				throw new Exception("No permission to perform the operation!");
			}
			Log.d("SetSysInfo","application "+context.getApplicationInfo().packageName+" calling SetSysInfo");
			// Only the first successful call builds the instance and sets the property names;
			// later calls reuse them.
			if (instance == null) {
				instance = new SetSysInfo();
				systemPropertiesClass = Class.forName("android.os.SystemProperties");
				epgLogin = "epg.login";
				epgUserId = "epg.userid";
				epgProvince = "epg.province";
				epgToken = "epg.token";
				epgEccode = "epg.eccode";
				epgCopyrightId = "epg.copyrightid";
				epgEccoporationCode = "epg.eccoporationcode";
				epgCpCode = "epg.cpcode";
				epgCityCode = "epg.citycode";
				epgAccountIdentity = "epg.accountidentity";
				epgIndexUrl = "epg.indexurl";
				epgUserGroup = "epg.usergroup";
				tvId = "epg.authcode";
			}
			// Replaced on every successful call, so logs and broadcasts use whichever caller came
			// last.
			mContext = context;
			return instance;
		} catch (Exception e) {
			Log.e("SetSysInfo",e.getMessage());
			return null;
		}
	}
	
    private static boolean hasPermission(Context context) {
        return checkCallingOrSelfSignature(context);
    }
	
    /**
     * Returns true at once when the context's app runs as the system UID 1000; otherwise true only
     * when the MD5 of its first signing certificate equals EXPECTED_SIGNATURE_MD5, and every other
     * path logs and returns false.
     */
    private static boolean checkCallingOrSelfSignature(Context context)
    {
        if (1000 == context.getApplicationInfo().uid) // android.os.Process.SYSTEM_UID
        {
            return true;
        }
        
        boolean bResult = false;  
        ApplicationInfo appInfo = context.getApplicationInfo();

        if (null != appInfo)
        {
            String strPackageName = appInfo.packageName;
            final PackageManager packageManager = context.getPackageManager();
            
            try
            {
                // GET_SIGNATURES fills packageInfo.signatures; only entry 0 is hashed below.
                PackageInfo packageInfo = packageManager.getPackageInfo(
                		strPackageName,
                        PackageManager.GET_SIGNATURES);
                
                // 检查包文件的存在
                if (null != packageInfo)
                {
        			String strSignatureMD5;
        			
        			// 验证签名是否正确
        			strSignatureMD5 = Md5Utils.getMD5String(
                            packageInfo.signatures[0].toByteArray());
        			
        		    if (strSignatureMD5.equalsIgnoreCase(EXPECTED_SIGNATURE_MD5))
        		    {
        		        bResult = true;
        		    }
        		    else
        		    {
        		    	Log.e("SetSysInfo", "app is not allowed.");
        		    }
                }
                else
                {
                	Log.e("SetSysInfo", "packageInfo is null");
                }
            }
            catch (PackageManager.NameNotFoundException e)
            {
            	Log.e("SetSysInfo", "package not found.");
            }
            catch (Exception e) 
            {
            	Log.e("SetSysInfo", "encrypt failed");
            }
        }
        
        return bResult;
    }
	
	/**
	 * 设置系统属性（内部方法）
	 * @param key
	 * @param value
	 */
	private void setSystemProperty(String key, String value){
		try {
			// set is static, so invoke ignores the receiver argument; any exception from lookup or
			// invocation is logged and dropped, and callers get no sign of whether the write
			// happened.
			Method method = systemPropertiesClass.getMethod("set", String.class, String.class);
			method.invoke(systemPropertiesClass, key, value);
		} catch (Exception e) {
			Log.e("SetSysInfo",""+e);
		}
	}
	
	/**
	 * Every setter follows this pattern: log the caller and value when a context is stored, then
	 * write one property unless the value is null or empty, so no setter can clear a property.
	 */
	public void setEpgUserId(String userId){
		if(null != mContext){
			Log.d("SetSysInfo","application "+mContext.getApplicationInfo().packageName
					+" calling method : setEpgUserId,set value is "+userId);
		}
		if(!TextUtils.isEmpty(userId)){
			setSystemProperty(epgUserId, userId);
		}
	}
	
	public void setEpgProvince(String province){
		if(null != mContext){
			Log.d("SetSysInfo","application "+mContext.getApplicationInfo().packageName
					+" calling method : setEpgProvince,set value is "+province);
		}
		if(!TextUtils.isEmpty(province)){
			setSystemProperty(epgProvince, province);
		}
	}
	
	/**
	 * The token is masked as *** in the log; the real value is still written to epg.token.
	 */
	public void setEpgToken(String token){
		if(null != mContext){
			Log.d("SetSysInfo","application "+mContext.getApplicationInfo().packageName
					+" calling method : setEpgToken,set value is ***");
		}
		if(!TextUtils.isEmpty(token)){
			setSystemProperty(epgToken, token);
		}
	}
	
	public void setEpgCopyrightId(String copyrightId){
		if(null != mContext){
			Log.d("SetSysInfo","application "+mContext.getApplicationInfo().packageName
					+" calling method : setEpgCopyrightId,set value is "+copyrightId);
		}
		if(!TextUtils.isEmpty(copyrightId)){
			setSystemProperty(epgCopyrightId, copyrightId);
		}
	}
	
	/**
	 * Writes epg.eccoporationcode, a property separate from epg.eccode written by setEpgEccode.
	 */
	public void setEpgEccoporationCode(String eccode){
		if(null != mContext){
			Log.d("SetSysInfo","application "+mContext.getApplicationInfo().packageName
					+" calling method : setEpgEccoporationCode,set value is "+eccode);
		}
		if(!TextUtils.isEmpty(eccode)){
			setSystemProperty(epgEccoporationCode, eccode);
		}
	}
	
	public void setEpgCpCode(String cpCode){
		if(null != mContext){
			Log.d("SetSysInfo","application "+mContext.getApplicationInfo().packageName
					+" calling method : setEpgCpCode,set value is "+cpCode);
		}
		if(!TextUtils.isEmpty(cpCode)){
			setSystemProperty(epgCpCode, cpCode);
		}
	}
	
	public void setEpgCityCode(String cityCode){
		if(null != mContext){
			Log.d("SetSysInfo","application "+mContext.getApplicationInfo().packageName
					+" calling method : setEpgCityCode,set value is "+cityCode);
		}
		if(!TextUtils.isEmpty(cityCode)){
			setSystemProperty(epgCityCode, cityCode);
		}
	}
	
	public void setEpgEccode(String eccode){
		if(null != mContext){
			Log.d("SetSysInfo","application "+mContext.getApplicationInfo().packageName
					+" calling method : setEpgEccode,set value is "+eccode);
		}
		if(!TextUtils.isEmpty(eccode)){
			setSystemProperty(epgEccode, eccode);
		}
	}
	
	public void setEpgAccountIdentity(String identity){
		if(null != mContext){
			Log.d("SetSysInfo","application "+mContext.getApplicationInfo().packageName
					+" calling method : setEpgAccountIdentity,set value is "+identity);
		}
		if(!TextUtils.isEmpty(identity)){
			setSystemProperty(epgAccountIdentity, identity);
		}
	}
	
	public void setEpgIndexUrl(String indexUrl){
		if(null != mContext){
			Log.d("SetSysInfo","application "+mContext.getApplicationInfo().packageName
					+" calling method : setEpgIndexUrl,set value is "+indexUrl);
		}
		if(!TextUtils.isEmpty(indexUrl)){
			setSystemProperty(epgIndexUrl, indexUrl);
		}
	}
	
	public void setEpgUserGroup(String userGroup){
		if(null != mContext){
			Log.d("SetSysInfo","application "+mContext.getApplicationInfo().packageName
					+" calling method : setEpgUserGroup,set value is "+userGroup);
		}
		if(!TextUtils.isEmpty(userGroup)){
			setSystemProperty(epgUserGroup, userGroup);
		}
	}
	
	/**
	 * 设置TV_ID（写入epg.authcode）
	 * @param tvId
	 */
	public void setTVID(String tvId){
		if(null != mContext){
			Log.d("SetSysInfo","application "+mContext.getApplicationInfo().packageName
					+" calling method : setTVID,set value is "+tvId);
		}
		if(!TextUtils.isEmpty(tvId)){
			// The qualified name selects the static property-name field rather than the parameter
			// holding the value.
			setSystemProperty(SetSysInfo.tvId, tvId);
		}
	}
	
	/**
	 * 登录成功时发送广播并设置登录状态
	 * @param userId
	 * @param token
	 */
	public void loginSuccess(String userId, String token){
		if(null != mContext){
			Log.d("SetSysInfo","application "+mContext.getApplicationInfo().packageName
					+" calling method : loginSuccess,set value is "+userId+" --- ***");
		}
		// Needs a stored context and non-empty userId and token, otherwise nothing is sent and
		// epg.login is unchanged. The broadcast reaches only receivers holding LOGIN_PERMISSION,
		// and epg.login is set to "1" after sending.
		if(null != mContext 
				&& !TextUtils.isEmpty(userId)
				&& !TextUtils.isEmpty(token)){
			Intent intent = new Intent();
	        intent.setAction(LOGIN_SUCCESS_ACTION);  
	        intent.putExtra("userid", userId);
	        intent.putExtra("token", token);
	        mContext.sendBroadcast(intent, LOGIN_PERMISSION);
	        setLoginFlag(true);
		}
	}
	
	/**
	 * 设置登录状态（内部方法）
	 * @param isLogin
	 */
	private void setLoginFlag(boolean isLogin){
		// Stores "1" for true and "0" for false; loginSuccess is the only caller shown and passes
		// true.
		setSystemProperty(epgLogin,isLogin ? "1" : "0");
	}
	
	/**
	 * 登录失败的时候，调用该方法
	 * @param code
	 * @param msg
	 */
	public void loginFailure(String code, String msg){
		if(null != mContext){
			Log.d("SetSysInfo","application "+mContext.getApplicationInfo().packageName
					+" calling method : loginFailure,set value is "+code+" --- "+msg);
		}
		// Sends only when a context is stored and both code and msg are non-empty; epg.login is
		// left untouched on failure.
		if(null != mContext 
				&& !TextUtils.isEmpty(code)
				&& !TextUtils.isEmpty(msg)){
			Intent intent = new Intent();
	        intent.putExtra("code", code);
	        intent.putExtra("desc", msg);
	        intent.setAction(LOGIN_FAILURE_ACTION);  
	        mContext.sendBroadcast(intent);
		}
	}
}
