/*
 * Unchecked exception holding an immutable copy of its Failure entries; the message is formatted
 * from all of them, and the cause is whatever ErrorMessages.getOnlyCause picks from them. A
 * partial value can be attached once, and attaching it yields a new exception rather than changing
 * this one.
 */
package unnamed;

import java.util.Collection;

public final class ConfigurationException extends RuntimeException {
    private Object partialValue = null;
    private final ImmutableList<Failure> errors;

    public ConfigurationException(Iterable<Failure> errors) {
        this.errors = ImmutableList.copyOf(errors);
        initCause(ErrorMessages.getOnlyCause(this.errors));
    }

    public Collection<Failure> getErrors() {
        return errors;
    }

    public ConfigurationException withPartialValue(Object partialValue) {
        // Only an exception without a partial value may take one; the new exception is rebuilt
        // from the same errors.
        Checks.checkState(this.partialValue == null,
                "Can't clobber existing partial value %s with %s", this.partialValue, partialValue);
        ConfigurationException result = new ConfigurationException(errors);
        result.partialValue = partialValue;
        return result;
    }

    @SuppressWarnings("unchecked")
    public <E> E getPartialValue() {
        return (E) partialValue;
    }

    @Override
    public String getMessage() {
        return ErrorMessages.format("Guice configuration errors", errors);
    }
}
