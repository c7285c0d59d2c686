/*
 * Contract for the component that keeps registered ProvinceProvider instances, routes getStbInfo
 * queries to them and reports JSON results through IStbInfoCallBack.
 */
package com.zendarel.sdk.extension.identifier.tv.base.core;

import com.zendarel.sdk.extension.identifier.tv.base.api.IStbInfoCallBack;

import org.json.JSONObject;

public interface Selector {

    void register(ProvinceProvider client);

    void unregister(ProvinceProvider client);

    void  setSourceId(String sourceId);

    void getStbInfo(JSONObject paramObject, IStbInfoCallBack callBack);

    void onRelease();

    void setReleaseEnv(boolean isRelease);
}
