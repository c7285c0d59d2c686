package com.zendarel.sdk.extension.identifier.tv.business.province.jd;

public class JdConstants {
    /**
     * Used as this provider's source key and in failure messages.
     */
    public static final String provinceId = "000";
}
