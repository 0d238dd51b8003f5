package unnamed;

import android.view.View;

/**
 * Runs the filter's apply on every click of the view.
 */
public final class ViewClickListener implements View.OnClickListener {
    private final Filter action;

    public ViewClickListener(Filter action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.apply();
    }
}
