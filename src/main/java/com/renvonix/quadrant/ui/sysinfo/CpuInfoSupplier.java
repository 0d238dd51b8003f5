/*
 * Zero-argument callable that reads CPU details from a SystemInfoBuilder's info holder only when
 * apply() runs. SystemInfoBuilder.cpuSection hands a new instance to SafeDereference instead of
 * reading the holder itself.
 */
package com.renvonix.quadrant.ui.sysinfo;

import unnamed.Callable2;
import unnamed.CpuInfo;
import unnamed.SerializableMarker;

public final class CpuInfoSupplier extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID = 0L;
    private final SystemInfoBuilder builder;

    public CpuInfoSupplier(SystemInfoBuilder builder) {
        if (builder == null) {
            throw new NullPointerException();
        } else {
            this.builder = builder;
            return;
        }
    }

    public final CpuInfo readCpuInfo() {
        return builder.getInfoHolder().get();
    }

    @Override
    public final Object apply() {
        return readCpuInfo();
    }
}
