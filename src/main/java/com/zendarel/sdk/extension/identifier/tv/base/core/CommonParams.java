/*
 * Holds the shared request fields sent with each identifier query and writes them into a JSON
 * object under lowercase keys. fromParams builds an instance by copying the three province fields
 * from a ProvinceParams. merge fills in only the ones still empty. Each writeTo call stamps a new
 * transaction id, so two writes of the same object carry different tranid values.
 */
package com.zendarel.sdk.extension.identifier.tv.base.core;

import android.text.TextUtils;

import java.util.Random;

import org.json.JSONObject;

/**
 * 公共参数的封装
 * */
public class CommonParams implements JsonWritable {

	/**
	 * 分省化编码. 
	 */
	public String provinceid;
	
	/**
	 * 获取模式
	 */
	public String mode;
	
	/**
	 * 业务类型
	 */
	public String bizType;
	
	/**
	 * 机顶的基本信息.
	 */
	public String stbInfo;
	
	/**
	 * sdkVersion 版本号
	 * */
	public String sdkVersion;
	
	/**
	 * 随机字条串，参数时间戳_随机数
	 * */
	public String tranId;
	
	/**
	 * Every field except sdkVersion starts as an empty string, so merge treats provinceid, mode
	 * and bizType as unset until they are filled.
	 */
	public CommonParams() {
		provinceid = "";
		mode = "";
		bizType = "";
		stbInfo = "";
	    sdkVersion = "stbsdk-third-v1.4.0";
		tranId = "";
	}
	
	/**
	 * Copies a field only when the current value is null or empty, so values already set win; a
	 * null params changes nothing.
	 */
	public void merge(ProvinceParams params){
		if(null !=  params){
			if(TextUtils.isEmpty(provinceid)){
				provinceid = params.provinceid;
			}
			if(TextUtils.isEmpty(mode)){
				mode = params.mode;
			}
			if(TextUtils.isEmpty(bizType)){
				bizType = params.bizType;
			}
		}
	}

	public static CommonParams fromParams(ProvinceParams params){
	    CommonParams comParams = new CommonParams();
		if(null !=  params){
	        comParams.provinceid = params.provinceid;
	        comParams.mode = params.mode;
	        comParams.bizType = params.bizType;
		}
		return comParams;
	}
	
	@Override
	public void writeTo(JSONObject object) {
		if(object == null) return;
		
		try{
			object.put("provinceid", provinceid);
			object.put("mode", mode);
			object.put("biztype", bizType);
			object.put("stbinfo", stbInfo);
			object.put("sdkversion", sdkVersion);
	        // The id is regenerated here on every write rather than read from tranId, taking the
	        // form "<current millis>_<0..999>", e.g. a random draw of 42 gives "<millis>_42".
	        object.put("tranid", generateTranId());
		}catch(Exception e){}
		
	}
	
	private String generateTranId(){
		tranId = System.currentTimeMillis()+"_"+new Random().nextInt(1000);
		return tranId;
	}
}
