package unnamed;

import java.util.List;

/**
 * Wraps a java.util.List and keeps the reference it is given, not a copy. add2, set2 and removeAt
 * therefore change the caller's list, and changes the caller makes show up here.
 */
public class ListWrapper<A>
    implements Collector, Product, 
               Marker {

  private final List<A> items;

  @Override
  public BaseSeq asBaseSeq() {
	  return asKeyValue();
  }

  @Override
  public ElementSource asSource() {
	  return this.asLazyList();
  }

  @Override
  public MatrixStack copy() {
	  return this.asLazyList();
  }

  @Override
  public Lazy<A> asLazyList() {
    return MethodRegistry.create(this);
  }
  @Override
  public int countLeadingMatches(UnaryFunction2 p,int start) {
    return SequenceUtils.countLeadingMatches(this,p,start);
  }
  @Override
  public TextBuilder format(TextBuilder buf,String sep,String begin,String end) {
    return Delegates.format(this,buf,sep,begin,end);
  }
  @Override
  public Object build(Streamable p1,CanBuildFrom bf) {
    return SeqOps.build(this,p1,bf);
  }
  @Override
  public Object build(Operation d) {
    return Delegates.build(this,d);
  }
  @Override
  public Object build(Object arr,Folder ct) {
    return Delegates.build(this,arr,ct);
  }
  @Override
  public Object build(UnaryFunction2 f,CanBuildFrom bf) {
    return SeqOps.build(this,f,bf);
  }
  @Override
  public Object build(OrderedComparator comp) {
    return SequenceUtils.build(this,comp);
  }
  @Override
  public Object build(Zero n) {
    return Delegates.build(this,n);
  }
  @Override
  public String build(String delim) {
    return Delegates.build(this,delim);
  }
  @Override
  public String build(String beforeLast,String sep,String last) {
    return Delegates.build(this,beforeLast,sep,last);
  }
  @Override
  public Bijection build(Builder p1) {
    return Delegates.build(this,p1);
  }
  @Override
  public SeqView build(ElementSource arr) {
    return Listeners.build(this,arr);
  }

  /**
   * Appends to the wrapped list and returns this wrapper, so calls can be chained. append also
   * goes through here.
   */
  public ListWrapper<A> add2(A v) {
    getList().add(v);
    return this;
    }
    
  @Override
  public void set2(int i,Object v) {
    // The cast to A is unchecked, so a value of another type is not rejected at this point.
    getList().set(i, (A)v);
    }

  @Override
  public void setItems(KeyValue items) {
    BufferSupport.configure(this,items);
    }

  @Override
  public void addAll(Collector b) {
    Delegates.addAll(this,b);
    }

  @Override
  public void addObject(Object obj,int start) {
    Delegates.addObject(this,obj,start);
    }

  @Override
  public void addObject(Object obj,int start,int length) {
    Strings.addObject(this,obj,start,length);
    }

  @Override
  public void forEach(UnaryFunction2 f) {
    Strings.forEach(this,f);
    }

  @Override
  public boolean isEmpty() {
    // Reads the wrapped list directly rather than going through a helper.
    return getList().isEmpty();
    }

  @Override
  public boolean contains(Predicate p) {
    return Strings.contains(this,p);
    }

  @Override
  public boolean exists(Exists pred,Folder neutral) {
    return SequenceUtils.exists(this,pred,neutral);
    } 
    
    @Override
    public int countMatches(UnaryFunction2 p) {
      return Equality.countMatches(this,p);
      }
  @Override
  public UnaryFunction2 andThen(UnaryFunction2 f) {
    return transform(f);
    }
  @Override
  public Object apply(Object v1) {
    // The argument is unboxed to an int index. An index outside 0..size-1 makes the list throw
    // IndexOutOfBoundsException.
    return get2(NumberUtils.unboxInt(v1));
    }
  @Override
  public int apply$mcII$sp(int v1) {
    return FunctionCombinators.applyIntToInt(this,v1);
    }
  @Override
  public void apply$mcVI$sp(int v1) {
    FunctionCombinators.applyIntToVoid(this,v1);
    }
  @Override
  public boolean apply$mcZI$sp(int x) {
    return FunctionCombinators.applyIntToBoolean(this,x);
    }

  @Override
  public KeyValue lookup(Object obj) {
    return SequenceUtils.lookup(this,obj);
    }
  @Override
  public Object get(int idx) {
    return Strings.get(this,idx);
    }

  @Override
  public Object get(Object entry,Folder neutral) {
    return Delegates.get(this,entry,neutral);
    }
  public List<A> getList() { return items; }

  @Override
  public void addAll(ElementSource source) {
    BufferSupport.addAll(this,source);
    }

  @Override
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
  @Override
  public UnaryFunction2 compose(UnaryFunction2 g) {
    return FunctionCombinators.compose(this,g);
    }
  @Override
  public int size() {
    return SequenceUtils.size(this);
    }
  @Override
  public Maybe transform(UnaryFunction2 f) {
    return Mappers.map(this,f);
    }

  /**
   * items is assigned before the helper calls, so any of them that reaches getList() sees the list
   * rather than null.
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
      ValueHolder.install(this);
      ProductSupport.install(this);
      } 

    @Override
    public A get2(int index) {
        return this.getList().get(index);
        }    

    @Override
    public Object head() {
      return SeqOps.head(this);
      }   

    @Override
    public boolean remove(UnaryFunction2 p) {
      return Strings.remove(this,p);
      }    

    @Override
    public boolean equals(Object o) {
      return Equality.isEqual(this,o);
      }

    @Override
    public FilteredView filtered(UnaryFunction2 p) {
      return Strings.filtered(this,p);
      }

    @Override
    public A element() {
      return (A) Strings.element(this);
      }

    @Override
    public SeqView append(Object v) {
      // Returns this same wrapper, already changed, not a new sequence.
      return add2((A) v);
      }

    @Override
    public Sequence<A> elements() {
      // Wraps the list's own iterator, so changing the list while iterating follows that list's
      // iterator rules.
      return IteratorAdapter.INSTANCE.wrap(getList().iterator());
      }

    @Override
    public Object traverse(UnaryFunction2 f) {
      return SeqOps.traverse(this,f);
      }

    @Override
    public CanBuild<A, Collector<A>> newBuilder() {
      return StateAccessors.builder(this);
      }

    @Override
    public A removeAt(int index) {
      // List.remove(int) shifts later elements down by one and returns the removed element.
      return getList().remove(index);
      }

    @Override
    public Object filterBy(UnaryFunction2 p) {
      return SeqOps.filterBy(this,p);
      }

    @Override
    public int hashCode() {
      return Equality.hashCode(this);
      }

    @Override
    public Collector duplicate() {
      return Delegates.copyOf(this);
      }

    @Override
    public final Object cloneObject() throws CloneNotSupportedException {
      // Object.clone makes a shallow copy: the copy shares the same items list with this one.
      return super.clone();
      }

    @Override
    public KeyValue<A> asKeyValue() {
      return SequenceUtils.asKeyValue(this);
      } 

    @Override
    public int length() {
      // Reads the list size directly, whereas size() goes through SequenceUtils.
      return this.getList().size();
      } 

    @Override
    public KeyValue<A> reverse() {
      return SequenceUtils.reverse(this);
      }

    @Override
    public Sequence<A> iterate() {
      return SequenceUtils.iterate(this);
      }

    @Override
    public Object result() {
      return SequenceUtils.result(this);
      }

    @Override
    public String stringPrefix() {
      return BufferSupport.prefix(this);
      }

    @Override
    public Value<Collector> toValue() {
      return ValueHolder.value(this);
      } 

    @Override
    public MatrixStack view() {
      return this.asKeyValue();
      }

    @Override
    public int productArity() {
      // The product has one element, the wrapped list, at index 0.
      return 1;
      } 

    @Override
    public Object productElement(int index) {
      switch (index) {
        case 0:  return getList();
        // Any index other than 0 throws, with the index as the message.
        default: throw new IndexOutOfBoundsException(NumberUtils.boxInt(index).toString());
        }            
      } 

    @Override
    public Sequence<Object> productIterator() {
      return ProductSupport.iterator(this);
      }

    @Override
    public String productPrefix() {
      return "JListWrapper";
      }

    @Override
    public Headed<A> headed() {
      return Strings.headed(this);
      }

    @Override
    public CanBuild state() {
      return StateAccessors.getState(this);
      } 

    @Override
    public Object identity() {
      return SeqOps.identity(this);
      }

    @Override
    public Sequence<A> tailIterator() {
      return SeqOps.tailIterator(this);
      }

    @Override
    public String toString() {
      return SequenceUtils.describe(this);
      }

    @Override
    public final boolean isEnabled() {
      return DefaultHooks.isEnabled(this);
      }

    @Override
    public boolean isDelegateEmpty() {
      return Delegates.isEmpty(this);
      }
    @Override
    public IterableView<A> sequence() {
      return Delegates.sequence(this);
      }

    @Override
    public Hashing hashing() {
      return Delegates.hashing(this);
      }
      
    @Override
    public String name() {
      return Delegates.name(this);
      }

}
