package com.renvonix.quadrant.ui.sysinfo;

import java.net.InetAddress;

import unnamed.FunctionBase;
import unnamed.SerializableMarker;

/**
 * Function for obtaining human-readable host addresses from
 * {@link InetAddress} instances.
 */
public final class HostAddressMapper extends FunctionBase implements SerializableMarker {
    public static final long serialVersionUID;

    static {
        serialVersionUID = 0L;
    }

    public HostAddressMapper(InterfaceDescriber describer) {}

    /**
     * Obtains the host address as human-readable text.
     * @return IP address (v4 or v6) as human-readable text
     */
    public String getHostAddressText(InetAddress address) {
        return address.getHostAddress();
    }

    @Override public Object apply(Object v1) {
        return this.getHostAddressText((InetAddress)v1);
    }
}
