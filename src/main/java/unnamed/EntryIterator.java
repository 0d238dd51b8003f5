/*
 * Yields the value of each entry in the owner's table in index order, then signals end of data.
 */
package unnamed;

class EntryIterator extends BaseIterator {
  
	final EntryOwner owner;
	int index = 0;

	EntryIterator(EntryOwner owner) {
		this.owner = owner;
	}

	@Override
	protected Object computeNext() {
		if (index < owner.table.entries.length) {
			return owner.table.entries[index++].getValue();
		} else {
			return endOfData();
		}
	}

}
