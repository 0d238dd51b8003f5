package unnamed;

/**
 * A map that can be changed in place: entries are added with addEntry or addObject and removed
 * with removeKey; the other operations build new collections.
 */
public interface ModifiableMap<A, B> extends ParallelMap<A, B>, ParallelMapLike<A, B, ModifiableMap<A, B>>,
        KeyedCollection<A, B>, MatrixStack<Mapping<A, B>>,
        Sequence5<Mapping<A, B>>, Wrapped<Mapping<A, B>, ModifiableMap<A, B>>,
        TraversableRepr<Mapping<A, B>, ModifiableMap<A, B>>, MutableMapLike, Event, SelfReference, Cloneable {
    /** The map itself. */
    @Override
    default ModifiableMap<A, B> repr() {
        return identity();
    }

    @Override
    default Builder<Mapping<A, B>> thisSeq() {
        return seq();
    }

    @Override
    default String mkString(String start, String sep, String end) {
        return wrapAll(start, sep, end);
    }

    /** The entries after the first n, in iteration order. */
    @Override
    default Object drop(int n) {
        return getOrNull(n);
    }
    /** The map itself: adding entries to it as a builder changes it in place. */
    @Override
    default ModifiableMap<A, B> result() {
        return identity();
    }

    /** The first entry; throws when the map is empty. */
    @Override
    default Mapping<A, B> head() {
        return (Mapping<A, B>) firstOrThrow();
    }

    /** The entries as a list, in iteration order. */
    @Override
    default ConsList toList() {
        ConsList<Mapping<A, B>> reversed = Nil.instance();
        Sequence<Mapping<A, B>> it = iterator();
        while (it.nonEmpty()) {
            reversed = reversed.prepend(it.head());
        }
        return reversed.reverse();
    }
    /** A copy of this map with the entry added. */
    @Override
    default <B1> ParallelMap<A, B1> mapTo(Mapping<A, B1> entry) {
        return (ParallelMap<A, B1>) (ParallelMap) updated(entry);
    }

    /** A copy of this map without the key. */
    @Override
    default ModifiableMap<A, B> select(A key) {
        return withKey(key);
    }

    @Override
    default void put2(A key, B value) {
        putProperty(key, value);
    }

    @Override
    default ModifiableMap<A, B> empty() {
        return emptyCopy();
    }

    /** A new, empty map of the same kind. */
    @Override
    default Object seqView() {
        return emptyCopy();
    }

    /** A new map holding the same entries. */
    @Override
    default ModifiableMap<A, B> copy() {
        return keyView();
    }

    /** Whether p holds for every entry. */
    @Override
    default boolean allMatch(UnaryFunction2<Mapping<A, B>, Object> p) {
        Sequence<Mapping<A, B>> it = iterator();
        while (it.nonEmpty()) {
            if (!NumberUtils.unboxBoolean(p.apply(it.head()))) {
                return false;
            }
        }
        return true;
    }

    MatrixStack stack();

    Descriptor toDescriptor();

    /** A new, empty map of the same kind. */
    ModifiableMap emptyCopy();

    TextBuilder resolve(TextBuilder target, String startDelimiter, String separator, String endDelimiter);

    /** A copy of this map without the given key. */
    ModifiableMap withKey(Object obj);

    Object combine(Streamable streamable, CanBuildFrom factory);

    Object fromElement(TypedElement element);

    /** The value for the key, or the fallback's value when the key is absent. */
    Object getOrElse(Object obj, Filter fallback);

    Object mapWith(Object obj, Folder folder);

    Object combineWith(UnaryFunction2 function, CanBuildFrom factory);

    Object fromZero(Zero zero);

    String wrap(String prefix);

    String wrapAll(String prefix, String separator, String suffix);

    Bijection bijectFrom(ComposableFunction function);

    /** Adds every element of the builder's elements and returns this map. */
    GrowableTarget listen(Builder builder);

    void set(int i, TraversableRepr sequence);

    void addAll(Collector buffer);

    void insert(TraversableRepr sequence, int i);

    void setAt(Object obj, int i);

    void fill(Object obj, int start, int length);

    /** Stores value under key, replacing any earlier value. */
    void putProperty(Object key, Object value);

    CanBuild mapAll(UnaryFunction2 function);

    ModifiableMap<A, B> identity();

    Object elementAt(int i);

    Object flatMapWith(Object obj, Folder folder);

    boolean contains(Object obj);

    void truncate(int i);

    PairType pairWith(Mapping entry);

    MapView collect(UnaryFunction2 function);

    Object getOrNull(int i);

    /** The value for a key that is absent; throws. */
    Object missingKey(Object obj);

    PartialMapping mapThrough(UnaryFunction2 function);

    ModifiableMap pairOf(Object obj);

    /** Adds the entry in place and returns this map. */
    ParallelMapLike addEntry(Mapping entry);

    Object tail();

    /** Removes the key in place and returns this map. */
    ParallelMapLike removeKey(Object obj);

    boolean noneMatch(UnaryFunction2 function);

    Object firstOrThrow();

    Object map(UnaryFunction2 function);

    CanBuild<Mapping<A, B>, ModifiableMap<A, B>> newBuilder();

    ModifiableMap keyView();

    Object collectAll(UnaryFunction2 function);

    Collector toSet();

    ModifiableMap valueView();

    Object cloneSuper() throws CloneNotSupportedException;

    /** The values, in entry order. */
    Builder<B> values();

    String stringPrefix();

    MatrixStack<Mapping<A, B>> asStack();

    Object identityOf();

    int sizeOf();

    Sequence<Mapping<A, B>> iteratorOf();

    boolean isEnabled();

    boolean nonEmpty();

    Headed<Mapping<A, B>> asSequence();

    Collector toCollection();

    Object unwrap();

    String describe();
}
