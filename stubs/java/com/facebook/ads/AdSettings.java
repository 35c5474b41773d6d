// Stand-in for Audience Network (com.facebook.ads): the served audience-network-sdk fails verification on this JVM
// (VerifyError). Plain stand-in: test devices change nothing, since no real ad is served.
package com.facebook.ads;

public class AdSettings {

    public static void addTestDevice(String deviceIdHash) {
    }
}
