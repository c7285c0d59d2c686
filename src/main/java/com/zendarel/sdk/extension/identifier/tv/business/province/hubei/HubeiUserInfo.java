package com.zendarel.sdk.extension.identifier.tv.business.province.hubei;

import com.zendarel.sdk.extension.identifier.tv.base.core.MacInfo;
import com.zendarel.sdk.extension.identifier.tv.base.util.StringUtil;

import org.json.JSONObject;

public class HubeiUserInfo extends MacInfo {

    public String username;
    public String userToken;
    public String epgServer;
    public String userPlatform;
    public String userArea;
    public String userGroup;

    @Override
    public void writeTo(JSONObject obj) {
        // Base fields go in first; the keys below then replace any base entries with the same
        // name.
        super.writeTo(obj);
        if (null == obj)
            return;
        try {
            // Unread fields are passed through StringUtil.safe so every key is written, even when
            // nothing was read.
            obj.put("username", StringUtil.safe(username));
            obj.put("user_token", StringUtil.safe(userToken));
            obj.put("epg_server", StringUtil.safe(epgServer));
            obj.put("user_platform", StringUtil.safe(userPlatform));
            obj.put("user_area", StringUtil.safe(userArea));
            obj.put("user_group", StringUtil.safe(userGroup));
        } catch (Exception ignored) {
        }
    }
}
