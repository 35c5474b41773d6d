// Stand-in for Fabric (io.fabric.sdk.android), not served here: the base of the kits Fabric is built with.
package io.fabric.sdk.android;

public abstract class Kit {
}
