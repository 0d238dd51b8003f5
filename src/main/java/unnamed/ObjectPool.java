/*
 * A bounded pool of factory-made items, guarded by a private lock: acquire blocks while all
 * maxSize items are out, and release puts one back and wakes a waiter. The array is built on the
 * first acquire.
 */
package unnamed;

public class ObjectPool {
    private transient Object[] items;
    private transient int used;
    private transient Object lock;
    private final int minSize;
    private final int maxSize;
    private final ItemFactory factory;

    public ObjectPool(int minSize, int maxSize, ItemFactory factory) {
      this.lock = new Object();
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.factory = factory;
    }

    public Object acquire() {
      synchronized(this.lock) {
         Object item;
         if (this.items == null) {
            this.items = new Object[this.maxSize];

            // This creates minSize items in advance: each release stores at items[--used], so used
            // starts at minSize, filling slots minSize-1 down to 0, and ends at 0.
            for(this.used = this.minSize; this.used > 0; this.release(this.factory.create())) {
               ;
            }
         }

         // used counts the items handed out; a loop rather than a single wait guards against
         // spurious wakeups.
         while(this.used == this.maxSize) {
            try {
               this.lock.wait();
            } catch (InterruptedException e) {
               throw new RuntimeException("Interrupted whilst waiting for a free item in the pool : " + e.getMessage());
            }
         }

         item = this.items[this.used++];
         // A slot that was never filled gets a new item; release followed by ++used stores it in
         // that slot and leaves used unchanged.
         if (item == null) {
            item = this.factory.create();
            this.release(item);
            ++this.used;
         }

         return item;
      }
    }

    /**
     * Call this only after an acquire: it decrements used first, so it writes to the slot just
     * freed.
     */
    protected void release(Object o) {
      synchronized(this.lock) {
         this.items[--this.used] = o;
         this.lock.notify();
      }
    }

}
