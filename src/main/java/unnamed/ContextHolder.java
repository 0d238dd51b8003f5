package unnamed;

/**
 * Holds an execution context.
 */
public abstract class ContextHolder {

	/**
	 * Set by the constructor; subclasses may read or replace it.
	 */
	protected ExecutionContext context;

	protected ContextHolder(ExecutionContext context) {
		this.context = context;
	}

}
