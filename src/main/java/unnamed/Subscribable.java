/*
 * subscribe wraps a ValueHook's onValue as a Callback and registers it through addListener.
 */
package unnamed;

public interface Subscribable<I>
{
	void addListener(Callback<? super I> action);

	default void subscribe(ValueHook<? super I> hook) {
		Callback<I> callback = hook::onValue;
		addListener(callback);
	}
}
