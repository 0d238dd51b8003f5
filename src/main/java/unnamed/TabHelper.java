/*
 * Helpers for the Android tab host; attachTo does nothing.
 */
package unnamed;

import android.app.TabActivity;
import android.content.ContextWrapper;

public abstract class TabHelper {

    public static void attachTo(RangeListener activity) {
    }

    /**
     * The listener must also be a TabActivity and a ContextWrapper, or the casts throw
     * ClassCastException. Each tab has an empty text label with the icon as its drawable, and
     * content is the id of the tab's view.
     */
    public static void addTab2(RangeListener activity, String tag, int icon,
                                int content) {

        ((TabActivity) activity).getTabHost().addTab(
                ((TabActivity) activity).getTabHost().newTabSpec(tag).setIndicator(
                        "", (((ContextWrapper) activity).getResources().getDrawable(icon))).setContent(
                        content));
    }
}
