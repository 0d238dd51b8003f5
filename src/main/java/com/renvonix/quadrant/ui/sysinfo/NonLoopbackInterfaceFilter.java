package com.renvonix.quadrant.ui.sysinfo;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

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
        final LoopbackAddressFilter loopback = new LoopbackAddressFilter(this);
        for (final InetAddress address : Collections.list(ni.getInetAddresses())) {
            if (!loopback.isLoopbackAddress(address)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Boxes the result so the predicate fits the Object-returning apply signature.
     */
    @Override public Object apply(Object v1) {
            return NumberUtils.boxBoolean(hasNonLoopbackAddress((NetworkInterface)v1));
        }
}
