package unnamed;

/**
 * Holds an execution context.
 */
public abstract class ContextHolder {

	/**
	 * Set by the constructor; subclasses may read or replace it.
	 */
	protected ExportContext context;

	protected ContextHolder(ExportContext context) {
		this.context = context;
	}

}
