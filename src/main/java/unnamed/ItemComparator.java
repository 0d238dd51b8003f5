/*
 * Orders items by a rank from kind, then score, width, height and depth with larger first, then
 * index and order with smaller first.
 */
package unnamed;

import java.util.Comparator;

public class ItemComparator implements Comparator<Item> {

	protected ItemComparator() {
	}

	private int rank(Item item) {
		// Kind 15 ranks 17, tying with kind 17; kinds from 16 up rank as themselves; all other
		// kinds, such as 3, rank 1000.
		return item.kind() == 15 ? 17
				: (item.kind() >= 16 ? item.kind() : 1000);
	}

	@Override
	public int compare(Item first,
			Item second) {
		int diff = rank(first) - rank(second);

		if (diff == 0) {
			diff = second.score() - first.score();
			if (diff == 0) {
				diff = second.width() - first.width();
				if (diff == 0) {
					diff = second.height() - first.height();
					if (diff == 0) {
						diff = second.depth() - first.depth();
						if (diff == 0) {
							diff = first.index() - second.index();
							if (diff == 0) {
								diff = first.order() - second.order();
							}
						}
					}
				}
			}
		}

		return diff;
	}

	public static ItemComparator getInstance() {
		return INSTANCE;
	}

	private static final ItemComparator INSTANCE = new ItemComparator();

}
