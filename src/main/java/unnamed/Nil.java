/*
 * One shared object is the empty list for every element type. isEmpty is true, and head and tail
 * throw, so callers test isEmpty before reading either.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * The empty list.
 */
public class Nil extends ConsList<Object> {
    public static final Nil INSTANCE = new Nil();

    private Nil() {
    }

    /** The empty list under any element type. */
    public static <A> ConsList<A> instance() {
        return (ConsList<A>) (ConsList) INSTANCE;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public Object getHead() {
        throw new NoSuchElementException("head of empty list");
    }

    @Override
    public ConsList<Object> next() {
        throw new UnsupportedOperationException("tail of empty list");
    }

    /**
     * Deserializing returns the shared instance, so identity checks against INSTANCE still hold.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
