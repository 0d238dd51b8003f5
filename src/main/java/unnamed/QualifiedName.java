package unnamed;

/**
 * A local name with an optional prefix, rendered as prefix.name.
 */
public final class QualifiedName {
    private final String name;

    private final String prefix;

    /**
     * Construct a qualified name from a local name and a class
     *
     * @param cls  the class whose name is used as prefix, may be null
     * @param name the local name
     */
    public QualifiedName(Class<?> cls, String name) {
        // A null class gives a null prefix; otherwise Class.getName, so a nested class keeps its
        // '$'.
        this(cls == null ? null : cls.getName(), name);
    }

    /**
     * Construct a qualified name from a local name and a prefix
     *
     * @param prefix the prefix, may be null
     * @param name   the local name
     */
    public QualifiedName(String prefix, String name) {
        this.name = name;
        this.prefix = prefix;
    }

    /**
     * Get the local name.
     *
     * @return the local name
     */
    public String getName() {
        return name;
    }

    /**
     * Get the prefix.
     *
     * @return the prefix, if any.
     */
    public String getPrefix() {
        return prefix;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null || !(other instanceof QualifiedName)) {
            return false;
        }
        QualifiedName qn = (QualifiedName) other;
        // Prefixes must be both null or both set; a null name throws NullPointerException here and
        // in hashCode.
        if ((prefix == null && qn.prefix != null)
                || (prefix != null && qn.prefix == null)) {
            return false;
        } else {
            return name.equals(qn.getName())
                    && (prefix == null || prefix.equals(qn.getPrefix()));
        }
    }

    @Override
    public int hashCode() {
        // A null prefix adds 0, matching equals, where two null prefixes are equal.
        return name.hashCode() ^ (prefix == null ? 0 : prefix.hashCode());
    }

    @Override
    public String toString() {
        // Prefix "a.B" and name "x" give "a.B.x"; a null prefix gives just "x".
        return (prefix == null ? "" : prefix + ".") + name;
    }
}
