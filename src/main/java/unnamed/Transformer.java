package unnamed;

/**
 * Maps one untyped value to another through a single method.
 */
interface Transformer {
    Object apply(Object from);
}
