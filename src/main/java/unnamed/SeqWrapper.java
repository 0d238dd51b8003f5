/*
 * Adapts a Chainable to java.util.List: indexed access goes straight to the sequence's elementAt,
 * while size, isEmpty and iteration go through ItemHelpers. It also acts as a one-element product
 * whose single element is the wrapped sequence. AbstractList's mutators are not overridden, so add
 * and set throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;

/** 
 *  Exposes a sequence as a read-only {@link java.util.List}.
 * @param <A> Sequence element type.
 */ 
public class SeqWrapper <A> extends AbstractList<A> implements Source <A>, ProductLike, SerializableMarker {
    
    private final Chainable <A> seq;
    
    public SeqWrapper(Chainable<A> seq) {
        this.seq = seq;
        ItemHelpers.initialize(this);
        ProductSupport.init(this);
    }
    
    @Override
    public Pipe<A> getPrimary() {
        return ItemHelpers.iterator(this);
    }
    
    public Chainable<A> getSeq() {
        return seq;
    }
    
    @Override
    public MatrixStack<A> getSecondary() {
        return getSeq();
    }
    
    @Override
    public boolean canEqual(Object o) {
        // Accepts any SeqWrapper, whatever its element type.
        return o instanceof SeqWrapper;
    }
    
    @Override
    public A get(int i) {
        return getSeq().elementAt(i);
    }
    
    @Override
    public boolean isEmpty() {
        return ItemHelpers.isEmpty(this);
    }
    
    @Override
    public Iterator iterator() {
        return getPrimary();
    }
    
    @Override
    public int productArity() {
        return 1;
    }
    
    @Override
    public Object productElement(int i) {
        // Only index 0 is valid; any other index throws with the index as its message, e.g. "1".
        if (i != 0) {
            throw new IndexOutOfBoundsException(NumberUtils.boxInteger(i).toString());
        }
        return getSeq();
    }
    
    @Override
    public Sequence<Object> productIterator() {
        return ProductSupport.iterator(this);
    }
    
    @Override
    public String productPrefix() {
        return "SeqWrapper";
    }
    
    @Override
    public int size() {
        return ItemHelpers.size(this);
    }
    
}
