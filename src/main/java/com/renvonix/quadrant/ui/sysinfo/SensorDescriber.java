package com.renvonix.quadrant.ui.sysinfo;

import android.hardware.Sensor;

import com.renvonix.quadrant.util.SafeDereference$;

import unnamed.FunctionBase;
import unnamed.SerializableMarker;

/**
 * Writes each sensor's name on its own line into the shared appendable, one sensor per apply call.
 */
public final class SensorDescriber extends FunctionBase implements SerializableMarker {
    public static final long serialVersionUID;
    /**
     * Target for sensor description.
     */
    private final Appendable appendable;

    static {
        serialVersionUID = 0L;
    }

    /**
     * Constructs instances of {@link SensorDescriber}.
     * @param builder     System info builder
     * @param appendable  Description target
     */
    public SensorDescriber(SystemInfoBuilder builder, Appendable appendable) {
        super();
        this.appendable = appendable;
    }

    /**
     * Describes a sensor -- adds the current description
     * (the actual sensor name) to the output.
     */
    public Appendable describeSensor(Sensor sensor) {
        try {
            // The name is fetched through SensorName and $qmark_3 and cast to CharSequence to
            // match append. A newline always follows, so sensors never share a line.
            return appendable.append((CharSequence) SafeDereference$.MODULE$.$qmark_3(new SensorName(this, sensor))).append('\n');
        } catch (Throwable thrown) {
            // Appendable.append declares IOException, which apply cannot throw, so it is rethrown
            // unchecked.
            throw sneakyThrow(thrown);
        }
    }

    @Override public Object apply(Object v1) {
        return describeSensor((Sensor)v1);
    }

    /**
     * Rethrows any throwable, checked or not, without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
