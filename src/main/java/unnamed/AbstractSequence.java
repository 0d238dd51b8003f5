/*
 * Each operation starts a fresh iteration of getStorage(), so subclasses only supply the storage.
 * equals first asks the other Keyed's canEqual about this object, then isEquivalent checks the
 * class, the length and the nodes pair by pair; hashCode folds the same storage through getKey, so
 * equal sequences hash alike.
 */
package unnamed;

/**
 * A sequence of xml nodes held in {@link #getStorage()}. Two sequences are equal when they hold
 * equal nodes in the same order.
 */
public abstract class AbstractSequence implements Keyed {

    /** The nodes of this sequence. */
    public abstract Chainable<Expression> getStorage();

    public int length() {
        return Iterators.length(getStorage().iterator());
    }

    public Expression getElement(int index) {
        return getStorage().elementAt(index);
    }

    /** The text of the nodes, one after the other. */
    public String describe() {
        StringBuilder sb = new StringBuilder();
        Sequence<Expression> it = getStorage().iterator();
        while (it.nonEmpty()) {
            sb.append(it.head().describe());
        }
        return sb.toString();
    }

    @Override
    public boolean isEquivalent(Keyed other) {
        if (!(other instanceof AbstractSequence)) {
            return false;
        }
        AbstractSequence that = (AbstractSequence) other;
        // A length mismatch rejects the other sequence before any node is compared.
        if (length() != that.length()) {
            return false;
        }
        return sameElements(getStorage(), that.getStorage());
    }

    /** Whether both hold equal nodes in the same order. */
    static boolean sameElements(Chainable<Expression> a, Chainable<Expression> b) {
        Sequence<Expression> these = a.iterator();
        Sequence<Expression> those = b.iterator();
        while (these.nonEmpty() && those.nonEmpty()) {
            Expression x = these.head();
            Expression y = those.head();
            // Two null nodes match; a null against a non-null node does not.
            if (x == null ? y != null : !x.equals(y)) {
                return false;
            }
        }
        // Both iterations must end together, or one holds nodes the other lacks.
        return !these.nonEmpty() && !those.nonEmpty();
    }

    @Override
    public Chainable<Object> getKey() {
        // The storage itself is returned; the double cast goes through the raw type because
        // Chainable<Expression> cannot be cast straight to Chainable<Object>.
        return (Chainable<Object>) (Chainable) getStorage();
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof AbstractSequence;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Keyed) {
            Keyed that = (Keyed) other;
            return that.canEqual(this) && isEquivalent(that);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        Sequence<Object> it = getKey().iterator();
        while (it.nonEmpty()) {
            Object x = it.head();
            // List-style hash: start at 1, then h = 31*h + element hash, with 0 for null; nodes
            // hashing 2 and 3 give (31+2)*31+3 = 1026.
            h = 31 * h + (x == null ? 0 : x.hashCode());
        }
        return h;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        Sequence<Expression> it = getStorage().iterator();
        while (it.nonEmpty()) {
            sb.append(it.head());
        }
        return sb.toString();
    }
}
