/*
 * Constants for the identifier library: version strings that IdentifierController logs, the fields
 * and values of its user-parameter request, and the error codes it passes to
 * IIdentifierController.onError.
 */
package com.yd.appstore.library;

public class Config {

    private static final String VERSION = "1.1.0";              //sdk版本号
    private static final String LIB_VERSION = "1.4.0";          //lib版本号
    public static final String PROVINCE_ID = "provinceid";       //省份ID字段
    /**
     * Also the input to getVerifyMode; "290" maps to mode "27".
     */
    public static final String PROVINCE_VALUE = "290";                 //省份分配Id
    public static final String MODE = "mode";                        //校验模式
    public static final String MODE_VALUE = "2";                   //校验模式值
    public static final String SOURCE_ID = "203999";                //信息源ID

    /**
     * SDK_ERROR marks a "-1" user-parameter result, NET_ERROR an HTTP failure or unparsable reply,
     * SYS_ERROR a missing IP or MAC or unparsable user parameters.
     */
    public static final String SDK_ERROR = "-10001";
    public static final String NET_ERROR = "-10002";
    public static final String SYS_ERROR = "-10003";

    public static final String TAG = "com.yd.appstore.library";

    public static String getVersion(){ return VERSION; }

    public static String getLibVersion(){ return LIB_VERSION; }
}
