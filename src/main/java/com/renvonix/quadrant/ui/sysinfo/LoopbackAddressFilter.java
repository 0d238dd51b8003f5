/*
 * Tests whether an InetAddress is a loopback address; NonLoopbackInterfaceFilter passes it to
 * filterNot to drop such addresses.
 */
package com.renvonix.quadrant.ui.sysinfo;

import java.net.InetAddress;

import unnamed.FunctionBase;
import unnamed.NumberUtils;
import unnamed.SerializableMarker;

public final class LoopbackAddressFilter extends FunctionBase implements SerializableMarker {
    public static final long serialVersionUID;

    static {
        serialVersionUID = 0L;
    }

    public LoopbackAddressFilter(NonLoopbackInterfaceFilter filter) {}

    public boolean isLoopbackAddress(final InetAddress address) {
            return address.isLoopbackAddress();
        }

    /**
     * apply boxes the result through NumberUtils.boxBoolean; a non-InetAddress argument throws
     * ClassCastException.
     */
    @Override public Object apply(Object v1) {
            return NumberUtils.boxBoolean(isLoopbackAddress((InetAddress)v1));
        }
}
