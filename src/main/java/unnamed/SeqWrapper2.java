/*
 * Reads a Wrapped chain as a consuming cursor: head returns the current chain's head and moves
 * current to its tail, so repeated calls step through the elements. The fixed origin serves only
 * readNext, which swaps in a fresh chain from origin's builder; current is the only mutable state.
 * Most other operations pass this object to static helpers in Delegates and Iterators, which
 * therefore work from the same current position.
 */
package unnamed;

/**
 * Sequence that walks a Wrapped chain, taking its head and moving on to its tail.
 */
public final class SeqWrapper2 implements Sequence {
	public SeqWrapper2( Wrapped wrapped ) {
		super();
		// A null chain fails here at once instead of later inside head or nonEmpty.
		if ( wrapped == null ) { throw new NullPointerException(); }
		this.origin = wrapped;
		Registries.init( this );
		Delegates.init( this );
		Iterators.init( this );
		// The init calls above run while current is still null; only here does the cursor start at
		// the whole chain.
		this.setCurrent( wrapped );
	}

	private void setCurrent( final Wrapped newCurrent ) {
		current = newCurrent;
	}

	private Wrapped getCurrent() {
		return current;
	}

	@Override
	public Builder seq() {
		// seq routes through reverseSeq to Iterators.identity, so both give the same result for
		// this object.
		return reverseSeq();
	}

	public TextBuilder transform( TextBuilder builder, String s, String s1, String s2 ) {
		return Delegates.transform( this, builder, s, s1, s2 );
	}

	@Override
	public Sequence flatMap( final Filter filter ) {
		return Iterators.filterWith( this, filter );
	}

	public Object resolve( final TypedElement t ) {
		return Delegates.resolve( this, t );
	}

	public Object apply( final Object o, final Folder folder ) {
		return Delegates.apply( this, o, folder );
	}

	public Object evaluate( final Zero e ) {
		return Delegates.evaluate( this, e );
	}

	public String lookup( final String s ) {
		return Delegates.lookup( this, s );
	}

	public String replaceAll( final String s, final String s1, final String s2 ) {
		return Delegates.replaceAll( this, s, s1, s2 );
	}

	public Bijection convert( final ComposableFunction function ) {
		return Delegates.convert( this, function );
	}

	public void visit( final Collector e ) {
		Delegates.visit( this, e );
	}

	public void store( final Object o, final int i ) {
		Delegates.store( this, o, i );
	}

	public void storeRange( Object buffer, int offset, int unchecked_length ) {
		Iterators.copyInto( this, buffer, offset, unchecked_length );
	}

	@Override
	public void foreach( final UnaryFunction2 function ) {
		Iterators.forEach( this, function );
	}

	@Override
	public boolean isEmpty() {
		return Iterators.isEmpty( this );
	}

	@Override
	public Sequence takeFirst( int t ) {
		return Iterators.take( this, t );
	}

	@Override
	public Sequence dropFirst( int t ) {
		return Iterators.drop( this, t );
	}

	@Override
	public Sequence map( final UnaryFunction2 function ) {
		return Iterators.mapWith( this, function );
	}

	public Object applyAll( final Object value, final Folder folder ) {
		return Delegates.applyAll( this, value, folder );
	}

	@Override
	public Sequence slice( int i1, int i2 ) {
		return Iterators.slice( this, i1, i2 );
	}

	@Override
	public int size() {
		return Iterators.size( this );
	}

	public int position() {
		return Delegates.position( this );
	}

	@Override
	public boolean nonEmpty() {
		// Emptiness is read from current, so once head has consumed every element this turns false
		// even though origin is unchanged.
		return !getCurrent().isEmpty();
	}

	@Override
	public boolean exists( final UnaryFunction2 function ) {
		return Iterators.exists( this, function );
	}

	public boolean contains( final UnaryFunction2 function ) {
		return Iterators.allMatch( this, function );
	}

	@Override
	public Maybe filter( final UnaryFunction2 function ) {
		return Iterators.findFirst( this, function );
	}

	@Override
	public Object head() {
		Object result;
		// Example: for a chain a, b, two calls return a then b and leave current at b's tail; a
		// third call falls to the empty sequence's head.
		if ( this.nonEmpty() ) {
			result = getCurrent().head();
			// The cast requires each tail to be a Wrapped; advancing after reading is what makes
			// head consuming.
			this.setCurrent( (Wrapped) getCurrent().tail() );
		}
		else {
			// exhausted: let the empty sequence report it
			result = EmptySequences.INSTANCE.empty().head();
		}
		return result;
	}

	public Collector describe() {
		return Delegates.describe( this );
	}

	public Chainable metadata() {
		return Delegates.metadata( this );
	}

	@Override
	public Headed headed() {
		return Iterators.nextOption( this );
	}

	public Sequence copy() {
		return Iterators.asIterable( this );
	}

	@Override
	public String toString() {
		return Iterators.describe( this );
	}

	public boolean hasDefiniteSize() {
		return Iterators.isNone( this );
	}

	@Override
	public Sequence reverseSeq() {
		return Iterators.identity( this );
	}

	public boolean isOpen() {
		return Delegates.isOpen( this );
	}

	// Hands out the remaining elements and replaces the current chain with a fresh one built from the origin.
	public ConsList readNext() {
		// toList takes what remains from the current position, not from origin, so elements
		// already returned by head are absent.
		final ConsList result = this.getCurrent().toList();
		// After this, head and nonEmpty work on the builder's result rather than on the elements
		// just returned.
		this.setCurrent( (Wrapped) this.origin.newBuilder().result() );
		return result;
	}

	public Object status() {
		return Delegates.status( this );
	}

	public String label() {
		return Delegates.label( this );
	}

	/**
	 * Set once in the constructor and read only by readNext for its builder.
	 */
	private final Wrapped origin;

	/**
	 * The cursor that head advances and readNext replaces.
	 */
	private Wrapped current;
}
