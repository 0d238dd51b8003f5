/*
 * A SimpleAdapter whose rows are first built by the base class from the layout and then passed to
 * an ItemViewFactory, which fills or replaces them before they are shown.
 */
package com.renvonix.common.android.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

class ListMenuAdapter extends SimpleAdapter {

    final ListMenu menu;
    final ItemViewFactory viewFactory;

    ListMenuAdapter(final ListMenu menu, final Context context, final List<? extends Map<String, ?>> data, final int layoutId, final String[] from, final int[] to, final ItemViewFactory viewFactory) {
        super(context, data, layoutId, from, to);
        this.menu = menu;
        this.viewFactory = viewFactory;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base class inflates layoutId or reuses convertView; ListMenu passes no from or to
        // keys, so nothing is bound here.
        View rootView = super.getView(position, convertView, parent);
        return viewFactory.createView(position, rootView, parent);
    }
}
