/*
 * Walks a node tree depth-first as a one-pass Sequence, yielding one value per leaf and splicing
 * in the elements of any node that is neither leaf nor branch. The position lives in fields rather
 * than on the call stack: currentNodes and currentIndex mark the next node, and stackNodes and
 * stackIndices keep a resume point per depth. head drains a pending nested sequence first and
 * otherwise calls advance, and nonEmpty reads the same fields. The starting state comes from
 * overridable create and initial methods that the constructor calls.
 */
package unnamed;

public abstract class TreeWalkSequence<T> implements Sequence<T> {

    private final Exists<T>[] roots;
    /**
     * Elements of a node that is neither leaf nor branch, drained by head before the tree walk
     * resumes; null when nothing is pending.
     */
    public Sequence<T> nested;
    /**
     * Node array of the level being walked, with currentIndex the next position in it; null once
     * the roots are used up.
     */
    public Exists<T>[] currentNodes;
    public int currentIndex;
    /**
     * Depth of the current level, 0 for the roots; stackNodes[d] and stackIndices[d] hold where to
     * resume level d while a deeper level is walked. It becomes -1 after the last root is taken.
     */
    public int depth;
    public Exists<T>[][] stackNodes;
    public int[] stackIndices;

    public TreeWalkSequence(Exists<T>[] roots) {
        this.roots = roots;
        Registries.init(this);
        Delegates.init(this);
        Iterators.close(this);
        // initial state, overridable by subclasses
        depth = initialDepth();
        // These run from the base constructor, so an override sees its own subclass's fields still
        // at their default values.
        stackNodes = createStackNodes();
        stackIndices = createStackIndices();
        currentNodes = getRoots();
        currentIndex = initialIndex();
        nested = initialNested();
    }

    // returns the next value, descending into branches and nested sequences
    private T advance(Exists<T>[] nodes, int idx) {
        // The cursor moves before the node is examined, so on descent the saved index already
        // points at the next sibling. At the last position the level is popped first and is never
        // saved: with nodes of length 3 and idx 2, depth drops and the parent's resume point is
        // restored.
        if (idx == nodes.length - 1) { // are we at the last element?
            depth -= 1;
            if (depth >= 0) {
                currentNodes = stackNodes[depth];
                currentIndex = stackIndices[depth];
                stackNodes[depth] = null;
            } else {
                currentNodes = null;
                currentIndex = 0;
            }
        } else {
            currentIndex += 1;
        }
        Exists<T> node = nodes[idx];
        if (isLeaf(node)) {
            return leafValue(node);
        } else if (isBranch(node)) { // branch
            // When the last root is itself a branch, depth is -1 here, nothing is saved, and its
            // children become the new top level at depth 0.
            if (depth >= 0) {
                stackNodes[depth] = currentNodes;
                stackIndices[depth] = currentIndex;
            }
            depth += 1;
            currentNodes = childrenOf(node);
            currentIndex = 0;
            // The cursor is at 0, so the recursive call moves it to 1, or pops back to the parent
            // if this child is the only one.
            return advance(childrenOf(node), 0);
        } else { // sub-tree
            nested = node.iterator();
            return head();
        }
    }

    /**
     * Leaves and branches are told apart by class alone; advance treats any other node as a nested
     * sequence.
     */
    private boolean isBranch(Object node) {
        return node instanceof BitmapNode || node instanceof TrieBranch;
    }

    private Exists<T>[] childrenOf(Exists<T> node) {
        if (node instanceof BitmapNode) {
            return (Exists[]) ((BitmapNode) node).getChildren();
        } else if (node instanceof TrieBranch) {
            return (Exists[]) ((TrieBranch) node).getChildren();
        } else {
            throw new IllegalNodeException(node);
        }
    }

    private boolean isLeaf(Object node) {
        return node instanceof LeafNode || node instanceof ValueLeaf;
    }

    @Override
    public Builder seq() {
        return reverseSeq();
    }

    public TextBuilder appendTo(TextBuilder textbuilder, String s, String s1, String s2) {
        return Delegates.appendTo(this, textbuilder, s, s1, s2);
    }

    @Override
    public <B> Sequence<B> flatMap(Filter<Streamable<B>> filter) {
        return Iterators.filterWith(this, filter);
    }

    public <B> Object reduce(TypedElement<B> typedelement) {
        return Delegates.reduce(this, typedelement);
    }

    public <B> B foldLeft(B obj, Folder<B, T, B> folder) {
        return (B) Delegates.foldLeft(this, obj, folder);
    }

    public <B> B sum(Zero<B> zero) {
        return (B) Delegates.sum(this, zero);
    }

    public String join(String s) {
        return Delegates.join(this, s);
    }

    public String wrapJoin(String s, String s1, String s2) {
        return Delegates.wrapJoin(this, s, s1, s2);
    }

    public <T, U> Bijection<T, U> toBijection(ComposableFunction<T, Mapping<T, U>> composablefunction) {
        return Delegates.toBijection(this, composablefunction);
    }

    public <B> void copyTo(Collector<B> collector) {
        Delegates.copyTo(this, collector);
    }

    public <B> void copyToArray(Object obj, int i) {
        Delegates.copyToArray(this, obj, i);
    }

    public <B> void copyToArrayRange(Object obj, int i, int j) {
        Iterators.copyInto(this, obj, i, j);
    }

    @Override
    public <U> void foreach(UnaryFunction2<T, U> function) {
        Iterators.forEach(this, function);
    }

    @Override
    public boolean isEmpty() {
        return Iterators.isEmpty(this);
    }

    @Override
    public Sequence<T> dropFirst(int i) {
        return Iterators.drop(this, i);
    }

    @Override
    public Sequence<T> takeFirst(int i) {
        return Iterators.take(this, i);
    }

    @Override
    public <B> Sequence<B> map(UnaryFunction2<T, B> function) {
        return Iterators.mapWith(this, function);
    }

    /** create the leaf value */
    public abstract T leafValue(Object node);

    public <B> B foldRight(B obj, Folder<B, T, B> folder) {
        return (B) Delegates.foldRight(this, obj, folder);
    }

    @Override
    public Sequence<T> slice(int i, int j) {
        return Iterators.slice(this, i, j);
    }

    @Override
    public int size() {
        return Iterators.size(this);
    }

    public int count() {
        return Delegates.count(this);
    }

    @Override
    public boolean exists(UnaryFunction2<T, Object> function) {
        return Iterators.exists(this, function);
    }

    @Override
    public Maybe<T> filter(UnaryFunction2<T, Object> function) {
        return Iterators.findFirst(this, function);
    }

    public Exists<T>[][] createStackNodes() {
        // Room for resume points at depths 0 to 5; a deeper tree needs this and createStackIndices
        // overridden with larger arrays.
        return new Context2[6][];
    }

    public <B> Collector<B> toCollector() {
        return Delegates.toCollector(this);
    }

    public int[] createStackIndices() {
        return new int[6];
    }

    public Exists<T>[] getRoots() {
        return roots;
    }

    public int initialDepth() {
        return 0;
    }

    public int initialIndex() {
        return 0;
    }

    public Chainable<T> toChainable() {
        return Delegates.toChainable(this);
    }

    public Sequence<T> initialNested() {
        return null;
    }

    @Override
    public Headed<T> headed() {
        return Iterators.nextOption(this);
    }

    public Sequence<T> toSequence() {
        return Iterators.asIterable(this);
    }

    @Override
    public String toString() {
        return Iterators.describe(this);
    }

    public boolean isRepeatable() {
        return Iterators.isNone(this);
    }

    @Override
    public Sequence<T> reverseSeq() {
        return Iterators.identity(this);
    }

    public boolean hasElements() {
        return Delegates.hasElements(this);
    }

    public GrowableSeq<T> toGrowableSeq() {
        return Delegates.toGrowableSeq(this);
    }

    public <B> IndexedView<B> toIndexedView() {
        return Delegates.toIndexedView(this);
    }

    public String joinAll() {
        return Delegates.joinAll(this);
    }

    @Override
    public boolean nonEmpty() {
        // After the last root is taken depth is -1, so a pending nested sequence alone keeps this
        // true.
        return nested != null || depth >= 0;
    }

    @Override
    public T head() {
        if (nested != null) {
            T temp = nested.head();
            // Dropping an emptied nested sequence at once lets nonEmpty and the next head fall
            // back to the tree walk.
            if (!nested.nonEmpty()) {
                nested = null;
            }
            return temp;
        } else {
            return advance(currentNodes, currentIndex);
        }
    }

}
