package unnamed;

public class WrappedException2 extends BaseMessageException {

	/**
	 * nested exception
	 */
private Throwable cause; 

	protected WrappedException2() {
		this("", null);
	}

	/**
	 * CTOR taking a message only, for cases where there is no nested exception
	 * @param message a <code>String</code> describing the exception that occured
	 */
	public WrappedException2(String message) {
		this(message, null);
	}
	
	/**
	 * CTOR taking both a message and nested exception
	 * @param message a <code>String</code> describing the exception that occured
	 * @param cause the <code>Throwable</code> that caused the current exception
	 */
	public WrappedException2(String message, Throwable cause) {
		// The cause's message is appended: "read failed" with a cause whose message is "eof" gives
		// "read failed : eof"; a null cause adds nothing.
		super(
			message + ((cause == null) ? "" : " : " + cause.getMessage())
		);
		this.cause = cause;
	}

	/**
	 * CTOR taking a nested Throwable only, for cases where we have nothing useful to say
	 * @param cause the <code>Throwable</code> that caused the current exception
	 */
	public WrappedException2(Throwable cause) {
		this("", cause);
	}

	/**
	 * Extract the nested cause from this WrappedException2, if any
	 * @return the nested cause, or <code>null</code>
	 */
	@Override
	public Throwable getCause() {
		// Returns the cause stored here; the superclass constructor receives only the message.
		return cause;
	}

}
