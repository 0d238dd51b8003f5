/*
 * Launcher activity whose getMainActivityClass points AbstractLauncherActivity at
 * QuadrantStandardActivity.
 */
package com.renvonix.quadrant.ui.standard;

import com.renvonix.quadrant.ui.AbstractLauncherActivity;

public class QuadrantStandardLauncherActivity extends AbstractLauncherActivity {
    @Override
    public Class<QuadrantStandardActivity> getMainActivityClass() {
        return QuadrantStandardActivity.class;
    }
}
