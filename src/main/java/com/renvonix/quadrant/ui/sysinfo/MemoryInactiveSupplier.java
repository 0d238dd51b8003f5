/*
 * Callable returning the inactive-memory text of a MemInfo captured at construction; appendMemory
 * shows it in the inactive row.
 */
package com.renvonix.quadrant.ui.sysinfo;

import unnamed.Callable2;
import unnamed.MemInfo;
import unnamed.SerializableMarker;

public final class MemoryInactiveSupplier extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID = 0L;
    private final MemInfo memoryInfo;

    public MemoryInactiveSupplier(SystemInfoBuilder builder, MemInfo memInfo) {
        memoryInfo = memInfo;
    }

    public final String readInactive() {
        return memoryInfo.inactive();
    }

    @Override
    public final Object apply() {
        return readInactive();
    }
}
