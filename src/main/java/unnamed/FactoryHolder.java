/*
 * A singleton created by the static block. The constructor stores itself in INSTANCE and registers
 * with ClassRegistry, and each newBuilder call returns a fresh ArrayBuffer cast to CanBuild.
 */
package unnamed;

public final class FactoryHolder extends AbstractFactory<ParallelCollection> implements SupportMarker<ParallelCollection>
{
	private FactoryHolder()
	{
		INSTANCE = this;
		
		ClassRegistry.register(this);
		
		NoOpHandler2.handle(this);
	}

	public static FactoryHolder INSTANCE;

	static
	{
		new FactoryHolder();
	}

	@Override
	public <A> CanBuild<A, ParallelCollection<A>> newBuilder()
	{
		return (CanBuild) new ArrayBuffer<A>();
	}
}
