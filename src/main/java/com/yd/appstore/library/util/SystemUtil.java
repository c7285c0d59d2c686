package com.yd.appstore.library.util;

import android.util.Log;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class SystemUtil {

	/**
	 * 本机第一个已启用网卡的非回环IPv4地址, 没有时为null
	 */
	public static InetAddress getLocalInetAddress() {
		try {
			// Interfaces are taken in enumeration order, and the first one that is up and has an
			// IPv4 address wins. A null enumeration or any error ends in null.
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				if (ni.isLoopback() || !ni.isUp())
					continue;
				for (InetAddress address : Collections.list(ni.getInetAddresses())) {
					if (address instanceof Inet4Address && !address.isLoopbackAddress())
						return address;
				}
			}
		} catch (Exception e) {
			Log.i("com.yd.appstore.library", "getLocalInetAddress: " + e);
		}
		return null;
	}

	/**
	 * 本机IP所在网卡的MAC地址, 形如 00:11:22:AA:BB:CC; 取不到时为null
	 */
	public static String getMacAddress() {
		try {
			InetAddress address = getLocalInetAddress();
			if (address == null)
				return null;
			// The MAC belongs to the interface holding the address above, so it matches the IP
			// reported.
			NetworkInterface ni = NetworkInterface.getByInetAddress(address);
			byte[] mac = ni == null ? null : ni.getHardwareAddress();
			if (mac == null || mac.length == 0)
				return null;
			StringBuilder sb = new StringBuilder();
			for (byte b : mac) {
				if (sb.length() > 0)
					sb.append(':');
				// The mask turns a byte such as -86 into two hex digits, "AA".
				sb.append(String.format("%02X", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			Log.i("com.yd.appstore.library", "getMacAddress: " + e);
			return null;
		}
	}
}
