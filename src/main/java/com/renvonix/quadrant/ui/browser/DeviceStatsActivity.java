/*
 * Tabbed activity showing one device's statistics. onCreate runs ActivityBootstrap (window
 * preparation through restoreState, R.layout.device_stats, then a new DeviceStatsPresenter as load
 * task) and afterwards adds the system, display and chart tabs through onRange. The load task
 * fills the two text views and the chart view using DeviceDetailsPresenter, and onDestroy destroys
 * the three tab ads before the platform teardown.
 */
package com.renvonix.quadrant.ui.browser;

import android.os.Bundle;
import android.widget.TextView;

import com.renvonix.common.android.ui.ads.AdContainer;
import com.renvonix.common.android.ui.chart.ChartView;
import com.renvonix.quadrant.ui.standard.R;

import roboguice.activity.RoboTabActivity;

import unnamed.ActivityHelper;
import unnamed.CallbackHelper;
import unnamed.TaskScheduler;
import unnamed.Flagged;
import unnamed.HostActivity;
import unnamed.RangeListener;
import unnamed.TabHelper;
import unnamed.InjectView;

public class DeviceStatsActivity extends RoboTabActivity implements BrowserHost, HostActivity, RangeListener {
    private void disposeAd(AdContainer adContainer) {
        adContainer.destroy();
    }

    /**
     * Only stored and returned by the setRunnerProvider/getRunnerProvider pair in this class.
     */
    @Flagged
    private TaskScheduler callbackRegistry;
    
    @InjectView(R.id.systemContent)
    private final TextView systemContentView;
    
    @InjectView(R.id.displayContent)
    private final TextView displayContentView;
    
    @InjectView(R.id.chart)
    private final ChartView chartView;
    
    @InjectView(R.id.systemTabAd)
    private final AdContainer systemTabAd;
    
    @InjectView(R.id.displayTabAd)
    private final AdContainer displayTabAd;
    
    @InjectView(R.id.chartTabAd)
    private final AdContainer chartTabAd;
    
    @Flagged
    private final DeviceDetailsPresenter presenter;
    
    public DeviceStatsPresenter createPresenter() {
        return new DeviceStatsPresenter(this);
    }
    
    /**
     * Exposes the platform onCreate to outside callers, because restoreState here does not call
     * super.onCreate itself.
     */
    @Override
    public final void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // ActivityBootstrap calls this as its first step, before setContentView.
        ActivityHelper.prepareWindow(this, savedInstanceState);
    }
    
    @Override
    public void onRange(String tag, int icon, int label) {
        TabHelper.addTab2(this, tag, icon, label);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityBootstrap.bootstrap(this, savedInstanceState);
        // Tabs are added only after bootstrap has set the content view; code that looks these tabs
        // up by tag must use the strings exactly as written, including "charTab".
        onRange("systemTab", android.R.drawable.ic_menu_info_details, R.id.systemTab);
        onRange("displayTab", android.R.drawable.ic_menu_gallery, R.id.displayTab);
        onRange("charTab", android.R.drawable.ic_menu_sort_by_size, R.id.chartTab);
    }
    
    @Override
    public void onDestroy() {
        // Each ad container is destroyed before super.onDestroy; disposeAd dereferences it without
        // a null check, so all three ad fields must be set by then.
        disposeAd(systemTabAd);
        disposeAd(displayTabAd);
        disposeAd(chartTabAd);
        
        super.onDestroy();
    }
    
    public DeviceStatsActivity() {
        super(); 
        // The helpers attach to this instance in the constructor, before any lifecycle callback
        // runs.
        TabHelper.attachTo(this); 
        ActivityHelper.prepare(this);
        CallbackHelper.clear(this);
        
        ActivityBootstrap.inject(this);
        presenter = null;
        systemContentView = null;
        displayContentView = null;
        chartView = null;
        systemTabAd = null;
        displayTabAd = null;
        chartTabAd = null;
    }

    @Override
    public void setRunnerProvider(TaskScheduler callbackRegistry) {
        this.callbackRegistry = callbackRegistry;
    }

    @Override
    public TaskScheduler getRunnerProvider() {
        return callbackRegistry;
    }

    public final DeviceDetailsPresenter getPresenter() {
        return presenter;
    }

    public final TextView getSystemContentView() {
        return systemContentView;
    }

    public final TextView getDisplayContentView() {
        return displayContentView;
    }

    public final ChartView getChartView() {
        return chartView;
    }
    
    @Override
    public ActivityLoadTask getLoadTask() {
        // Returns a new DeviceStatsPresenter on every call.
        return createPresenter();
    }
    
    @Override
    public int getLayoutRes() {
        return R.layout.device_stats;
    }
}
