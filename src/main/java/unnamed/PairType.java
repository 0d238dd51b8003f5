/*
 * Type combining a predicate over mappings with multi-map operations typed back to PairType.
 */
package unnamed;

public interface PairType<A, B> extends Predicate<Mapping<A, B>>,
    MultiMap<A, B, PairType<A, B>> {}
