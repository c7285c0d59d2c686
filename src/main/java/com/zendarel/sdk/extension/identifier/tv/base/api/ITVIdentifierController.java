package com.zendarel.sdk.extension.identifier.tv.base.api;

import android.content.Context;

import org.json.JSONObject;

/**
 * 对外的机顶盒信息获取接口, 由TVIdentifierFactory创建.
 * */
public interface ITVIdentifierController {

    /**
     * 获取机顶盒信息, 参数见OuterConstants.StbConfig.
     */
    void getStbInfo(Context context, JSONObject jsonObject, IStbInfoCallBack callBack);

    /**
     * 释放插件及已注册的分省对象.
     */
    void destroy();

    /**
     * 信息源ID, 未设置时获取失败.
     */
    void setSourceId(String id);

    /**
     * Chooses between release and non-release environments; the implementing class decides what
     * changes.
     */
    void setReleaseEnv(boolean isRelease);
}
