package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * A list whose contents never change once built; every mutator throws
 * UnsupportedOperationException. Lists with elements are slices of an array copied on creation.
 */
public abstract class ImmutableList<E> extends AbstractList<E> implements RandomAccess {

    private static final ImmutableList<Object> EMPTY = new EmptyList();

    ImmutableList() {
    }

    @SuppressWarnings("unchecked")
    public static <E> ImmutableList<E> emptyList() {
        return (ImmutableList<E>) EMPTY;
    }

    public static <E> ImmutableList<E> empty() {
        return emptyList();
    }

    public static <E> ImmutableList<E> of(E element) {
        return new ArraySliceList<E>(new Object[] {Checks.checkNotNull(element)});
    }

    /**
     * Another immutable list is returned as it is; anything else is copied, and null elements are
     * refused.
     */
    @SuppressWarnings("unchecked")
    public static <E> ImmutableList<E> copyOf(Iterable<? extends E> elements) {
        if (elements instanceof ImmutableList) {
            return (ImmutableList<E>) elements;
        }
        Object[] array = elements instanceof Collection
                ? ((Collection<?>) elements).toArray()
                : CollectionUtil.copyOf((Iterable<Object>) elements).toArray();
        if (array.length == 0) {
            return emptyList();
        }
        for (int i = 0; i < array.length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return new ArraySliceList<E>(array);
    }

    private static final class EmptyList extends ImmutableList<Object> {
        @Override
        public Object get(int index) {
            Checks.checkIndex(index, 0);
            return null;
        }

        @Override
        public int size() {
            return 0;
        }
    }
}
