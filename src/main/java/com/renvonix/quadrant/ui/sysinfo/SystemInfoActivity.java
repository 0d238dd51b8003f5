/*
 * Shows system, display and network details on a three-tab screen. The constructor registers the
 * activity with TabHelper and ActivityHelper; onCreate then prepares the window, loads the sysinfo
 * layout, adds the tabs through onRange and fills each tab's TextView with text from the
 * SystemInfoBuilder.
 */
package com.renvonix.quadrant.ui.sysinfo;

import android.os.Bundle;
import android.widget.TextView;

import com.renvonix.quadrant.ui.standard.R;

import roboguice.activity.RoboTabActivity;

import unnamed.ActivityHelper;
import unnamed.Flagged;
import unnamed.HostActivity;
import unnamed.RangeListener;
import unnamed.TabHelper;
import unnamed.InjectView;

public class SystemInfoActivity extends RoboTabActivity implements HostActivity, RangeListener {
    /**
     * System information builder for the environment where the
     * application is being executed.  */
    @Flagged()
    private final SystemInfoBuilder info;

    /**
     * The constructor sets info to null and only onCreate reads it, so it must hold a builder by
     * then or getSystemInfo throws NullPointerException.
     */
    private SystemInfoBuilder getInfo() {
        return info;
    }

    /**
     * @return View containing system information  */
    @InjectView(R.id.systemContent)
    private final TextView systemContent;

    private TextView getSystemContent() {
        return systemContent;
    }

    /**
     * @return View containing display system information  */
    @InjectView(R.id.displayContent)
    private final TextView displayContent;

    private TextView getDisplayContent() {
        return displayContent;
    }

    /**
     * @return View containing miscellaneous system information
     */
    @InjectView(R.id.miscContent)
    private final TextView miscContent;

    private TextView getMiscContent() {
        return miscContent;
    }

    @Override
    public void onRange(String title, int icon, int tabId) {
            // Each tab gets a title, an icon and the id of the view it shows; onCreate calls this
            // three times.
            TabHelper.addTab2(this, title, icon, tabId);
        }

    /**
     * Reaches RoboTabActivity.onCreate, which onCreate below does not call itself.
     */
    @Override public final void superOnCreate(android.os.Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onCreate(Bundle bundle) {
        ActivityHelper.prepareWindow(this, bundle);

        setContentView(R.layout.sysinfo);
        this.onRange("system", android.R.drawable.ic_menu_info_details, R.id.systemTab);
        this.onRange("display", android.R.drawable.ic_menu_gallery, R.id.displayTab);
        this.onRange("misc", android.R.drawable.ic_menu_agenda, R.id.miscTab);

        // Tabs map as system to getSystemInfo, display to getDisplaySystemInfo and misc to
        // getNetworkSystemInfo.
        this.getSystemContent().setText(this.getInfo().getSystemInfo());
        this.getDisplayContent().setText(this.getInfo().getDisplaySystemInfo());
        this.getMiscContent().setText(this.getInfo().getNetworkSystemInfo());
    }

    public SystemInfoActivity() {
        super();

        TabHelper.attachTo(this);
        ActivityHelper.prepare(this);

        // These final fields start as null here and are next read only in onCreate.
        info = null;
        systemContent = null;
        displayContent = null;
        miscContent = null;
    }
}
