/*
 * Fills a row inflated from a layout with the menu item at that position. The label goes into the
 * text view and the icon into the image view, each found by its id.
 */
package com.renvonix.common.android.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

class ViewBinder implements ItemViewFactory {

    final ListMenu menu;
    final int textViewId;
    final int iconViewId;

    ViewBinder(final ListMenu menu, final int textViewId, final int iconViewId) {
        this.menu = menu;
        this.textViewId = textViewId;
        this.iconViewId = iconViewId;
    }

    @Override
    public View createView(final int position, final View rootView, final ViewGroup container) {
        View textView = rootView.findViewById(textViewId);

        // instanceof is false both for a missing view (null) and for a view of another type, so
        // such a row is left unchanged.
        if (textView instanceof TextView) {
            ((TextView)textView).setText(menu.getItem(position).getLabel());
        }

        View iconView = rootView.findViewById(iconViewId);

        if (iconView instanceof ImageView) {
            ((ImageView)iconView).setImageDrawable(menu.getItem(position).getIcon());
        }

        return rootView;
    }

}
