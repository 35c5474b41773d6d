// Stand-in for Audience Network (com.facebook.ads): the served audience-network-sdk fails verification on this JVM
// (VerifyError). Plain stand-in: an ad, as the callbacks name it.
package com.facebook.ads;

public interface Ad {
}
