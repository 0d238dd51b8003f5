/*
 * Callable returning the total-memory text of a MemInfo captured at construction; appendMemory
 * shows it in the total row.
 */
package com.renvonix.quadrant.ui.sysinfo;

import unnamed.Callable2;
import unnamed.MemInfo;
import unnamed.SerializableMarker;

public final class MemoryTotalSupplier extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID = 0L;
    private final MemInfo memoryInfo;

    public MemoryTotalSupplier(SystemInfoBuilder builder, MemInfo memInfo) {
        memoryInfo = memInfo;
    }

    public final String readTotal() {
        return memoryInfo.total();
    }

    @Override
    public final Object apply() {
        return readTotal();
    }
}
