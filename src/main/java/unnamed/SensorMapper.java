/*
 * A function object that maps an Android Sensor to the name it reports; apply casts its argument,
 * so a non-Sensor throws ClassCastException.
 */
package unnamed;

import android.hardware.Sensor;

/**
 * Maps a sensor to its name.
 */
public final class SensorMapper extends FunctionBase implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    public SensorMapper(DeviceInfoProvider provider) {
    }

    public final String nameOf(Sensor sensor) {
        return sensor.getName();
    }

    @Override
    public final Object apply(Object sensor) {
        return nameOf((Sensor) sensor);
    }
}
