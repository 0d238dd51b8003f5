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
        return HashMixer2.instance.hashOf(thiz.contents(), SetTypeSingleton.INSTANCE.getHash());
    }

    /** Analog zu Object::equals: gleich, wenn obj ein Carrier ist und entweder identisch ist
     * oder thiz als gleichwertig akzeptiert, gleich groß ist und dieselben Elemente hat.
     */
    public static boolean equalsObject(Sequential thiz, Object obj) {
        // Sizes are compared before elements, so sameElements runs only on sequences of equal
        // size.
        return obj instanceof Carrier && ((Object) thiz == obj || ((Carrier) obj).canEqual((Object) thiz) && thiz.size() == ((Carrier) obj).size() && safeEquals(thiz, (Carrier) obj));
    }

    private static final boolean safeEquals(Sequential thiz, Carrier obj) {
        try {
            return thiz.sameElements(obj);
        } catch (ClassCastException e) {
            return false;
        }
    }

}
