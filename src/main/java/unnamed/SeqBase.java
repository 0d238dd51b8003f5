/*
 * Gathers the members an immutable indexed sequence offers both as a collection and as a function
 * of an index: traversal and iteration, folds, copies into arrays and collectors, string building,
 * conversions to other collection types, and function composition. The interface only declares
 * them; every member is abstract here.
 */
package unnamed;

/**
 * An immutable indexed sequence: the traversal, folding, conversion and function members that
 * PersistentVector provides.
 */
public interface SeqBase extends UnaryFunction2, IndexedCollection {
    IndexedCollection thisSeq();

    IndexedSequence seq();

    IndexedSequence seqTraversable();

    IndexedSequence toImmutableIndexed();

    IndexedSequence seqImmutable();

    int segmentLength(UnaryFunction2 p, int from);

    TextBuilder addString(TextBuilder b, String start, String sep, String end);

    Object concat(Streamable u, BuilderFactory cb);

    Object toArray(TypedElement t);

    Object foldLeft(Object from, Folder op);

    Object map(UnaryFunction2 f, BuilderFactory cb);

    Object sorted(OrderedComparator ord);

    Object sum(Zero zero);

    String mkStringSep(String sep);

    String mkStringFull(String start, String sep, String end);

    Bijection toMap(ComposableFunction ev);

    void copyToCollector(Collector dest);

    /**
     * Array destinations are typed Object, so an array of any element type, primitive included,
     * can be passed at compile time.
     */
    void copyToArrayAt(Object xs, int from);

    void copyToArray(Object xs, int from, int len);

    boolean isEmpty();

    boolean sameElements(Context2 that);

    boolean corresponds(KeyValue that, Folder p);

    int prefixLength(UnaryFunction2 p);

    UnaryFunction2 andThen(UnaryFunction2 g);

    /**
     * The index is taken as Object, so an int index is passed boxed.
     */
    Object apply(Object index);

    int apply$mcII$sp(int v1);

    void apply$mcVI$sp(int v1);

    boolean apply$mcZI$sp(int v1);

    IndexedCollection toIterableCollection(Object repr);

    /**
     * The Untyped take, drop and tail variants return Object, so a caller has to cast the result
     * to the sequence type it expects.
     */
    Object takeUntyped(int n);

    Object foldRight(Object z, Folder op);

    IndexedCollection toCollection(Object repr);

    Object dropUntyped(int n);

    boolean canEqual(Object that);

    UnaryFunction2 compose(UnaryFunction2 g);

    int size();

    PartialMapping andThenPartial(UnaryFunction2 g);

    Object reverse();

    Object tailUntyped();

    boolean forall(UnaryFunction2 p);

    Maybe find(UnaryFunction2 p);

    Object head();

    Sequence iterator();

    Object filter(UnaryFunction2 p);

    CanBuild newBuilder();

    Object filterNot(UnaryFunction2 p);

    Collector toCollector();

    IndexedCollection thisIterable();

    IndexedSequence toImmutableIterable();

    Sequence reverseIterator();

    String stringPrefix();

    IndexedCollection thisCollection();

    IndexedCollection thisTraversable();

    Headed toStream();

    Object repr();

    Sequence toIterator();

    boolean isTraversableAgain();

    boolean nonEmpty();

    ConsList toList();

    ImmutableSet toSet();

    String mkString();
}
