package unnamed;

public abstract class Equality {

    public static void touch(Sequential self) {
    }

    public static boolean matches(Sequential thiz, Object value) {
        return thiz.matches(value);
    }

    public static boolean equalsOther(Sequential thiz, Carrier other) {
        return thiz.matchesCarrier(other);
    }

    public static int hashOf(Sequential thiz) {
        // The hash comes from the contents mixed with the set-type hash, so equal contents give
        // equal hashes.
        return MurmurHash.instance.hashOf(thiz.contents(), SetTypeSingleton.INSTANCE.getHash());
    }

    /** Analog zu Object::equals: gleich, wenn obj ein Carrier ist und entweder identisch ist
     * oder thiz als gleichwertig akzeptiert, gleich groß ist und dieselben Elemente hat.
     */
    public static boolean equalsObject(Sequential thiz, Object obj) {
        // Sizes are compared before elements, so sameElements runs only on sequences of equal
        // size.
        return obj instanceof Carrier && ((Object) thiz == obj || ((Carrier) obj).canEqual((Object) thiz) && thiz.size() == ((Carrier) obj).size() && safeEquals(thiz, (Carrier) obj));
    }

    /** Sequence side: nothing to set up. */
    public static void init(Object self) {
    }

    /** Number of elements of the sequence self for which p holds. */
    public static int countMatching(Object self, UnaryFunction2 p) {
        return count(self, p);
    }

    /**
     * Sequence equality: that is a sequence that accepts self through canEqual and holds equal
     * elements in the same order.
     */
    public static boolean isEqual(Object self, Object that) {
        if (self == that) {
            return true;
        }
        if (!(that instanceof Chainable) || that instanceof Equals && !((Equals) that).canEqual(self)) {
            return false;
        }
        return Strings.sameElements(self, that);
    }

    /** Sequence hash: the elements mixed with the hash of the name "Seq", so equal sequences hash alike. */
    public static int hash(Object self) {
        int h = SeqType.INSTANCE.getTypeId();
        for (Object x : Delegates.elementsOf(self)) {
            int eh = HashUtilsOps.elemHashCode(self, x);
            h = MurmurHash.instance.combine(h, eh, MurmurHash.instance.seedA(), MurmurHash.instance.seedB());
        }
        return MurmurHash.instance.finalizeHash(h);
    }

    private static final boolean safeEquals(Sequential thiz, Carrier obj) {
        try {
            return thiz.sameElements(obj);
        } catch (ClassCastException e) {
            return false;
        }
    }

    public static void install(Object self) {
    }


    /** Number of elements p accepts. */
    public static int count(Object self, UnaryFunction2 p) {
        int n = 0;
        for (Object x : Delegates.elementsOf(self)) {
            if (Delegates.test(p, x)) {
                n++;
            }
        }
        return n;
    }


    public static int countMatches(Object self, UnaryFunction2 p) {
        return count(self, p);
    }


    public static int countWhere(Object self, UnaryFunction2 p) {
        return count(self, p);
    }


    public static int hashCode(Object self) {
        return GenSeqLikeSupport.hash(self);
    }


    public static int hashOf(Object self) {
        return GenSeqLikeSupport.hash(self);
    }


    /** Sequence equality: that is a sequence with the same elements in the same order. */
    public static boolean equalsOf(Object self, Object that) {
        return GenSeqLikeSupport.isEqual(self, that);
    }


    public static boolean sameAs(Object self, Object that) {
        return GenSeqLikeSupport.isEqual(self, that);
    }


    /** Whether an element equal to v is in the collection. */
    public static boolean contains(Object self, Object v) {
        for (Object x : Delegates.elementsOf(self)) {
            if (Comparisons.areEqual(x, v)) {
                return true;
            }
        }
        return false;
    }


    /** Set equality: that holds exactly the same elements, in any order. */
    public static boolean areEqual(Object self, Object that) {
        if (self == that) {
            return true;
        }
        if (!(that instanceof TableBacked || that instanceof ImmutableSet || that instanceof java.util.Set)) {
            return false;
        }
        java.util.List<Object> a = Delegates.distinctOf(self);
        java.util.List<Object> b = Delegates.distinctOf(that);
        if (a.size() != b.size()) {
            return false;
        }
        for (Object x : a) {
            if (!contains(b, x)) {
                return false;
            }
        }
        return true;
    }
}
