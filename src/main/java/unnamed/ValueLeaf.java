/*
 * A trie node holding exactly one element together with the position it was stored under. Every
 * comparison checks references first, then uses NumberUtils for Number and Character elements and
 * equals for anything else. A null element therefore matches only a null value. insert and remove
 * return the node to use in place of this one, and this leaf's fields never change.
 */
package unnamed;

public class ValueLeaf<A> extends HashSetNode<A> {
  private A value;
  private int index;

  public ValueLeaf(A value, int index) {
    this.value = value;
    this.index = index;
  }

  public int getIndex() {
    return this.index;
  }

  @Override
  public <U> void applyTo(UnaryFunction2<A, U> function) {
    function.apply(this.getValue());
  }

  @Override
  public boolean matches(A element, int position, int size) {
    return (position == this.getIndex()) && ((element == this.getValue()) || ((element == null) ? false : ((element instanceof Number) ? NumberUtils.numberEquals((Number) element, this.getValue()) : ((element instanceof Character) ? NumberUtils.charEquals((Character) element, this.getValue()) : element.equals(this.getValue())))));
  }

  @Override
  public HashSetNode<A> insert(A element, int position, int size) {
    HashSetNode<A> node;
    node = this;
    // When both position and element match, nothing changes, so inserting a duplicate returns this
    // leaf.
    if ((position != this.getIndex()) || !((element == this.getValue()) || ((element == null) ? false : ((element instanceof Number) ? NumberUtils.numberEquals((Number) element, this.getValue()) : ((element instanceof Character) ? NumberUtils.charEquals((Character) element, this.getValue()) : element.equals(this.getValue())))))) {
      if (position != this.getIndex()) {
        // Different positions: a fresh empty TrieBranch receives this leaf's value and then the
        // new element, each inserted with its own position and the same size.
        node = (new TrieBranch<A>(0, new HashSetNode[0], 0)).insert(this.getValue(), this.getIndex(), size).insert(element, position, size);
      } else {
        // Same position but unequal elements: both are kept in a SetCollisionNode, with the new
        // element first.
        node = new SetCollisionNode<A>(position, new Object[] { element, this.getValue() });
      }
    }
    return node;
  }

  public A getValue() {
    return value;
  }

  @Override
  public HashSetNode<A> remove(A element, int position, int size) {
    HashSetNode<A> node;
    node = this;
    // Removal needs both the position and the element to match.
    if ((position == this.getIndex()) && ((element == this.getValue()) || ((element == null) ? false : ((element instanceof Number) ? NumberUtils.numberEquals((Number) element, this.getValue()) : ((element instanceof Character) ? NumberUtils.charEquals((Character) element, this.getValue()) : element.equals(this.getValue())))))) {
      // A match leaves the node from HashSetNode.empty(); a non-match returns this unchanged.
      node = HashSetNode.empty();
    }
    return node;
  }

  @Override
  public int size() {
    return 1;
  }

  @Override
  public Sequence<A> valuesOf() {
    return new ArraySequence<A>(new Object[] { this.getValue() });
  }

}
