/*
 * A resettable menu entry that also supplies an icon, possibly null.
 */
package com.renvonix.common.android.ui;

import android.graphics.drawable.Drawable;

import unnamed.Resettable;

public interface MenuItem extends Resettable {
    public Drawable getIcon();
}
