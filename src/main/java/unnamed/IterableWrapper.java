/*
 * Collection view over a single MatrixStack that is also exposed as a one-element product.
 * Iteration, size and isEmpty go through ItemHelpers, which are handed this wrapper; equality
 * compares the wrapped sources and then asks the other wrapper's canEqual, and the hash comes from
 * ArrayAccess's product hash.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

public class IterableWrapper<A> extends AbstractCollection<A> implements Source<A>, ProductLike, SerializableMarker {
    private MatrixStack<A> source;

    /**
     * Leaves the source null; isSameAs and productElement(0) then work with null.
     */
    public IterableWrapper() {
    }

    public IterableWrapper(MatrixStack<A> source) {
        this.source = source;
    }

    private final boolean isSameAs(MatrixStack other) {
        MatrixStack<A> current = getSecondary();
        // Null-safe: two null sources match; otherwise the other source's equals decides.
        return other == null ? current == null : other.equals(current);
    }

    @Override
    public Pipe<A> getPrimary() {
        return ItemHelpers.iterator(this);
    }

    @Override
    public MatrixStack<A> getSecondary() {
        return this.source;
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof IterableWrapper;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal when both sources match and the other wrapper's canEqual accepts this one, so a
        // subclass can refuse equality by narrowing canEqual.
        return this == obj || (obj instanceof IterableWrapper ? (isSameAs(((IterableWrapper) obj).getSecondary()) ? ((IterableWrapper) obj).canEqual(this) : false) : false);
    }

    @Override
    public int hashCode() {
        return ArrayAccess.instance.productHash(this);
    }

    @Override
    public boolean isEmpty() {
        return ItemHelpers.isEmpty(this);
    }

    /**
     * @return iterator over the wrapped collection
     */
    @Override
    public Iterator iterator() {
        return getPrimary();
    }

    @Override
    public int productArity() {
        return 1;
    }

    @Override
    public Object productElement(int n) {
        // Only index 0 exists, matching productArity of 1; any other n throws
        // IndexOutOfBoundsException with n as the message.
        switch (n) {
            case 0:
                return getSecondary();
            default:
                throw new IndexOutOfBoundsException(NumberUtils.boxInteger(n).toString());
        }
    }

    @Override
    public Sequence<Object> productIterator() {
        return ProductSupport.iteratorOf(this);
    }

    @Override
    public String productPrefix() {
        return "IterableWrapper";
    }

    @Override
    public int size() {
        return ItemHelpers.size(this);
    }
}
