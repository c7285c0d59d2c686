package com.zendarel.sdk.extension.identifier.tv.business.province.hubei;

public class HubeiConstants {
    /**
     * Returned as the source key and placed in failure messages.
     */
    public static final String provinceId = "270";
}
