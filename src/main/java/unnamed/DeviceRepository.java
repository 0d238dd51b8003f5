package unnamed;

/**
 * Runs a 2D benchmark request on the screen and returns the measured value.
 */
public interface DeviceRepository {
    FloatValue execute(SessionRequest request);
}
