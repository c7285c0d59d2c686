/*
 * Stand-in for the set-top box's system properties (ro.* and the epg.* values its middleware
 * sets): install() loads stubs/resources/stb/system.properties into Robolectric's
 * ShadowSystemProperties, where android.os.SystemProperties (and so GetSysInfo) reads them.
 */
package com.zendarel.stubs;

import org.robolectric.shadows.ShadowSystemProperties;

import java.io.InputStream;
import java.util.Properties;

public class StbSystemProperties {

    public static Properties install() {
        Properties p = new Properties();
        try (InputStream in = StbSystemProperties.class.getResourceAsStream("/stb/system.properties")) {
            p.load(in);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        for (String key : p.stringPropertyNames())
            ShadowSystemProperties.override(key, p.getProperty(key));
        return p;
    }
}
