/*
 * Exception carrying a message and an optional cause, both passed to BaseException.
 */
package unnamed;

public class MessageException extends BaseException {

	public MessageException(String msg2) {
		super(msg2);
	}

	public MessageException(String str, Throwable exc) {
		super(str, exc);
	}

}
