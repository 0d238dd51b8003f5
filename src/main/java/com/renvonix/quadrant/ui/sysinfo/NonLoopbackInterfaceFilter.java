package com.renvonix.quadrant.ui.sysinfo;

import java.net.NetworkInterface;

import unnamed.Adapters;
import unnamed.FunctionBase;
import unnamed.NumberUtils;
import unnamed.SerializableMarker;

/**
 * Predicate telling whether a {@link NetworkInterface} has any
 * non-loopback address.
 */
public final class NonLoopbackInterfaceFilter extends FunctionBase implements SerializableMarker {
    public static final long serialVersionUID;

    static {
        serialVersionUID = 0L;
    }

    public NonLoopbackInterfaceFilter(SystemInfoBuilder builder) {}

    /**
     * Determines if a network interface has a non-loopback address.  */
    public boolean hasNonLoopbackAddress(NetworkInterface ni) {
        return Adapters.instance.fromEnumeration(ni.getInetAddresses()).filterNot(new LoopbackAddressFilter(this)).any();
    }

    /**
     * Boxes the result so the predicate fits the Object-returning apply signature.
     */
    @Override public Object apply(Object v1) {
            return NumberUtils.boxBoolean(hasNonLoopbackAddress((NetworkInterface)v1));
        }
}
