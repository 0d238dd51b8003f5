/*
 * Supplies a Sensor's name, read with getName each time apply runs.
 */
package com.renvonix.quadrant.ui.sysinfo;

import android.hardware.Sensor;

import unnamed.Callable2;
import unnamed.SerializableMarker;

public final class SensorName extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID;
    private final Sensor sensor;

    static {
        serialVersionUID = 0L;
    }

    /**
     * SensorDescriber makes one per sensor and appends whatever SafeDereference$.MODULE$.$qmark_3
     * returns for it, then a newline.
     */
    public SensorName(SensorDescriber describer, Sensor sensor) {
        super();
        this.sensor = sensor;
    }

    public String getSensorName() {
        return sensor.getName();
    }

    @Override
    public Object apply() {
        return getSensorName();
    }
}
