/*
 * A labeled menu entry that also carries an optional icon, returned by getIcon for icon-aware list
 * rows.
 */
package com.renvonix.common.android.ui;

import android.graphics.drawable.Drawable;

import unnamed.LabeledItem;
import unnamed.Visitor;

public class DrawableMenuItem extends LabeledItem implements MenuItem {
    private Drawable icon;

    public DrawableMenuItem(final String text, final Visitor visitor) {
        // Delegates with a null icon, so ViewBinder sets a null drawable on this row's image view.
        this(text, visitor, null);
    }

    public DrawableMenuItem(final String text, final Visitor visitor, final Drawable icon) {
        super(text, visitor);
        this.icon = icon;
    }

    @Override
    public Drawable getIcon() {
        return icon;
    }
}
