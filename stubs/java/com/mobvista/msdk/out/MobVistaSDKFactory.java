// Stand-in for the Mobvista SDK (com.mobvista.msdk), not served here: hands out the one SDK instance.
package com.mobvista.msdk.out;

import com.mobvista.msdk.MobVistaSDK;

public class MobVistaSDKFactory {

    private static final MobVistaSDK sSdk = new MobVistaSDK();

    public static MobVistaSDK getMobVistaSDK() {
        return sSdk;
    }
}
