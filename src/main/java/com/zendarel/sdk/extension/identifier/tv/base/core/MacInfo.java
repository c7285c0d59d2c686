/*
 * Writes the device MAC address under the key localmac, fetching it from NetworkUtils on each
 * write; an exception leaves the object without that key.
 */
package com.zendarel.sdk.extension.identifier.tv.base.core;

import com.zendarel.sdk.extension.identifier.tv.base.util.NetworkUtils;

import org.json.JSONObject;

/**
 * 设备MAC地址信息
 * */
public class MacInfo implements JsonWritable {
	/**mac 地址*/
	public String macValue;

	@Override
	public void writeTo(JSONObject object) {
		if(null == object)return;

		try{
			String macString = NetworkUtils.getMacAddress();
			object.put("localmac", macString);
		}catch (Exception e){}

	}

}
