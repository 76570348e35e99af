/* Stand-in for Fabric's kit base class (see Fabric). */
package io.fabric.sdk.android;

/**
 * Empty here; Fabric's Kit declares abstract methods.
 */
public abstract class Kit {
}
