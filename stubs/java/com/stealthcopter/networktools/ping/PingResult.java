// Stand-in for networktools' PingResult (com.stealthcopter.networktools.ping), not served here: the
// outcome of one ping; timeTaken in milliseconds.
package com.stealthcopter.networktools.ping;

import java.net.InetAddress;

public class PingResult {

    private final InetAddress mAddress;
    public boolean isReachable;
    public String error;
    public float timeTaken;

    public PingResult(InetAddress address) {
        mAddress = address;
    }

    public InetAddress getAddress() {
        return mAddress;
    }

    @Override
    public String toString() {
        return "PingResult{address=" + mAddress + ", isReachable=" + isReachable + ", error=" + error
                + ", timeTaken=" + timeTaken + "}";
    }
}
