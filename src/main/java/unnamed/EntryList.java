package unnamed;

/**
 * List that holds {@link Renderable} entries.
 */
public class EntryList
extends ObjectList {

	/**
	 * A stored item that is not Renderable makes the cast throw ClassCastException.
	 */
	public Renderable getEntry(int index) {
		return (Renderable) this.get(index);
	}

	public void setEntry(int index, Renderable entry) {
		set(index, entry);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		// Lists of different sizes differ; otherwise entries are compared pairwise with
		// Comparisons.areEqual by index.
		if (obj instanceof EntryList) {
			EntryList que = (EntryList) obj;
			int size = this.size();
			if (size != que.size()) {
				return false;
			}
			for (int i = 0; i < size; i++) {
				if (!Comparisons.areEqual(getEntry(i), que.getEntry(i))) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}
}
