/*
 * A non-empty cell of an immutable linked list. Every operation returns a list instead of changing
 * this one, and walks tail links down to an empty list. add prepends only when the item is absent,
 * and removal rebuilds only the cells in front of the first match.
 */
package unnamed;

public class ConsCell extends ConsList implements SerializableMarker {
	private final Object head;
	public final ConsList tail;

	public ConsCell(ConsList tail, Object head) {
		this.head = head;
		if (tail == null) {
			throw new NullPointerException();
		} else {
			this.tail = tail;
		}
	}

	/**
	 * Iterative walk, so size() costs one step per element; a three-element list returns 3.
	 */
	private int countElements(ConsList l, int acc) {
		while (!l.isEmpty()) {
			acc++;
			l = l.next();
		}
		return acc;
	}

	private boolean containsValue(ConsList l, Object item) {
		while (!l.isEmpty()) {
			Object h = l.getHead();
			// Identity is checked first. Boxed numbers and characters then compare through NumberUtils,
			// so values of different box types can match. A null head matches only a null item.
			if (Comparisons.areEqual(h, item)) {
				return true;
			}
			l = l.next();
		}
		return false;
	}

	@Override
	public ConsList tailView() {
		return getTail();
	}

	public ConsList getTail() {
		return tail;
	}

	@Override
	public ConsList add(Object item) {
		return addIfAbsent(item);
	}

	@Override
	public boolean isEmpty() {
		return false;
	}

	@Override
	public ConsList remove(Object o) {
		return removeElement(o);
	}

	@Override
	public Object getHead() {
		return head;
	}

	@Override
	public int size() {
		return countElements(this, 0);
	}

	@Override
	public boolean contains(Object item) {
		return containsValue(this, item);
	}

	@Override
	public ConsList addIfAbsent(Object item) {
		// A duplicate is refused by returning this same list.
		return contains(item) ? this : new ConsCell(this, item);
	}

	@Override
	public ConsList removeElement(Object item) {
		Object h = getHead();
		if (Comparisons.areEqual(item, h)) {
			return getTail();
		}
		// Recurses down the tail, then re-creates this cell over the shortened tail. Removing b
		// from [a, b, c] yields a new cell a over the original c cell.
		ConsList t = getTail().removeElement(item);
		return new ConsCell(t, getHead());
	}

	@Override
	public ConsList next() {
		return getTail();
	}
}
