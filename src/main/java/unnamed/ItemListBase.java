package unnamed;

import java.util.List;

/** Holds a list of items. */
public abstract class ItemListBase extends BaseComponent {
	
	/** The items */
	protected List<Item> items;

	/**
	 * @param items the items to set
	 */
	public void setItems(List<Item> items) {
		// Stores the caller's list itself, so the caller's later changes show through here.
		this.items = items;
	}

}
