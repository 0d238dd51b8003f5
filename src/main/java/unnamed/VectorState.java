/*
 * Keeps the focus path of a 32-way vector trie behind fourteen abstract accessors: depth, the leaf
 * and five level arrays. Every other method is a default that hands this to VectorNodes, so the
 * walks read and write the path only through those accessors. A second set of defaults gives other
 * names (display levels, focus, initFrom, moveTo and the like) that forward to the first set, so
 * an implementing class needs only the accessors.
 */
package unnamed;

/**
 * Position in the 32-way trie of a vector: the leaf array, the arrays of up to five levels above it
 * and how many levels are in use (depth). The walks over these arrays are done by
 * {@link VectorNodes}.
 */
public interface VectorState<A> {
    int depth();

    void setDepth(int depth);

    Object[] leaf();

    void setLeaf(Object[] leaf);

    Object[] level1();

    void setLevel1(Object[] level);

    Object[] level2();

    void setLevel2(Object[] level);

    Object[] level3();

    void setLevel3(Object[] level);

    Object[] level4();

    void setLevel4(Object[] level);

    Object[] level5();

    void setLevel5(Object[] level);

    /**
     * copyNode and copyArray both route through cloneArray, so overriding cloneArray changes all
     * three.
     */
    default Object[] copyNode(Object[] node) {
        return cloneArray(node);
    }

    /**
     * childAt and nullSlotAndCopy both route through takeChild.
     */
    default Object[] childAt(Object[] node, int index) {
        return takeChild(node, index);
    }

    /**
     * index and xor pass on unchanged; getElement forwards here, so an override of elementAt also
     * serves getElement.
     */
    default A elementAt(int index, int xor) {
        return (A) VectorNodes.elementAt(this, index, xor);
    }

    default void setElement(int index, int position, int xor) {
        VectorNodes.setElement(this, index, position, xor);
    }

    default <U> void copyState(VectorState<U> source) {
        VectorNodes.copyState(this, source);
    }

    default <U> void copyPath(VectorState<U> source, int depth) {
        VectorNodes.copyPath(this, source, depth);
    }

    default Object[] cloneArray(Object[] node) {
        return VectorNodes.cloneArray(this, node);
    }

    default Object[] takeChild(Object[] node, int index) {
        return VectorNodes.takeChild(this, node, index);
    }

    default void dropTail(int index, int xor) {
        VectorNodes.dropTail(this, index, xor);
    }

    default void dropHead(int index, int xor) {
        VectorNodes.dropHead(this, index, xor);
    }

    default void growTo(int index, int xor) {
        VectorNodes.growTo(this, index, xor);
    }

    default void shrinkTo(int index) {
        VectorNodes.shrinkTo(this, index);
    }

    default void unwindTo(int index, int xor) {
        VectorNodes.unwindTo(this, index, xor);
    }

    /**
     * Display0 through Display5 are other names for leaf and level1 to level5; setting one sets
     * the other.
     */
    default Object[] getDisplay0() {
        return leaf();
    }

    default void setDisplay0(Object[] level) {
        setLeaf(level);
    }

    default Object[] getDisplay1() {
        return level1();
    }

    default void setDisplay1(Object[] level) {
        setLevel1(level);
    }

    default Object[] getDisplay2() {
        return level2();
    }

    default void setDisplay2(Object[] level) {
        setLevel2(level);
    }

    default Object[] getDisplay3() {
        return level3();
    }

    default void setDisplay3(Object[] level) {
        setLevel3(level);
    }

    default Object[] getDisplay4() {
        return level4();
    }

    default void setDisplay4(Object[] level) {
        setLevel4(level);
    }

    default Object[] getDisplay5() {
        return level5();
    }

    default void setDisplay5(Object[] level) {
        setLevel5(level);
    }

    /**
     * Focus is another name for depth.
     */
    default int getFocus() {
        return depth();
    }

    default void setFocus(int depth) {
        setDepth(depth);
    }

    default A getElement(int index, int xor) {
        return elementAt(index, xor);
    }

    /**
     * initFrom forwards to copyState, and initFromDepth forwards to copyPath with the given depth.
     */
    default <U> void initFrom(VectorState<U> source) {
        copyState(source);
    }

    default <U> void initFromDepth(VectorState<U> source, int depth) {
        copyPath(source, depth);
    }

    default Object[] copyArray(Object[] node) {
        return cloneArray(node);
    }

    default Object[] nullSlotAndCopy(Object[] node, int index) {
        return takeChild(node, index);
    }

    /** Positions the path at index, reading the arrays without copying them. */
    default void moveTo(int index, int xor) {
        dropTail(index, xor);
    }

    /**
     * Forwards to dropHead; the writable variant below goes to growTo instead.
     */
    default void moveToNextBlockStart(int index, int xor) {
        dropHead(index, xor);
    }

    default void moveToNextBlockStartWritable(int index, int xor) {
        growTo(index, xor);
    }

    /** Copies the path at index and links the copies, so the current leaf is reached through them. */
    default void stabilize(int index) {
        shrinkTo(index);
    }

    /**
     * oldIndex becomes setElement's index and newIndex its position.
     */
    default void moveWritable(int oldIndex, int newIndex, int xor) {
        setElement(oldIndex, newIndex, xor);
    }

    default void moveWritableFresh(int index, int xor) {
        unwindTo(index, xor);
    }
}
