package unnamed;

/**
 * Makes association maps.
 */
public final class AssocMapFactory {
    public static final AssocMapFactory INSTANCE = new AssocMapFactory();

    private AssocMapFactory() {
    }

    /** A map holding the given pairs, added in order, so a later pair replaces an earlier one with the same key. */
    public AssocMap create(ConsList pairs) {
        AssocMap result = new AssocMap();
        for (ConsList l = pairs; !l.isEmpty(); l = l.next()) {
            Mapping pair = (Mapping) l.getHead();
            result = result.put(pair.first(), pair.second());
        }
        return result;
    }
}
