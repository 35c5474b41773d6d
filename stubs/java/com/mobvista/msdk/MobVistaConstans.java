// Stand-in for the Mobvista SDK (com.mobvista.msdk), not served here: the SDK's debug switch.
package com.mobvista.msdk;

public class MobVistaConstans {

    public static boolean DEBUG;
}
