package com.zendarel.sdk.extension.identifier.tv.base.util;

import java.net.NetworkInterface;
import java.util.Collections;

public class NetworkUtils {

    /**
     * 第一个已启用的非回环网卡的MAC地址, 形如 00:11:22:aa:bb:cc; 没有时为空串.
     */
    public static String getMacAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = ni.getHardwareAddress();
                // Interfaces without a 6-byte hardware address are skipped, as are loopback and
                // down ones.
                if (ni.isLoopback() || !ni.isUp() || null == mac || mac.length != 6)
                    continue;
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0)
                        sb.append(':');
                    // Lowercase hex: a byte -86 becomes "aa".
                    sb.append(String.format("%02x", b & 0xff));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            Logger.d("NetworkUtils", "getMacAddress failed: " + e);
        }
        // Returns an empty string, never null.
        return "";
    }
}
