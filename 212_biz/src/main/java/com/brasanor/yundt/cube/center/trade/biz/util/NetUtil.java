package com.brasanor.yundt.cube.center.trade.biz.util;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The address of this machine in its local network.
 */
public class NetUtil {

    /**
     * The first site-local address of an interface that is up, else the local host's address, else the
     * loopback address.
     */
    public static InetAddress getLocalHostLANAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address.isSiteLocalAddress()) {
                        return address;
                    }
                }
            }
            return InetAddress.getLocalHost();
        } catch (Exception e) {
            return InetAddress.getLoopbackAddress();
        }
    }
}
