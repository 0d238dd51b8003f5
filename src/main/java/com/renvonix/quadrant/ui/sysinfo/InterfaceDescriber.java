/*
 * Writes one line per network interface to a shared Appendable: the display name, a colon, then
 * the interface's host addresses followed by the entries from builder.macAddress, all joined by ",
 * ". Each call appends to the same target and returns it, and apply lets the instance serve as a
 * one-argument function over NetworkInterface values.
 */
package com.renvonix.quadrant.ui.sysinfo;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.Adapters;
import unnamed.FunctionBase;
import unnamed.SerializableMarker;

/**
 * Function for describing network interfaces.
 */
public final class InterfaceDescriber extends FunctionBase implements SerializableMarker {
    public static final long serialVersionUID;
    private final SystemInfoBuilder builder;
    /**
     * Target for network interface descriptions.
     */
    private final Appendable appendable;

    static {
        serialVersionUID = 0L;
    }

    public InterfaceDescriber(SystemInfoBuilder builder, Appendable appendable) {
        super();
        // Checked at construction because every description also appends the entries from
        // builder.macAddress.
        if (builder == null) {
            throw new NullPointerException();
        }
        this.builder = builder;
        this.appendable = appendable;
    }

    /**
     * Describes a network interface.
     */
    public Appendable describeInterface(NetworkInterface ni)  {
        try {
            final HostAddressMapper hostAddress = new HostAddressMapper(this);
            final List<CharSequence> entries = new ArrayList<CharSequence>();
            // Collections.list copies the enumeration so it can be walked with for-each; an
            // interface with no addresses adds nothing here.
            for (final InetAddress address : Collections.list(ni.getInetAddresses())) {
                entries.add(hostAddress.getHostAddressText(address));
            }
            entries.addAll(Adapters.instance.seqAsList(builder.macAddress(ni)));
            return appendable
            .append(ni.getDisplayName())
            .append(": ")
            .append(
                String.join(", ", entries))
            .append('\n');
        } catch (Throwable thrown) {
            // An IOException from append, or any other throwable, leaves unwrapped even though the
            // method declares no checked exception.
            throw sneakyThrow(thrown);
        }
        }

    /**
     * A non-NetworkInterface argument throws ClassCastException here.
     */
    @Override public Object apply(final Object v1) {
        return this.describeInterface((NetworkInterface)v1);
    }

    /**
     * Rethrows any throwable, checked or not, without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
