// Stand-in for networktools' Ping (com.stealthcopter.networktools), not served here: resolves the host and
// times a reachability check (ICMP echo, or TCP echo where ICMP is not permitted).
package com.stealthcopter.networktools;

import com.stealthcopter.networktools.ping.PingResult;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class Ping {

    private final String mAddress;
    private int mTimeOutMillis = 1000;

    private Ping(String address) {
        mAddress = address;
    }

    public static Ping onAddress(String address) {
        return new Ping(address);
    }

    public Ping setTimeOutMillis(int timeOutMillis) {
        mTimeOutMillis = timeOutMillis;
        return this;
    }

    public PingResult doPing() throws UnknownHostException {
        PingResult result = new PingResult(InetAddress.getByName(mAddress));
        long start = System.nanoTime();
        try {
            result.isReachable = result.getAddress().isReachable(mTimeOutMillis);
        } catch (IOException e) {
            result.error = e.toString();
        }
        result.timeTaken = (System.nanoTime() - start) / 1e6f;
        return result;
    }
}
