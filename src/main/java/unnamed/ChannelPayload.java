package unnamed;

import com.renvonix.quadrant.core.IterationCounter;

/**
 * State of a GL benchmark run: an iteration counter.
 */
public interface ChannelPayload extends IterationCounter {
}
