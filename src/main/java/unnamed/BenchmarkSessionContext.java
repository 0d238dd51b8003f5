/*
 * Adds two session-opening calls for a benchmark node to the execution context, one taking a
 * session request and one a channel request.
 */
package unnamed;

import com.renvonix.quadrant.core.BenchmarkNode;
import com.renvonix.quadrant.core.ExecutionContext;
import com.renvonix.quadrant.core.WeightedResult;

public interface BenchmarkSessionContext extends ExecutionContext {
    WeightedResult openSession(final BenchmarkNode<?, ?, ?> p0, final SessionRequest p1);

    WeightedResult openSessionFor(final BenchmarkNode<?, ?, ?> p0, final ChannelRequest<? extends ChannelPayload> p1);

}
