package unnamed;

public abstract class Mode
{
	public final static Mode IMMEDIATE = new ZStepVisitor();

	public final static Mode DEFERRED = new YStepVisitor();

	/**
	 * Package-private, so only classes in this package can define modes.
	 */
	Mode()
	{
	}

	/**
	 * Dispatches a message.
	 * 
	 * @param message
	 *            message to send
	 */
	public abstract void dispatch(Stepper message);
}
