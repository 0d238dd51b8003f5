/*
 * Turns a row click into a menu action: the clicked position is looked up in the owning ListMenu's
 * items, and that item is passed to activate.
 */
package com.renvonix.common.android.ui;

import android.view.View;
import android.widget.AdapterView;

class ItemClickHandler implements android.widget.AdapterView.OnItemClickListener {

    final ListMenu menu;

    ItemClickHandler(ListMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        MenuItem item = menu.getItem(i);
        menu.activate(item);
    }

}
