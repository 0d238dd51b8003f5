package unnamed;

import java.io.Serializable;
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
}
