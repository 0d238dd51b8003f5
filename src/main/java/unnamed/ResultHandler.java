package unnamed;

/**
 * Receives a result.
 */
public interface ResultHandler<R> {

	/**
	 * Called once per result; the interface sets no rule on null.
	 */
	void handle(R result);
}
