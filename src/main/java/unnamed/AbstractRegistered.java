/*
 * Each subclass instance is registered with ClassRegistry and NoOpHandler2 during construction.
 */
package unnamed;

public abstract class AbstractRegistered<CC extends KeyValue>
		extends AbstractFactory<CC>
		implements SupportMarker<CC> {
	public AbstractRegistered() {
		ClassRegistry.register(this);
		NoOpHandler2.handle(this);
	}
}
