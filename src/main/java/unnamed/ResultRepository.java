package unnamed;

/**
 * Runs a GL benchmark request on the screen and returns the measured value.
 */
public interface ResultRepository {
    FloatValue execute(ChannelRequest<? extends ChannelPayload> request);
}
