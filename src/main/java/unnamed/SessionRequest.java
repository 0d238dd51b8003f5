package unnamed;

/**
 * A 2D benchmark request, run on the UI through a {@link DeviceRepository}.
 */
public interface SessionRequest {
}
