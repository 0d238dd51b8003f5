/*
 * Wraps a StringBuilder: every append writes into it and returns this builder so calls chain, and
 * appendValue, appendChar, appendString and appendNumber forward to the matching append. length,
 * charAt, subSequence and toString read the same buffer.
 */
package unnamed;

/**
 * A growable string of characters; each append returns this builder.
 */
public final class TextBuilder implements CharSequence, java.io.Serializable {
    private final StringBuilder underlying;

    public TextBuilder() {
        this(new StringBuilder());
    }

    public TextBuilder(int initCapacity) {
        this(new StringBuilder(initCapacity));
    }

    public TextBuilder(String initValue) {
        this(new StringBuilder(initValue));
    }

    /**
     * The given builder is kept, not copied, so writes through it and through this wrapper land in
     * the same text.
     */
    public TextBuilder(StringBuilder underlying) {
        this.underlying = underlying;
    }

    public TextBuilder append(Object x) {
        // String.valueOf turns null into "null" rather than failing.
        underlying.append(String.valueOf(x));
        return this;
    }

    public TextBuilder appendValue(Object x) {
        return append(x);
    }

    public TextBuilder append(String s) {
        underlying.append(s);
        return this;
    }

    public TextBuilder append(char x) {
        underlying.append(x);
        return this;
    }

    public TextBuilder append(int x) {
        underlying.append(x);
        return this;
    }

    @Override
    public int length() {
        return underlying.length();
    }

    public void setLength(int len) {
        underlying.setLength(len);
    }

    public void clear() {
        setLength(0);
    }

    @Override
    public char charAt(int index) {
        return underlying.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        // Returns a new String, not a view, so later appends do not change it.
        return underlying.substring(start, end);
    }

    @Override
    public String toString() {
        return underlying.toString();
    }

    public TextBuilder appendChar(char x) {
        return append(x);
    }

    public TextBuilder appendString(String s) {
        return append(s);
    }

    public TextBuilder appendNumber(int x) {
        return append(x);
    }
}
