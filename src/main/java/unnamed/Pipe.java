/*
 * Adapts a Sequence to both Iterator and Enumeration. hasNext asks nonEmpty and next returns head,
 * and the Enumeration methods delegate to those two. Removal is unsupported, and two pipes are
 * equal when their sequences are equal.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Iterator;

/**
 * Exposes a Sequence as a java.util.Iterator and Enumeration; reading an element advances the
 * wrapped sequence.
 */
public class Pipe<A> implements Iterator<A>, Enumeration<A> {
    private final Sequence<A> sequence;

    public Pipe(Sequence<A> sequence) {
        this.sequence = sequence;
    }

    public Sequence<A> getSequence() {
        return sequence;
    }

    @Override
    public boolean hasNext() {
        return sequence.nonEmpty();
    }

    @Override
    public A next() {
        return sequence.head();
    }

    @Override
    public boolean hasMoreElements() {
        return hasNext();
    }

    @Override
    public A nextElement() {
        return next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof Pipe && sequence.equals(((Pipe<?>) obj).getSequence()));
    }

    @Override
    public int hashCode() {
        // Uses the sequence's hash, which keeps hashCode consistent with equals comparing
        // sequences.
        return sequence.hashCode();
    }
}
