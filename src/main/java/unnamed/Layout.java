package unnamed;

/**
 * Attributes of an xml element, held as a chain of key/value entries that ends in the empty
 * {@link NullValue2}.
 */
public abstract class Layout implements Keyed {

    /** The namespace of the first entry, or null when it has none. */
    public abstract String getEmptyReasonText();

    /** The entries after the first one. */
    public abstract Layout withEmptyCause();

    public abstract int asIndex(int i);

    public abstract Layout resolve(Layout k);

    /** Appends the entries as attribute text. */
    public abstract void appendTo(TextBuilder out);

    @Override
    public abstract boolean isEquivalent(Keyed key);

    public abstract TextBuilder render(TextBuilder out);

    @Override
    public abstract Chainable<Object> getKey();

    public abstract Layout map(UnaryFunction2<Layout, Object> mapper);

    /** The entries, first to last. */
    public abstract Sequence emptyIterator();

    public abstract Object mapAny(UnaryFunction2 mapper);

    public abstract int length();

    /** The value of the first entry. */
    public abstract Chainable getEmptyTrace();

    /** The key of the first entry; null when there is none. */
    public String key() {
        return null;
    }

    /** The value of the first entry; null when there is none. */
    public Object valueSource() {
        return null;
    }

    /** Only other attribute chains compare equal to one. */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof Layout;
    }
}
