/*
 * Builds a Chain from a run mode and its elements in one call.
 */
package unnamed;

public final class ChainBuilder
{
	private ChainBuilder(){}
	public static Chain build(RunMode en, Iterable<? extends ChainElement> of)
	{

		return new ChainSpecBuilder().withMode(en).withAll(of).build();
	}
}
