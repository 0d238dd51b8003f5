/*
 * Converts between java.util collections and the program's sequence and collector types. Each
 * conversion checks whether its argument is already a wrapper made by the opposite conversion; if
 * so, it returns what that wrapper holds instead of adding a second layer.
 */
package unnamed;

import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

public final class Adapters {
  
  /**
   * Set once by the private constructor, which the static initializer runs when the class loads.
   */
  public static Adapters instance = null;

  static {
    new Adapters();
  }
  
  private Adapters() {
    super();
    instance = this;
  }
  
  public <A> Sequence<A> fromEnumeration(Enumeration<A> e) {
    return (e instanceof Pipe ? ((Pipe<A>)e).getSequence() : new EnumerationWrapper<A>(e));
  }

  public <A> Sequence<A> fromIterator(Iterator<A> i) {
    return (i instanceof Pipe ? ((Pipe<A>)i).getSequence() : new IteratorWrapper<A>(i));
  }

  public <A> Collector<A> wrapList(List<A> i) {
    return (i instanceof CollectorList ? ((CollectorList<A>)i).getCollector() : new ListWrapper<A>(i));
  }

  public ModifiableMap<String,String> fromProperties(Properties p) {
    return new PropertiesWrapper(p);
  }

  public <A> MatrixStack<A> fromCollection(Collection<A> c) {
    return (c instanceof IterableWrapper ? ((IterableWrapper<A>)c).getSecondary() : new CollectionWrapper<A>(c));
  }

  public <A> List<A> listFrom(Chainable<A> i) {
    return (i instanceof ListWrapper ? ((ListWrapper<A>)i).getList() : new SeqWrapper<A>(i));
  }

  /** The elements of the sequence, in order, copied into a java list. */
  public <A> List<A> seqAsList(Builder<A> s) {
    final List<A> out = new java.util.ArrayList<A>();
    // Fills the list eagerly, in foreach order; the function's Unit.VALUE result is not used here.
    s.foreach(new FunctionBase<A, Object>() {
      @Override
      public Object apply(A item) {
        out.add(item);
        return Unit.VALUE;
      }
    });
    return out;
  }

  public <A> List<A> listOf(Collector<A> i) {
    return (i instanceof ListWrapper ? ((ListWrapper<A>)i).getList() : new CollectorList<A>(i));
  }
}
