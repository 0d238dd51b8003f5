/*
 * A ListView that shows menu items and, when a row is clicked, hands the clicked item to activate,
 * which by default only resets it. Items come in through setItems for plain text rows, or through
 * setItemsWithFactory and setItemsWithViewIds for custom row layouts. Each of these stores the
 * list, so getItem can map a click position back to its item. Every constructor attaches the click
 * handler.
 */
package com.renvonix.common.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListMenu extends ListView {
    /**
     * Null until a set method runs; adapter positions index straight into this list, so the rows
     * and this list must keep the same order.
     */
    private List<MenuItem> items;

    public ListMenu(final Context context) {
        super(context);

        setupClickListener();
    }

    public ListMenu(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        setupClickListener();
    }

    public ListMenu(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        setupClickListener();
    }

    protected MenuItem getItem(final int position) {
        return items.get(position);
    }

    protected void setupClickListener() {
        setOnItemClickListener(new ItemClickHandler(this));
    }

    protected void activate(final MenuItem item) {
        // This is where a click takes effect; the base version only calls reset on the item.
        item.reset();
    }

    public void setItems(final List<MenuItem> items1) {
        items = items1;
        // ArrayAdapter shows each item's toString in the platform's single-line row. It receives
        // an array copy, so later list changes reach getItem but not the rows shown.
        setAdapter(new ArrayAdapter<MenuItem>(getContext(), android.R.layout.simple_list_item_1, items1.toArray(new MenuItem[items1.size()])));
    }

    public void setItemsWithViewIds(final List<MenuItem> items1, final int layoutId, final int textViewId, final int imageViewId) {
        // ViewBinder puts the item label in the text view and its icon in the image view.
        setItemsWithFactory(items1, layoutId, new ViewBinder(this, textViewId, imageViewId));
    }

    public void setItemsWithFactory(final List<MenuItem> items1, final int layoutId, final ItemViewFactory viewFactory) {
        items = items1;
        List<Map<String, ?>> data = new ArrayList<Map<String, ?>>();

        // one empty row per item; the views are filled in by the factory
        for (MenuItem item : items1) {
            data.add(new HashMap<String, Object>());
        }

        // Empty from and to arrays make SimpleAdapter bind nothing, so the factory fills every
        // row. With three items the adapter has rows 0 to 2, matching getItem.
        setAdapter(new ListMenuAdapter(this, getContext(), data, layoutId, new String[0], new int[0], viewFactory));
    }
}
