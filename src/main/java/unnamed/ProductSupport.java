package unnamed;

/**
 * Bodies of the Product trait: iteration over a product's elements and its default prefix.
 */
public final class ProductSupport {
    private ProductSupport() {
    }

    public static void init(Object self) {
    }

    public static void register(Object self) {
    }

    public static void install(Object self) {
    }

    /** The elements productElement(0) .. productElement(productArity - 1), in order. */
    public static <T> T iterator(Object self) {
        return (T) new ProductIterator((Product) self);
    }

    public static <T> T iterate(Object self) {
        return iterator(self);
    }

    public static <T> T iteratorOf(Object self) {
        return iterator(self);
    }

    public static <T> T productIterator(Object self) {
        return iterator(self);
    }

    /** The trait's prefix is empty; case-class-like products give their own name. */
    public static String productPrefix(Object self) {
        return "";
    }
}
