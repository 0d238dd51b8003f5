/*
 * Lists device vendors using the same ActivityBootstrap sequence as the device list: restoreState
 * runs the platform onCreate, R.layout.vendors is set, and the task from getLoadTask is executed.
 * That task is a new DeviceVendorListPresenter2 built on this activity, and vendorList and the
 * VendorListModel from getPresenter are exposed for it to use.
 */
package com.renvonix.quadrant.ui.browser;

import android.os.Bundle;

import com.renvonix.common.android.ui.ListMenu;
import com.renvonix.quadrant.ui.standard.R;

import roboguice.activity.RoboActivity;

import unnamed.CallbackHelper;
import unnamed.TaskScheduler;
import unnamed.Flagged;
import unnamed.InjectView;

public class DeviceVendorListActivity extends RoboActivity implements BrowserHost {
    /**
     * Only stored and returned by the setRunnerProvider/getRunnerProvider pair in this class.
     */
    @Flagged
    private TaskScheduler callbackRegistry;

    @InjectView(R.id.list)
    private final ListMenu vendorList;
    
    @Flagged
    private final VendorListModel presenter;
    
    public DeviceVendorListPresenter2 createPresenter() { return new DeviceVendorListPresenter2(this); }
    
    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // ActivityBootstrap calls this before setContentView, so the platform onCreate still runs
        // first.
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityBootstrap.bootstrap(this, savedInstanceState);
    }
    
    public DeviceVendorListActivity() {
        super(); CallbackHelper.clear(this); ActivityBootstrap.inject(this);
        vendorList = null;
        presenter = null;
    }

    @Override
    public void setRunnerProvider(TaskScheduler callbackRegistry) {
        this.callbackRegistry = callbackRegistry;
    }

    @Override
    public TaskScheduler getRunnerProvider() {
        return callbackRegistry;
    }

    public final ListMenu getVendorList() {
        return vendorList;
    }

    public final VendorListModel getPresenter() {
        return presenter;
    }
    
    @Override
    public ActivityLoadTask getLoadTask() {
        // A fresh presenter is built on every call.
        return createPresenter();
    }
    
    @Override
    public int getLayoutRes() {
        return R.layout.vendors;
    }
}
