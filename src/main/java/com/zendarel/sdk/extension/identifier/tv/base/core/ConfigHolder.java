/*
 * Keeps one process-wide holder, created lazily with double-checked locking on a volatile field,
 * into which setConfig stores a JSON configuration object.
 */
package com.zendarel.sdk.extension.identifier.tv.base.core;

import org.json.JSONObject;

public class ConfigHolder {
	private static volatile ConfigHolder instance;
	
	public static ConfigHolder getInstance() {
        if (instance == null) {
            synchronized (ConfigHolder.class) {
                if (instance == null) {
                	instance = new ConfigHolder();
                }
            }
        }

        return instance;
    }
	
	public void setConfig(JSONObject obj){
		config = obj;
	}
	
	private JSONObject config;
	
}
