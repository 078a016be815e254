// Stand-in for Fabric's Kit: the Fabric SDK is not served by any registry here.
// A feature that Fabric.with(...) is asked to start; the stand-in only records it.
package io.fabric.sdk.android;

public abstract class Kit {
}
