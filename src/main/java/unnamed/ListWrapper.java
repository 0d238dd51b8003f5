/*
 * Adapts a java.util.List to the library's sequence, buffer, function and product interfaces.
 * Element access, mutation and length use the wrapped list directly, while most other operations
 * are forwarded to static helper classes that take this wrapper as their first argument. The
 * constructor stores the list and then passes the new instance to a fixed series of registration
 * and install hooks. As a function the wrapper maps an index to the element at that index, and as
 * a product it has one element, the list itself.
 */
package unnamed;

import java.util.List;

public class ListWrapper<A>
    implements Collector<A>, ProductLike, 
               Sequence3<A, Descriptor>,
               SerializableMarker {

  /**
   * The wrapped list itself. add2, set2, removeAt and the iterator read and write it directly, so
   * changes made through this wrapper are visible to other holders of the list, and theirs are
   * visible here.
   */
  private final List<A> items;

  /**
   * The three views below are thin aliases: asBaseSeq returns asKeyValue, and asSource and copy
   * both return the same kind of lazy view built by MethodRegistry.
   */
  public KeyValue asBaseSeq() {
	  return asKeyValue();
  }

  public MatrixStack asSource() {
	  return this.asLazyList();
  }

  public MatrixStack copy() {
	  return this.asLazyList();
  }

  public MatrixStack<A> asLazyList() {
    return MethodRegistry.create(this);
  }
  public int countLeadingMatches(UnaryFunction2 p,int start) {
    return SequenceUtils.countLeadingMatches(this,p,start);
  }
  public TextBuilder format(TextBuilder buf,String sep,String begin,String end) {
    return Delegates.format(this,buf,sep,begin,end);
  }
  public Object build(Streamable p1,CanBuildFrom bf) {
    return SeqOps.build(this,p1,bf);
  }
  public Object build(TypedElement d) {
    return Delegates.build(this,d);
  }
  public Object build(Object arr,Folder ct) {
    return Delegates.build(this,arr,ct);
  }
  public Object build(UnaryFunction2 f,CanBuildFrom bf) {
    return SeqOps.build(this,f,bf);
  }
  public Object build(OrderedComparator comp) {
    return SequenceUtils.build(this,comp);
  }
  public Object build(Zero n) {
    return Delegates.build(this,n);
  }
  public String build(String delim) {
    return Delegates.build(this,delim);
  }
  public String build(String beforeLast,String sep,String last) {
    return Delegates.build(this,beforeLast,sep,last);
  }
  public Bijection build(Builder p1) {
    return (Bijection) Delegates.build(this,p1);
  }
  public ListWrapper<A> build(ElementSource arr) {
    return Listeners.build(this,arr);
  }

  /**
   * Appends to the wrapped list and returns this wrapper so calls can be chained; append below
   * routes here after an unchecked cast.
   */
  public ListWrapper<A> add2(A v) {
    getList().add(v);
    return this;
    }
    
  @Override
  public void set2(int i,Object v) {
    // The element is cast to A without a check; the list's set throws IndexOutOfBoundsException
    // for an index outside 0..size-1.
    getList().set(i, (A)v);
    }

  public void setItems(KeyValue items) {
    BufferSupport.configure(this,items);
    }

  public void addAll(Collector b) {
    Delegates.addAll(this,b);
    }

  public void addObject(Object obj,int start) {
    Delegates.addObject(this,obj,start);
    }

  public void addObject(Object obj,int start,int length) {
    Strings.addObject(this,obj,start,length);
    }

  @Override
  public void forEach(UnaryFunction2 f) {
    Strings.forEach(this,f);
    }

  /**
   * Checks the wrapped list directly, unlike isDelegateEmpty, which asks Delegates.
   */
  public boolean isEmpty() {
    return getList().isEmpty();
    }

  public boolean contains(Predicate p) {
    return Strings.contains(this,p);
    }

  public boolean exists(Exists pred,Folder neutral) {
    return SequenceUtils.exists(this,pred,neutral);
    } 
    
    public int countMatches(UnaryFunction2 p) {
      return Equality.countMatches(this,p);
      }
  public UnaryFunction2 andThen(UnaryFunction2 f) {
    // andThen does not compose; it returns transform(f), which maps f over the elements through
    // Mappers.
    return transform(f);
    }
  public Object apply(Object v1) {
    // Function view: the argument is unboxed to an int index and the element at that position is
    // returned, so apply(2) gives the third element.
    return get2(NumberUtils.unboxInteger(v1));
    }
  public int apply$mcII$sp(int v1) {
    return FunctionCombinators.applyIntToInt(this,v1);
    }
  public void apply$mcVI$sp(int v1) {
    FunctionCombinators.applyIntToVoid(this,v1);
    }
  public boolean apply$mcZI$sp(int x) {
    return FunctionCombinators.applyIntToBoolean(this,x);
    }

  public KeyValue lookup(Object obj) {
    return SequenceUtils.lookup(this,obj);
    }
  /**
   * get and getAt go through Strings, unlike get2, which reads the wrapped list.
   */
  public Object get(int idx) {
    return Strings.get(this,idx);
    }

  public Object get(Object entry,Folder neutral) {
    return Delegates.get(this,entry,neutral);
    }
  public List<A> getList() { return items; }

  /** Applies func to each element of the wrapped list, in list order. */
  public <U> void foreach(UnaryFunction2<A, U> func) {
    // Iterates the wrapped list itself; the results of func are discarded.
    for (A a : getList()) {
      func.apply(a);
    }
  }

  /** The buffer companion: its builders make ArrayBuffers. */
  public Value<Descriptor> companion() {
    // The raw cast lets the BeanFactory singleton be returned as the companion value.
    return (Value) BeanFactory.INSTANCE;
  }

  public <B> CanBuild<B, Descriptor> pairs() {
    return StateAccessors.getSnapshot(this);
  }

  public void addAll(ElementSource source) {
    BufferSupport.addAll(this,source);
    }

  public Object getAt(int idx) {
    return Strings.getAt(this,idx);
    }
  @Override
  public boolean canEqual(Object other) {
    return Strings.canEqual(this,other);
    }
  @Override
  public Object clone() throws CloneNotSupportedException {
    return Cloneables.clone(this);
    }
  public UnaryFunction2 compose(UnaryFunction2 g) {
    return FunctionCombinators.compose(this,g);
    }
  public int size() {
    return SequenceUtils.size(this);
    }
  public PartialMapping transform(UnaryFunction2 f) {
    return Mappers.map(this,f);
    }

  /**
   * items is assigned before any hook runs, so every hook below that reaches getList already sees
   * the list; the hooks are then called one after another with this instance.
   */
  public ListWrapper(List<A> list) {
      super();
      items = list;
      Registries.register(this);
      Delegates.install(this);
      LifecycleHooks.register(this);
      DefaultHooks.reset(this);
      SeqOps.initialize(this);
      StateAccessors.reset(this);
      NoOpHandler.register(this);
      ValidationHooks.register(this);
      EventHandlers.handle(this);
      HashingHooks.register(this);
      Linkers.register(this);
      Strings.install(this);
      Sequences.install(this);
      Ordering.register(this);
      FunctionCombinators.install(this);
      Mappers.register(this);
      Equality.install(this);
      Comparisons.register(this);
      SequenceUtils.install(this);
      Bootstrap.configure(this);
      Cloneables.install(this);
      Shutdowns.register(this);
      MethodRegistry.install(this);
      Listeners.listen(this);
      EventHooks.clearEvents(this);
      NoOps.consume(this);
      BufferSupport.install(this);
      SeqCompanions.init(this);
      ProductSupport.install(this);
      } 

    @Override
    public A get2(int index) {
        // Direct positional read from the wrapped list; an index outside the list throws as the
        // list does.
        return this.getList().get(index);
        }    

    public Object head() {
      return SeqOps.head(this);
      }   

    public boolean remove(UnaryFunction2 p) {
      return Strings.remove(this,p);
      }    

    /**
     * Equality and hash code both come from the Equality helpers rather than from the wrapped
     * list.
     */
    @Override
    public boolean equals(Object o) {
      return Equality.isEqual(this,o);
      }

    public Builder filtered(UnaryFunction2 p) {
      return Strings.filtered(this,p);
      }

    public A element() {
      return (A) Strings.element(this);
      }

    public ListWrapper<A> append(Object v) {
      return add2((A) v);
      }

    public Sequence<A> elements() {
      // Wraps an iterator over the wrapped list.
      return Adapters.instance.fromIterator(getList().iterator());
      }

    public Object traverse(UnaryFunction2 f) {
      return SeqOps.traverse(this,f);
      }

    public CanBuild<A, Collector<A>> newBuilder() {
      return StateAccessors.builder(this);
      }

    @Override
    public A removeAt(int index) {
      // Removes by position from the wrapped list and returns the removed element, and later
      // elements shift down by one.
      return getList().remove(index);
      }

    public Object filterBy(UnaryFunction2 p) {
      return SeqOps.filterBy(this,p);
      }

    @Override
    public int hashCode() {
      return Equality.hashCode(this);
      }

    public Collector duplicate() {
      return Delegates.copyOf(this);
      }

    /**
     * Calls Object.clone directly, bypassing the clone override above that delegates to
     * Cloneables.
     */
    public final Object cloneObject() throws CloneNotSupportedException {
      return super.clone();
      }

    public KeyValue<A> asKeyValue() {
      return (KeyValue<A>) SequenceUtils.asKeyValue(this);
      } 

    /**
     * Reads the wrapped list's size directly, whereas size above goes through SequenceUtils.
     */
    @Override
    public int length() {
      return this.getList().size();
      } 

    public KeyValue<A> reverse() {
      return SequenceUtils.reverse(this);
      }

    public Sequence<A> iterate() {
      return SequenceUtils.iterate(this);
      }

    public Object result() {
      return SequenceUtils.result(this);
      }

    public String stringPrefix() {
      return BufferSupport.prefix(this);
      }

    public Value<Collector> toValue() {
      return SeqCompanions.companion(this);
      } 

    public KeyValue<A> view() {
      return this.asKeyValue();
      }

    @Override
    public int productArity() {
      // As a product it has exactly one component, the wrapped list.
      return 1;
      } 

    @Override
    public Object productElement(int index) {
      switch (index) {
        case 0:  return getList();
        // Any index other than 0 throws IndexOutOfBoundsException, with a message built from the
        // index.
        default: throw new IndexOutOfBoundsException(NumberUtils.boxInteger(index).toString());
        }            
      } 

    public Sequence<Object> productIterator() {
      return ProductSupport.iterator(this);
      }

    @Override
    public String productPrefix() {
      // A fixed string that does not follow the class name.
      return "JListWrapper";
      }

    public Headed<A> headed() {
      return Strings.headed(this);
      }

    public CanBuild state() {
      return StateAccessors.getState(this);
      } 

    public Object identity() {
      return SeqOps.identity(this);
      }

    public Sequence<A> tailIterator() {
      return SeqOps.tailIterator(this);
      }

    @Override
    public String toString() {
      return SequenceUtils.describe(this);
      }

    public final boolean isEnabled() {
      return DefaultHooks.isEnabled(this);
      }

    public boolean isDelegateEmpty() {
      return Delegates.isEmpty(this);
      }
    public Context2<A> sequence() {
      return Delegates.sequence(this);
      }

    public Hashing hashing() {
      return Delegates.hashing(this);
      }
      
    public String name() {
      return Delegates.name(this);
      }

}
