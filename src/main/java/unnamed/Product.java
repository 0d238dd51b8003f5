package unnamed;

/**
 * A value made of a fixed number of elements.
 */
public interface Product {
    int productArity();

    Object productElement(int n);

    boolean canEqual(Object that);

    default String productPrefix() {
        return "";
    }
}
