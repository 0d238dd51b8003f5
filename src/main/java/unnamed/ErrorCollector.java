package unnamed;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Member;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Collects failures while the injector works. Collectors made by withSource share one list with
 * the collector they came from, and every failure added through them carries their chain of
 * sources, outermost first.
 */
public final class ErrorCollector implements Serializable {
    private final ErrorCollector root;
    private final ErrorCollector parent;
    private final Object source;
    private List<Failure> failures;

    public ErrorCollector() {
        this.root = this;
        this.parent = null;
        this.source = DefaultSource.INSTANCE;
    }

    public ErrorCollector(Object source) {
        this.root = this;
        this.parent = null;
        this.source = source;
    }

    private ErrorCollector(ErrorCollector parent, Object source) {
        this.root = parent.root;
        this.parent = parent;
        this.source = source;
    }

    /**
     * A collector adding to the same list, with source appended to the chain of sources.
     */
    public ErrorCollector withSource(Object source) {
        return source == DefaultSource.INSTANCE ? this : new ErrorCollector(this, source);
    }

    /**
     * Adds each failure with this collector's sources put before its own.
     */
    public ErrorCollector merge(Collection<Failure> messages) {
        for (Failure message : messages) {
            List<Object> sources = new ArrayList<Object>(getSources());
            sources.addAll(message.getArguments());
            addMessage(new Failure(sources, message.getMessage(), message.getCause()));
        }
        return this;
    }

    /**
     * Adds the failures of another collector, unless it shares this collector's list or holds none.
     */
    public ErrorCollector merge(ErrorCollector other) {
        if (other.root == root || other.root.failures == null) {
            return this;
        }
        return merge(new ArrayList<Failure>(other.root.failures));
    }

    /** Throws a LookupException carrying this collector when failures were added past expectedSize. */
    public void throwIfNewErrors(int expectedSize) throws LookupException {
        if (size() != expectedSize) {
            throw new LookupException(this);
        }
    }

    /** Same as {@link #withSource}. */
    public ErrorCollector with(Object source) {
        return withSource(source);
    }

    /** Same as {@link #withSource}. */
    public ErrorCollector get(Object source) {
        return withSource(source);
    }

    /** Same as {@link #merge(ErrorCollector)}. */
    public ErrorCollector report(ErrorCollector other) {
        return merge(other);
    }

    /** Records that a provider threw the exception. */
    public ErrorCollector with(RuntimeException e) {
        return addMessage(new Failure(getSources(), "Error in custom provider, " + e, e));
    }

    /** Records that the provider of providerType gave an object that is not a type. */
    public ErrorCollector typeMismatch(Class<?> providerType, Class<?> type) {
        return addMessage(new Failure(getSources(), providerType + " doesn't provide instances of " + type + ".", null));
    }

    /** A LookupException carrying this collector. */
    public LookupException toException() {
        return new LookupException(this);
    }

    public ErrorCollector addMessage(Failure message) {
        if (root.failures == null) {
            root.failures = new ArrayList<Failure>();
        }
        root.failures.add(message);
        return this;
    }

    /** The sources from the outermost collector down to this one, leaving out the unknown source. */
    public List<Object> getSources() {
        List<Object> sources = new ArrayList<Object>();
        for (ErrorCollector e = this; e != null; e = e.parent) {
            if (e.source != DefaultSource.INSTANCE) {
                sources.add(0, e.source);
            }
        }
        return sources;
    }

    public boolean hasErrors() {
        return root.failures != null;
    }

    public int size() {
        return root.failures == null ? 0 : root.failures.size();
    }

    /** A copy of every failure added so far, ordered by source. */
    public List<Failure> getFailures() {
        if (root.failures == null) {
            return Collections.emptyList();
        }
        List<Failure> result = new ArrayList<Failure>(root.failures);
        Collections.sort(result, new Comparator<Failure>() {
            @Override
            public int compare(Failure a, Failure b) {
                return a.getSource().compareTo(b.getSource());
            }
        });
        return result;
    }

    /** Drops every failure added after the first size ones. */
    public void truncate(int size) {
        if (size == 0) {
            root.failures = null;
        } else if (root.failures != null) {
            while (root.failures.size() > size) {
                root.failures.remove(root.failures.size() - 1);
            }
        }
    }

    public void checkNewErrors(int expectedSize) throws LookupException {
        throwIfNewErrors(expectedSize);
    }

    /** Records that a type listener threw while it was told of a type. */
    public ErrorCollector listenerFailed(Object listener, Object type, Throwable cause) {
        return addMessage(new Failure(getSources(), "Error notifying TypeListener " + listener + " of " + type
                + ". Reason: " + cause, cause));
    }

    /** Records the exception thrown by an injected method. */
    public ErrorCollector recordFailure(Throwable cause) {
        return addMessage(new Failure(getSources(), "Error injecting method, " + cause, cause));
    }

    /** Records that two scope annotations were found where one is allowed. */
    public ErrorCollector reportConflict(Class<? extends Annotation> first, Class<? extends Annotation> second) {
        return addMessage(new Failure(getSources(), "More than one scope annotation was found: " + first.getName()
                + " and " + second.getName() + ".", null));
    }

    /** Records that the member carries two binding qualifiers. */
    public ErrorCollector reportConflict(Member member, Class<? extends Annotation> first, Class<? extends Annotation> second) {
        return addMessage(new Failure(getSources(), member + " has more than one annotation annotated with @BindingQualifier: "
                + first.getName() + " and " + second.getName(), null));
    }

    /** Records a scope annotation on a type that cannot be scoped: an interface or an abstract class. */
    public ErrorCollector scopeOnAbstractType(Class<? extends Annotation> scope, Class<?> type, Object source) {
        return addMessage(new Failure(getSources(), type.getName() + " is annotated with @" + scope.getName()
                + ", but scope annotations are not supported for abstract types. Bound at " + source + ".", null));
    }
}
