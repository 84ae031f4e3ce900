package com.valvitor.syvitro.domain.services;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The device's own IPv4 address (a non-loopback one when there is one), read from its network
 * interfaces.
 */
public class IpService implements IIpService {

    private String currentIp = "";

    @Override
    public void loadCurrentIp() {
        String found = "127.0.0.1";
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        currentIp = address.getHostAddress();
                        return;
                    }
                }
            }
        } catch (Exception e) {
            // no interface can be read: the loopback address stands
        }
        currentIp = found;
    }

    @Override
    public String getCurrentIp() {
        return currentIp;
    }
}
