/*
 * IntRange whose create returns a TripleInts, so ranges derived through create keep this type, and
 * which reports itself as inclusive.
 */
package unnamed;

public class TripleInts extends IntRange {
	
	public TripleInts(int ax, int ay, int by) {
		super(ax, ay, by);
	}
	
	@Override
	public IntRange create(int ax, int ay, int by) {
		return new TripleInts(ax, ay, by);
	}
	
	@Override
	public boolean isInclusive() {
		return true;
	}

}
