/*
 * Formats single bytes as two lowercase hex digits. apply() unboxes its argument first, and
 * formatAddress uses formatByte for MAC address parts.
 */
package com.renvonix.quadrant.ui.sysinfo;

import unnamed.FunctionBase;
import unnamed.NumberUtils;
import unnamed.SerializableMarker;

public final class HexFormatter extends FunctionBase implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    public HexFormatter(SystemInfoBuilder systemInfoBuilder) {
    }

    @Override
    public final Object apply(Object value) {
        return formatByte(NumberUtils.unboxByte(value));
    }

    public final String formatByte(byte value) {
        // %02x zero-pads, so byte 10 becomes 0a rather than a.
        return String.format("%02x",
                    NumberUtils.boxByte(value));
    }

}
