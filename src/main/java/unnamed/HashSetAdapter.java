/*
 * Keeps a hash set's storage in its own fields (element table, hash array, size, count, modCount),
 * while nearly every operation is a one-line call into a static helper such as SetStorage,
 * FillCounters, BufferOps or Delegates, passing this. The constructor hands this to a long chain
 * of installers and then fills the set from the source through SetStorage. The type also acts as a
 * growable target, as a builder whose result is itself, and as a function from an element to its
 * boolean membership. Adds and removes change the set in place and return this.
 */
package unnamed;

import scala.collection.parallel.mutable.ParHashSet;

public class HashSetAdapter<A> implements GrowableTarget<A>, CanBuild<A, HashSetAdapter<A>>, Streamable<A>, UnaryFunction2<A, Object>, Sequential<A>, Carrier<A>, ParallelCollection2<A, ParHashSet<A>>, TableBacked, Contextual, Traversal<A> {
    /**
     * The storage fields below are transient, so default Java serialization leaves them out.
     */
    public static final long SERIAL_VERSION = 1L;

    /**
     * This size field, read by getSize and used in matchesCarrier, is separate from count and from
     * size(), which BufferOps computes.
     */
    private transient int size;
    /**
     * Slots of the hash table; foreach treats a null slot as empty and visits the other slots in
     * slot order.
     */
    private transient Object[] table;
    private transient int count;
    /**
     * This class changes modCount only through setModCount.
     */
    private transient int modCount;
    private transient int[] hashes;

    /**
     * Passes a null source, leaving it to SetStorage.initFrom to decide what a missing source
     * means.
     */
    public HashSetAdapter() {
        this(null);
    }

    public HashSetAdapter(Source<A> source) {
        // Each installer receives this before any storage exists, and initFrom runs last, once all
        // of them have been called.
        Registries.register(this);
        Delegates.install(this);
        LifecycleHooks.register(this);
        DefaultHooks.reset(this);
        SeqOps.initialize(this);
        StateAccessors.reset(this);
        NoOpHandler.onEvent(this);
        Initializer.install(this);
        EventHandlers.handle(this);
        Hashing.install(this);
        Wiring.install(this);
        Strings.install(this);
        Sequences.install(this);
        Pipelines.install(this);
        FunctionCombinators.install(this);
        Equality.install(this);
        ContextHelper2.install(this);
        IdentityHooks.install(this);
        NoOps.install(this);
        AnyIteration.install(this);
        CollectionHooks.install(this);
        Listeners.touch(this);
        BufferOps.install(this);
        CountHooks.install(this);
        SetupHooks.install(this);
        Views.install(this);
        ViewFactory.install(this);
        FillCounters.install(this);
        SetStorage.install(this);
        Hooks.install(this);
        initFrom(source);
    }

    public int getSize() {
        return this.size;
    }

    public HashSetAdapter<A> getDescriptor() {
        return sequential();
    }

    /**
     * builder, asSequentialSet and extendedView all end in parallelView, which ViewFactory builds
     * from this.
     */
    public Collector builder() {
        return parallelView();
    }

    public Collector asSequentialSet() {
        return parallelView();
    }

    @Override
    public Object[] getTable() {
        return this.table;
    }

    public int getCount() {
        return this.count;
    }

    public int getModCount() {
        return this.modCount;
    }

    public int[] getHashes() {
        return this.hashes;
    }

    public final int computeSize() {
        return SetStorage.computeSize(this);
    }

    public void rehash() {
        SetStorage.rehash(this);
    }

    public boolean isBalanced() {
        return SetStorage.isBalanced(this);
    }

    public final int getMinFill() {
        return FillCounters.getMinFill(this);
    }

    public final int getMaxFill() {
        return FillCounters.getMaxFill(this);
    }

    public Collector<A> parallelView() {
        return ViewFactory.parallelView(this);
    }

    /**
     * Copies by filling a fresh empty adapter through fromStreamable, which goes to Views.viewOf;
     * clone and copyView both reuse this path.
     */
    public HashSetAdapter<A> copy() {
        return new HashSetAdapter<A>().fromStreamable(this);
    }

    public TextBuilder addString(TextBuilder builder, String start, String separator, String end) {
        return Delegates.addString(this, builder, start, separator, end);
    }

    public HashSetAdapter<A> fromStreamable(Streamable iterable) {
        return viewOf(iterable);
    }

    /**
     * The cast to A is unchecked, and with erasure no type check happens here, so a wrong element
     * type surfaces only where the element is used.
     */
    public Collector include(Object otherElement) {
        return appendedOne((A) otherElement);
    }

    public Object foldFrom(Streamable iterable, CanBuildFrom factory) {
        return SeqOps.concat(this, iterable, factory);
    }

    public Object applyTo(UnaryFunction2 operation) {
        return Delegates.applyTo(this, operation);
    }

    public Object foldSeeded(Object seed, Folder operator) {
        return Delegates.foldSeeded(this, seed, operator);
    }

    public Object mapWith(UnaryFunction2 mapping, CanBuildFrom factory) {
        return AnyIteration.mapWith(this, mapping, factory);
    }

    public Object collectWith(PartialMapping pf) {
        return Delegates.collectWith(this, pf);
    }

    public String addStringPrefix(String start) {
        return Delegates.addStringPrefix(this, start);
    }

    public String addStringAll(String start, String separator, String end) {
        return Delegates.addStringAll(this, start, separator, end);
    }

    public Object filterWith(UnaryFunction2 pred) {
        return Delegates.filterWith(this, pred);
    }

    public GrowableTarget listen(Builder builder) {
        return Listeners.listen(this, builder);
    }

    public void setAt(int index, Object element) {
        BufferOps.setAt(this, index, element);
    }

    public void foreachWith(Collector buffer) {
        Delegates.foreachWith(this, buffer);
    }

    public void insertAt(Object element, int index) {
        BufferOps.insertAt(this, element, index);
    }

    /**
     * The constructor calls this as its last step; calling it again later hands a new source to
     * SetStorage on an adapter that is already set up.
     */
    public void initFrom(Source<A> source) {
        SetStorage.initFrom(this, source);
    }

    public void fillFrom(Object x, int length) {
        Delegates.fillFrom(this, x, length);
    }

    public void fillRange(Object input, int start, int end) {
        Strings.fillRange(this, input, start, end);
    }

    public void foreach(UnaryFunction2 fn) {
        int length = getTable().length;
        int index = 0;
        while (index < length) {
            Object element = getTable()[index];
            // A null slot holds no element, so for a table [a, null, b] fn is applied to a and
            // then to b.
            if (element != null) {
                fn.apply(element);
            } else {
                Unit unit = Unit.INSTANCE;
            }
            index++;
        }
    }

    /**
     * setHashes, setTable, setSize, setCount and setModCount store the value as given, with no
     * resizing, recount or update of any other field.
     */
    public void setHashes(int[] hashes) {
        this.hashes = hashes;
    }

    public void setTable(Object[] table) {
        this.table = table;
    }

    /**
     * isEmpty comes from AnyIteration and nonEmptyFlag from Delegates, so the two are computed
     * separately.
     */
    @Override
    public boolean isEmpty() {
        return AnyIteration.isEmpty(this);
    }

    public boolean exists(UnaryFunction2 pred) {
        return Strings.exists(this, pred);
    }

    public boolean equalsOther(Carrier that) {
        return Equality.equalsOther(this, that);
    }

    public final Object map(UnaryFunction2 f, CanBuildFrom factory) {
        return SeqOps.map(this, f, factory);
    }

    /**
     * andThen and compose build combined functions through FunctionCombinators, with this set
     * passed as one side.
     */
    @Override
    public UnaryFunction2 andThen(UnaryFunction2 f) {
        return FunctionCombinators.pair(this, f);
    }

    /**
     * Using the set as a function maps each element to its membership, boxed by
     * NumberUtils.boxBoolean: for the set {x}, apply(x) gives a boxed true and any other value a
     * boxed false.
     */
    @Override
    public Object apply(Object v1) {
        return NumberUtils.boxBoolean(contains((A) v1));
    }

    /**
     * The three apply$mc…$sp methods take an int and pass it, together with this, to
     * FunctionCombinators rather than going through apply.
     */
    @Override
    public int apply$mcII$sp(int index) {
        return FunctionCombinators.mapIntToInt(this, index);
    }

    @Override
    public void apply$mcVI$sp(int i) {
        FunctionCombinators.invokeInt(this, i);
    }

    @Override
    public boolean apply$mcZI$sp(int index) {
        return FunctionCombinators.testInt(this, index);
    }

    public Collector exclude(Object x) {
        return prependedOne((A) x);
    }

    public CanBuild mapInPlace(UnaryFunction2 value) {
        return BufferOps.mapInPlace(this, value);
    }

    public Object getAt(int index) {
        return Strings.getAt(this, index);
    }

    public Object scanWith(Object seed, Folder folder) {
        return Delegates.scanWith(this, seed, folder);
    }

    public HashSetAdapter<A> copyView() {
        return copy();
    }

    public HashSetAdapter<A> viewOf(Streamable xs) {
        return Views.viewOf(this, xs);
    }

    public void shrink(int amount) {
        BufferOps.shrink(this, amount);
    }

    public Object getAtBoxed(int index) {
        return Strings.getAtBoxed(this, index);
    }

    /**
     * contains goes through Equality, while containsElem goes through SetStorage. apply and
     * matchesCarrier use contains, whereas containsKey uses containsElem.
     */
    public boolean contains(Object v) {
        return Equality.contains(this, v);
    }

    @Override
    public boolean canEqual(Object other) {
        return Strings.canEqual(this, other);
    }

    @Override
    public Object clone() {
        return copy();
    }

    @Override
    public UnaryFunction2 compose(UnaryFunction2 g) {
        return FunctionCombinators.compose(this, g);
    }

    public int count() {
        return getCount();
    }

    public void setSize(int size) {
        this.size = size;
    }

    public boolean containsKey(Object element) {
        return containsElem((A) element);
    }

    public HashSetAdapter<A> withElement(Object element) {
        return addElement((A) element);
    }

    @Override
    public Sequence<A> iterator() {
        return SeqOps.iterator(this);
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public boolean forAll(UnaryFunction2 p) {
        return Strings.forall(this, p);
    }

    /**
     * equals and hashCode both go through Equality, so changing one of those helpers without the
     * other can break the equals/hashCode contract.
     */
    @Override
    public boolean equals(Object other) {
        return Equality.areEqual(this, other);
    }

    public Object filter(UnaryFunction2 p) {
        return Strings.filter(this, p);
    }

    public A head() {
        return (A) Strings.head(this);
    }

    @Override
    public GrowableTarget<A> addObject(Object element) {
        return addElement((A) element);
    }

    public void setModCount(int modCount) {
        this.modCount = modCount;
    }

    public int getHashAt(int index) {
        return SetStorage.getHashAt(this, index);
    }

    public Sequence getSequence() {
        return SetStorage.getSequence(this);
    }

    @Override
    public CanBuild<A, HashSetAdapter<A>> append(A element) {
        return addElement(element);
    }

    public Object mapSeq(UnaryFunction2 f) {
        return SeqOps.mapSeq(this, f);
    }

    public CanBuild<A, HashSetAdapter<A>> newResultBuilder() {
        return SetStorage.newResultBuilder(this);
    }

    public HashSetAdapter<A> asExtended() {
        return extra();
    }

    public HashSetAdapter<A> without(Object element) {
        return removeElement((A) element);
    }

    public Object reduceSeq(UnaryFunction2 op) {
        return SeqOps.reduceSeq(this, op);
    }

    /**
     * setCapacity, setThreshold and setLoad go through SetStorage rather than writing fields here.
     */
    public void setCapacity(int capacity) {
        SetStorage.setCapacity(this, capacity);
    }

    @Override
    public int hashCode() {
        return Equality.hashOf(this);
    }

    public CanBuild newBuilder() {
        return AnyIteration.newBuilder(this);
    }

    public Collector appendedOne(Object v) {
        return Views.appendedOne(this, v);
    }

    public void setThreshold(int threshold) {
        SetStorage.setThreshold(this, threshold);
    }

    public Collector tailView() {
        return Views.tailView(this);
    }

    public Collector prependedOne(Object v) {
        return Views.prependedOne(this, v);
    }

    public void setLoad(int load) {
        SetStorage.setLoad(this, load);
    }

    public int getHashAtIndex(int index) {
        return SetStorage.getHashAtIndex(this, index);
    }

    /**
     * Unlike clone, which builds a copy through copy(), this calls Object.clone, whose outcome
     * depends on whether the type is Cloneable.
     */
    public final Object cloneAsObject() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean containsElem(A elem) {
        return SetStorage.containsElem(this, elem);
    }

    public Collector extendedView() {
        return parallelView();
    }

    public void adjustTable(int index) {
        SetStorage.adjustTable(this, index);
    }

    public boolean addElem(A elem) {
        return SetStorage.addElem(this, elem);
    }

    public final int mixIndex(int index) {
        return SetStorage.mixIndex(this, index);
    }

    public CanBuild assembler() {
        return AnyIteration.assembler(this);
    }

    public Maybe<A> removeElem(A elem) {
        return SetStorage.removeElem(this, elem);
    }

    public final int fillIndex(int index) {
        return FillCounters.fillIndex(this, index);
    }

    public int fillIndexOf(A elem) {
        return FillCounters.fillIndexOf(this, elem);
    }

    public String name() {
        return AnyIteration.name(this);
    }

    /**
     * Discards the boolean result of addElem and returns this for chaining; withElement, addObject
     * and append all come here.
     */
    public HashSetAdapter<A> addElement(A elem) {
        addElem(elem);
        return this;
    }

    /**
     * Every set returns the same shared SetCompanion.INSTANCE.
     */
    public Value companion() {
        return SetCompanion.INSTANCE;
    }

    @Override
    public Headed<A> headed() {
        return Delegates.toStream(this);
    }

    @Override
    public Builder<A> seqCollection() {
        return Delegates.toList(this);
    }

    /**
     * contents gives the same list as seqCollection, built by Delegates.toList.
     */
    @Override
    public Builder<A> contents() {
        return seqCollection();
    }

    @Override
    public boolean matches(Object other) {
        // Anything that is not a Carrier, including null, is not equal, since instanceof is false
        // for null.
        return other instanceof Carrier && matchesCarrier((Carrier) other);
    }

    /** Equal as sets: other accepts the comparison, has as many elements, and each of them is here. */
    @Override
    public boolean matchesCarrier(Carrier other) {
        // An identical object matches without any scan.
        if (this == other) {
            return true;
        }
        // other.canEqual(this) lets the other side refuse the comparison, and a size mismatch
        // returns false before any element is looked up, so sizes 2 and 3 never match.
        if (!other.canEqual(this) || getSize() != other.size()) {
            return false;
        }
        Sequence<?> it = other.iterator();
        while (it.nonEmpty()) {
            if (!contains(it.head())) {
                return false;
            }
        }
        return true;
    }

    /** The same elements in the same iteration order. */
    @Override
    public boolean sameElements(Carrier other) {
        Sequence<A> these = iterator();
        Sequence<?> those = other.iterator();
        while (these.nonEmpty() && those.nonEmpty()) {
            Object x = these.head();
            Object y = those.head();
            // The element comparison is null-safe: two nulls count as equal, and a null never
            // equals a non-null.
            if (!(x == null ? y == null : x.equals(y))) {
                return false;
            }
        }
        // The result is true only when both sides run out together, so a sequence that matches the
        // other's prefix but is longer still gives false.
        return !these.nonEmpty() && !those.nonEmpty();
    }

    /**
     * As a builder the set is its own result, so further appends keep changing the same object.
     */
    @Override
    public HashSetAdapter<A> result() {
        return this;
    }

    public HashSetAdapter<A> sequential() {
        return Strings.sequential(this);
    }

    /**
     * Discards the Maybe returned by removeElem and returns this; without routes here.
     */
    public HashSetAdapter<A> removeElement(A elem) {
        removeElem(elem);
        return this;
    }

    public Sequence<A> cursor() {
        return Strings.cursor(this);
    }

    /**
     * Makes the same SetStorage.newResultBuilder call as newResultBuilder.
     */
    public CanBuild resultBuilder() {
        return SetStorage.newResultBuilder(this);
    }

    public Object seqResult() {
        return SeqOps.seqResult(this);
    }

    /**
     * size() is computed by BufferOps, not read from the field that getSize returns.
     */
    @Override
    public int size() {
        return BufferOps.size(this);
    }

    public Sequence<A> toSequence() {
        return SeqOps.toSequence(this);
    }

    @Override
    public String toString() {
        return AnyIteration.asString(this);
    }

    public final boolean isEnabled() {
        return DefaultHooks.isFocusedFlag(this);
    }

    public boolean nonEmptyFlag() {
        return Delegates.nonEmptyFlag(this);
    }

    public Chainable<A> toSeq() {
        return Delegates.toSeq(this);
    }

    public Collector snapshot() {
        return Delegates.snapshot(this);
    }

    public Object toPersistent() {
        return tailView();
    }

    public String describe() {
        return Delegates.describe(this);
    }

    public HashSetAdapter<A> extra() {
        return ContextHelper2.extra(this);
    }
}
