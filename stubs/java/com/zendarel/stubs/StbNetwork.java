/*
 * Stand-in for the set-top box's wired network interface: a Robolectric shadow of
 * com.yd.appstore.library.util.SystemUtil, so that what the box reports (its address and MAC)
 * doesn't hang on the interfaces of the machine running the tests. The box sits on this machine
 * (loopback address); its MAC is a locally administered one.
 * Use: @Config(shadows = StbNetwork.class, instrumentedPackages = "com.yd.appstore.library.util").
 */
package com.zendarel.stubs;

import com.yd.appstore.library.util.SystemUtil;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.net.InetAddress;

@Implements(SystemUtil.class)
public class StbNetwork {

    public static final String MAC = "02:00:00:00:29:01";

    @Implementation
    protected static InetAddress getLocalInetAddress() {
        return InetAddress.getLoopbackAddress();
    }

    @Implementation
    protected static String getMacAddress() {
        return MAC;
    }
}
