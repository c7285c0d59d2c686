package com.zendarel.sdk.extension.identifier.tv.base.util;

/**
 * 随SDK打包的分省插件目录(business.province下的包名).
 * */
public class PluginConfig {

    /**
     * Entries are used as package name segments, so each must be a valid Java identifier.
     */
    public static final String[] pluginNames = {"hubei", "jd"};
}
