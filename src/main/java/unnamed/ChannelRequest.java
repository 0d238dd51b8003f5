/*
 * Declares a request typed by a ChannelPayload that builds SceneOptions from RenderOptions,
 * executes or cancels against a RenderContext2, and reports running, completion and acceptance.
 */
package unnamed;

import com.renvonix.quadrant.api.BenchmarkException;
import com.renvonix.quadrant.util.RenderOptions;

public interface ChannelRequest<C extends ChannelPayload>
{

	public SceneOptions createPlan(RenderOptions spec);

	public void execute(RenderContext2 context) throws BenchmarkException;

	public boolean isRunning();

	public boolean isComplete();

	public void cancel(RenderContext2 context);

	public boolean accepts(RenderContext2 context);

}
