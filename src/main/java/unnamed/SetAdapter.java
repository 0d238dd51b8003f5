/*
 * Builds an OrderedSet from added elements while dropping duplicates. The ListBuffer keeps arrival
 * order, the HashSetAdapter answers membership, and add updates both together. result folds the
 * buffer into a fresh OrderedSet through SnapshotBuilder. addObject and append are untyped routes
 * into add.
 */
package unnamed;

public class SetAdapter<Elem> implements CanBuild, GrowableTarget {
	private final ListBuffer<Elem> buffer;
	private final HashSetAdapter<Elem> index;

	public SetAdapter(final OrderedSet<Elem> source) {
		super();
		Listeners.touch(this);
		BuilderSupport.init(this);
		// The buffer is seeded from source.reverse(), in the order that reverse yields, while the
		// index receives source as it is.
		this.buffer = (new ListBuffer<Elem>()).addAll(source.reverse());
		this.index = (HashSetAdapter) (new HashSetAdapter<>()).addAll(source);
	}
	
	public SetAdapter() {
		this(OrderedSet.<Elem>empty());
	}

	public SetAdapter<Elem> add(final Elem elem) {
		// Membership is checked on the index rather than by scanning the buffer. Adding x twice
		// leaves one copy, and both calls return this.
		if (this.getIndex().contains(elem)) {
			Unit ignored = Unit.VALUE;
		} else {
			this.getBuffer().append(elem);
			this.getIndex().addElement(elem);
		}
		return this;
	}
	
	public GrowableTarget subscribe(final Builder function) {
		return Listeners.listen(this, function);
	}

	public ListBuffer<Elem> getBuffer() {
		return this.buffer;
	}

	public void insertAt(final int index, final ElementSource elements) {
		BuilderSupport.insertAt(this, index, elements);
	}

	public void insertAtReversed(final ElementSource elements, final int index) {
		BuilderSupport.insertAtReversed(this, elements, index);
	}

	public CanBuild filter(final UnaryFunction2 function) {
		return BuilderSupport.filter(this, function);
	}

	public HashSetAdapter<Elem> getIndex() {
		return this.index;
	}

	public void removeAt(final int index) {
		BuilderSupport.removeAt(this, index);
	}

	public OrderedSet<Elem> snapshot() {
		// Starts from an empty OrderedSet and passes each buffered element, in buffer order, to
		// SnapshotBuilder.
		return (OrderedSet) Delegates.foldLeft(this.getBuffer(), OrderedSet.empty(), new SnapshotBuilder(this));
	}
	
	@Override
	public GrowableTarget addObject(final Object elem) {
		// The cast to Elem is unchecked under erasure, so no type check happens here.
		return this.add((Elem) elem);
	}
	
	@Override
	public CanBuild append(final Object elem) {
		return this.add((Elem) elem);
	}
	
	public int sizeOf() {
		return BuilderSupport.sizeOf(this);
	}
	
	@Override
	public Object result() {
		return this.snapshot();
	}
}
