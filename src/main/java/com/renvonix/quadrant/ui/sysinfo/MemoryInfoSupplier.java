/*
 * Callable that asks the builder's memory source for a MemInfo when apply() runs. memorySection
 * hands the result to appendMemory, which reuses that one object for its row suppliers.
 */
package com.renvonix.quadrant.ui.sysinfo;

import unnamed.Callable2;
import unnamed.MemInfo;
import unnamed.SerializableMarker;

public final class MemoryInfoSupplier extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID = 0L;
    private final SystemInfoBuilder builder;

    public MemoryInfoSupplier(SystemInfoBuilder builder) {
        if (builder == null) {
            throw new NullPointerException();
        } else {
            this.builder = builder;
            return;
        }
    }

    public final MemInfo readMemoryInfo() {
        return builder.getMemorySource().getInfo();
    }

    @Override
    public final Object apply() {
        return readMemoryInfo();
    }
}
