/*
 * Builds a PersistentVector by appending into 32-slot leaf arrays. top holds the element count of
 * all filled leaves, and size holds the count in the current leaf. When a leaf fills, growTo is
 * called for index top + 32. result() hands the leaf, the level arrays and the depth to a new
 * PersistentVector. Tree navigation, copying and trimming are all done by VectorNodes on this
 * object's state.
 */
package unnamed;

public final class IntStackBuffer<A> implements VectorState<A>, CanBuild<A, PersistentVector<A>>, GrowableTarget<A> {
    /**
     * version holds the tree depth: setDepth writes it and depth() reads it.
     */
    private int version;
    private Object[] buffer;
    private Object[] display1;
    private Object[] display2;
    private Object[] display3;
    private Object[] display4;
    private Object[] display5;
    /**
     * top only grows, in steps of 32 from 0; size counts the elements in the current leaf and is
     * reset to 0 whenever top advances.
     */
    private int top;
    private int size;

    public IntStackBuffer() {
        Listeners.touch(this);
        BufferOps.install(this);
        VectorNodes.reset(this);
        // Starts with one empty 32-slot leaf at depth 1, so the first 32 appends need no growTo.
        setLeaf(new Object[32]);
        setDepth(1);
        setTop(0);
        setSize(0);
    }

    private void setTop(int top) {
        this.top = top;
    }

    private int getTop() {
        return this.top;
    }

    private void setSize(int size) {
        this.size = size;
    }

    private int getSize() {
        return this.size;
    }

    /**
     * level1() to level5() return display1 to display5 as they are, and this class writes those
     * fields only through the setLevel methods.
     */
    @Override
    public Object[] level4() {
        return this.display4;
    }

    @Override
    public Object[] level5() {
        return this.display5;
    }

    /**
     * end is the total element count. With top 32 and size 5, end is 37 and dropTail runs from 0
     * to 36.
     */
    public PersistentVector<A> newCursor() {
        int start = getTop();
        int end = getTop() + getSize();
        PersistentVector result;
        // When no element was ever appended, the shared cached instance from GenericCache is
        // returned instead of a new vector.
        if (end == 0) {
            result = GenericCache.INSTANCE.getCache();
        } else {
            // The second argument equals end, the element count.
            result = new PersistentVector(0, start + getSize(), 0);
            result.copyState(this);
            // dropTail runs only when the depth is above its initial value of 1.
            if (depth() > 1) {
                result.dropTail(0, end - 1);
            }
        }
        return result;
    }

    @Override
    public final A elementAt(int index, int depth) {
        return (A) VectorNodes.elementAt(this, index, depth);
    }

    public GrowableTarget listen(Builder capture) {
        return listenWith(capture);
    }

    public IntStackBuffer<A> append(A item) {
        // A full leaf triggers the move: with top 0 and size 32, start is 32 and growTo gets 32
        // and 0 ^ 32 = 32. From top 32 it gets 64 and 32 ^ 64 = 96.
        if (getSize() >= leaf().length) {
            int start = getTop() + 32;
            growTo(start, getTop() ^ start);
            setTop(start);
            // size restarts at 0, so the next item goes into slot 0 of leaf().
            setSize(0);
        }
        // Items are stored in place, and the builder is returned for chaining.
        leaf()[getSize()] = item;
        setSize(getSize() + 1);
        return this;
    }

    @Override
    public void setDepth(int version) {
        this.version = version;
    }

    @Override
    public final void setElement(int parentIndex, int elementIndex, int level) {
        VectorNodes.setElement(this, parentIndex, elementIndex, level);
    }

    public void setAt(int i, Object element) {
        BufferOps.setAt(this, i, element);
    }

    @Override
    public final <U> void copyState(VectorState<U> from) {
        VectorNodes.copyState(this, from);
    }

    @Override
    public final <U> void copyPath(VectorState<U> from, int level) {
        VectorNodes.copyPath(this, from, level);
    }

    public void insertAt(Object value, int i) {
        BufferOps.insertAt(this, value, i);
    }

    @Override
    public void setLeaf(Object[] buffer) {
        // setLeaf replaces the current leaf array but does not reset size.
        this.buffer = buffer;
    }

    @Override
    public final Object[] takeChild(Object[] node, int index) {
        return VectorNodes.takeChild(this, node, index);
    }

    @Override
    public int depth() {
        return this.version;
    }

    public CanBuild mapInPlace(UnaryFunction2 f) {
        return BufferOps.mapInPlace(this, f);
    }

    public IntStackBuffer<A> listenWith(Builder<A> capture) {
        return (IntStackBuffer) Listeners.listen(this, capture);
    }

    @Override
    public final void dropTail(int length, int endIndex) {
        VectorNodes.dropTail(this, length, endIndex);
    }

    @Override
    public void setLevel1(Object[] display1) {
        this.display1 = display1;
    }

    public void shrink(int target) {
        BufferOps.shrink(this, target);
    }

    @Override
    public final void dropHead(int startIndex, int level) {
        VectorNodes.dropHead(this, startIndex, level);
    }

    @Override
    public void setLevel2(Object[] display2) {
        this.display2 = display2;
    }

    @Override
    public final void growTo(int endIndex, int level) {
        VectorNodes.growTo(this, endIndex, level);
    }

    @Override
    public void setLevel3(Object[] display3) {
        this.display3 = display3;
    }

    @Override
    public final void shrinkTo(int depth) {
        VectorNodes.shrinkTo(this, depth);
    }

    @Override
    public final void unwindTo(int depth, int index) {
        VectorNodes.unwindTo(this, depth, index);
    }

    @Override
    public void setLevel4(Object[] display4) {
        this.display4 = display4;
    }

    @Override
    public GrowableTarget<A> addObject(Object item) {
        // addObject and appendBoxed cast without checking, then append in place and return this.
        return append((A) item);
    }

    @Override
    public void setLevel5(Object[] display5) {
        this.display5 = display5;
    }

    public CanBuild appendBoxed(Object item) {
        return append((A) item);
    }

    @Override
    public final Object[] cloneArray(Object[] array) {
        return VectorNodes.cloneArray(this, array);
    }

    @Override
    public Object[] leaf() {
        return this.buffer;
    }

    @Override
    public Object[] level1() {
        return this.display1;
    }

    @Override
    public Object[] level2() {
        return this.display2;
    }

    @Override
    public Object[] level3() {
        return this.display3;
    }

    /**
     * size() comes from BufferOps and is separate from count(), which adds top and size.
     */
    public int size() {
        return BufferOps.size(this);
    }

    /** The elements appended so far: the full leaves before top and the ones in the current leaf. */
    public int count() {
        return getTop() + getSize();
    }

    /**
     * Each call goes through newCursor and builds a new vector from the current state.
     */
    @Override
    public PersistentVector<A> result() {
        return newCursor();
    }
}
