/*
 * Lists the devices of one vendor. onCreate hands control to ActivityBootstrap, which calls
 * restoreState (the platform onCreate), sets R.layout.devices and executes the task from
 * getLoadTask. That task is a new DeviceListPresenter built on this activity; it reads the vendor
 * from the intent, fetches devices through getPresenter and fills getDeviceList.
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

public class DeviceListActivity extends RoboActivity implements BrowserHost {
    /**
     * Only stored and returned by the setRunnerProvider/getRunnerProvider pair in this class.
     */
    @Flagged
    private TaskScheduler callbackRegistry;

    @InjectView(R.id.list)
    private final ListMenu deviceList;
    
    @Flagged
    private final DeviceListPresenter2 presenter;
    
    public DeviceListPresenter createPresenter() {
        return new DeviceListPresenter(this);
    }
    
    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // Routing super.onCreate through here lets ActivityBootstrap run it before setContentView.
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityBootstrap.bootstrap(this, savedInstanceState);
    }
    
    public DeviceListActivity() {
        super(); CallbackHelper.clear(this); ActivityBootstrap.inject(this);
        deviceList = null;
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

    public final ListMenu getDeviceList() {
        return deviceList;
    }

    public final DeviceListPresenter2 getPresenter() {
        return presenter;
    }
    
    @Override
    public ActivityLoadTask getLoadTask() {
        // Each call builds a new presenter; bootstrap calls it once per onCreate.
        return createPresenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.devices;
    }
}
