package com.zendarel.sdk.extension.identifier.tv.base.api;

import org.json.JSONObject;

/**
 * 机顶盒信息获取结果回调.
 * */
public interface IStbInfoCallBack {

    /**
     * @param object result、msg、infochanged, 成功时还有加密后的userparam
     */
    void onResult(JSONObject object);
}
