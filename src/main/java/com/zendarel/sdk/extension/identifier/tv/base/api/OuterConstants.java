package com.zendarel.sdk.extension.identifier.tv.base.api;

/**
 * 对外接口中JSON的字段名.
 * */
public class OuterConstants {

    /**
     * getStbInfo的请求参数.
     */
    public static class StbConfig {
        /** 分省化编码 */
        public static final String provinceid = "provinceid";
        /** 获取模式, "1"为按省份模式 */
        public static final String mode = "mode";
    }

    /**
     * getStbInfo的返回结果.
     */
    public static class StbResult {
        /** 加密后的用户参数 */
        public static final String userparam = "userparam";
    }
}
