// Stand-in for the Mobvista SDK (com.mobvista.msdk), not served here: a frame of native ads; never filled.
package com.mobvista.msdk.out;

public class Frame {
}
