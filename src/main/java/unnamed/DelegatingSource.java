/*
 * Abstract NodeSource base in which every method passes its call unchanged to the wrapped
 * delegate, so a subclass overrides only the calls it needs to change.
 */
package unnamed;

import java.util.Iterator;

public abstract class DelegatingSource implements NodeSource {
   /**
    * Protected and not final, so subclasses can read or replace it; it is not null-checked.
    */
   protected NodeSource delegate;

   protected DelegatingSource(NodeSource baseSource) {
      this.delegate = baseSource;
   }

   @Override
   public String valueAt(int n) {
      return this.delegate.valueAt(n);
   }

   @Override
   public void feed(SourceConsumer consumer) {
      this.delegate.feed(consumer);
   }

   @Override
   public String lookup(String name) {
      return this.delegate.lookup(name);
   }

   @Override
   public boolean hasMore() {
      return this.delegate.hasMore();
   }

   @Override
   public void begin() {
      this.delegate.begin();
   }

   @Override
   public void end() {
      this.delegate.end();
   }

   @Override
   public String name() {
      return this.delegate.name();
   }

   @Override
   public Iterator keys() {
      return this.delegate.keys();
   }

   @Override
   public String text() {
      return this.delegate.text();
   }

   @Override
   public NodeSource underlying() {
      // This forwards as well, so it yields the delegate's underlying source, not the delegate
      // itself.
      return this.delegate.underlying();
   }

   @Override
   public int count() {
      return this.delegate.count();
   }

   @Override
   public void close() {
      // Closing this wrapper closes the wrapped source.
      this.delegate.close();
   }
}
