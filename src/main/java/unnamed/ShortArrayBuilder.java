/*
 * Growable builder of short values. Elements go into a buffer whose capacity starts at 16 and
 * doubles as needed, and toShortArray or result yields an array of exactly the current size.
 * Values arrive one at a time, unboxed from objects, or in bulk: an ArrayView is copied with
 * ArrayCopier, and any other builder goes through Listeners.listen.
 */
package unnamed;

public class ShortArrayBuilder extends AbstractBuilder<Object> implements GrowableTarget<Object> {

  private int capacityLimit = 0;
  
  private int size = 0;
  
  private short[] buffer;
  
  private short[] copyBuffer(int newcap) {
    short[] copy = new short[newcap];
    // Skips copying from a buffer that may not exist yet when nothing has been added.
    if (getSize() > 0) {      
      ArrayCopier.INSTANCE.copyArray(getBuffer(), 0, copy, 0, getSize());
    }
    return copy;
  }
  
  private void resize(int newcap) {
    setBuffer(copyBuffer(newcap));
    setCapacityLimit(newcap);
  }
  
  private void ensureCapacity(int capacitylimit) {
    // A zero capacity always allocates, so a fresh builder gets 16 slots even for a request of 0.
    // E.g. capacity 16 needing 17 gives 32, and capacity 16 needing 100 doubles to 32, 64, then
    // 128.
    if ((getCapacityLimit() < capacitylimit) || (getCapacityLimit() == 0)) {
      int newcap;
      if (getCapacityLimit() == 0)
        newcap = 16; 
      else 
        newcap = getCapacityLimit() * 2;
      
      while (newcap < capacitylimit)
        newcap = newcap * 2;
      
      resize(newcap);
    } 
  }
  
  
  public ShortArrayBuilder addShort(short x){
    
    ensureCapacity(getSize() + 1);
    getBuffer()[getSize()] = x;
    setSize(getSize() + 1);
    return this;
  }
      
  
  public GrowableTarget appendAll(final Builder cq){
    return addAll(cq);
  }
  
  public short[] toShortArray(){
   
    short[] buf;
    // When the buffer is exactly full it is returned without copying; a later append then grows
    // into a new buffer, so the returned array is not written to again.
    if ((getCapacityLimit() != 0) && (getCapacityLimit() == getSize())) 
      buf = getBuffer();
    else
      buf = copyBuffer(getSize());
    
    return buf; 
    
  }
  
  
  public ShortArrayBuilder addAll(final Builder<? extends Object> cq){
    
    if (cq instanceof ArrayView) {
      
      ArrayView ac = (ArrayView)cq;
      
      ensureCapacity(getSize() + ac.length());
      
      ArrayCopier.INSTANCE.copyArray(ac.array(), 0, getBuffer(), getSize(), ac.length());
      
      setSize(getSize() + ac.length());
      
      return this;
    }
    
    else 
      return (ShortArrayBuilder) Listeners.listen(this, cq);
    
  }
  

  @Override
  public void sizeHint(int size){
    // Grows to exactly the hinted size and never shrinks; a hint at or below the current capacity
    // does nothing.
    if (getCapacityLimit() < size) 
      resize(size);
  }
  
  @Override
  public boolean equals(Object other){
    if (other instanceof ShortArrayBuilder) {
      ShortArrayBuilder that = (ShortArrayBuilder) other;
      // Compares the buffer reference, not its contents.
      return (this.getSize() == that.getSize()) && (this.getBuffer() == that.getBuffer()); 
    }
    return false;
  }
  
  @Override
  public GrowableTarget addObject(Object x){
    
    return addShort(NumberUtils.unboxShort(x));
  }
  
  
  @Override
  public CanBuild append(Object x){
    return addShort(NumberUtils.unboxShort(x));
  }
  
  @Override
  public String toString(){
    return "ArrayBuilder.ofShort";
  }
  
  @Override
  public Object result() {
    return toShortArray();
  }


  private void setBuffer(short[] buffer) {
    this.buffer = buffer;
  }

  private void setCapacityLimit(int capacityLimit) {
    this.capacityLimit = capacityLimit;
  }

  private short[] getBuffer() {
    return buffer;
  }

  private int getCapacityLimit() {
    return capacityLimit;
  }

  private void setSize(int size) {
    this.size = size;
  }

  private int getSize() {
    return size;
  }

}
