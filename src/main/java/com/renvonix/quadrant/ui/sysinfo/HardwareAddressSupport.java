/*
 * Holds one process-wide instance with a DecimalFormat("##") formatter and a flag telling whether
 * NetworkInterface has a public getHardwareAddress method. The flag is found by reflection on
 * first use and then cached.
 */
package com.renvonix.quadrant.ui.sysinfo;

import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import unnamed.Unit;

public final class HardwareAddressSupport {

    public static HardwareAddressSupport instance = null;

    private final NumberFormat formatter;

    /**
     * Determines if hardware address is supported.
     */
    private boolean hardwareSupported;

    /**
     * Any exception from the lookup, such as NoSuchMethodException, counts as unsupported.
     */
    private boolean probeHardwareAddress() {
        try {
            getHardwareAddressMethod();
            return true;
        } catch (final Exception e) {
            return false;
        }
    }

    public NumberFormat getFormatter() {
        return formatter;
    }

    public Method getHardwareAddressMethod() throws NoSuchMethodException {
        return NetworkInterface.class.getMethod("getHardwareAddress");
    }

    /**
     * Probes lazily, once, whether {@code getHardwareAddress} is available.
     */
    public boolean isHardwareSupported() {
        // Bit 1 of the volatile initState marks the probe as done; the second check inside the
        // lock stops two threads from both probing.
        if ((initState&1) == 0) synchronized(this) {if ((initState&1) == 0) {
            hardwareSupported = probeHardwareAddress();
            initState |= 1;
        } Unit unit = Unit.INSTANCE;}
        return hardwareSupported;
    }

    static {
        // Class initialisation builds the only instance, and the constructor stores it in
        // instance.
        new HardwareAddressSupport();
    }

    private HardwareAddressSupport() {
        super();
        instance = this;

        // The "##" pattern keeps no fraction digits, so 72.6 formats as "73".
        formatter = new DecimalFormat("##");
    }

    public volatile int initState;
}
