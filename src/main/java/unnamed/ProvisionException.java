/*
 * An unchecked exception that carries one or more Failure records and builds its message by
 * formatting all of them under a fixed heading. The Iterable constructor copies the failures,
 * requires at least one and sets the cause to whatever ErrorMessages.getOnlyCause returns. The
 * String constructors wrap a single new Failure.
 */
package unnamed;

import java.util.Collection;

public final class ProvisionException extends RuntimeException {
	private final ErrorSet<Failure> errors;

	public ProvisionException(Iterable<Failure> iterable) {
		errors = ErrorSet.copyOf(iterable);
		Checks.checkArgument(!errors.isEmpty());
		initCause(ErrorMessages.getOnlyCause(errors));
	}

	public ProvisionException(String message) {
		this.errors = ErrorSet.of(new Failure(message));
	}

	public ProvisionException(String message, Throwable cause) {
		super(cause);
		this.errors = ErrorSet.of(new Failure(ImmutableList.empty(), message,
				cause));
	}

	public Collection<Failure> getErrors() {
		return errors;
	}

	@Override
	public String getMessage() {
		return ErrorMessages.format("Guice provision errors", errors);
	}
}
