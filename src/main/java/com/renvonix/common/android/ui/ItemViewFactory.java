/*
 * Builds or fills the row view for a list position from the adapter's base row.
 */
package com.renvonix.common.android.ui;

import android.view.View;
import android.view.ViewGroup;

public interface ItemViewFactory {
    View createView(int position, View rootView, ViewGroup container);
}
