/*
 * Turns a device selection into navigation: onDeviceSelected starts DeviceStatsActivity from the
 * stored activity, putting the device in the intent under DeviceExtraKey's key, where
 * DeviceStatsPresenter reads it back.
 */
package com.renvonix.quadrant.ui.browser;

import android.app.Activity;
import android.content.Intent;

import com.renvonix.quadrant.api.device.Device;
import com.renvonix.quadrant.util.ActivityAware;
import com.renvonix.quadrant.util.ActivityAwareSupport;

import unnamed.Flagged;

public class DeviceListLauncher implements DeviceSelectionListener, ActivityAware {
    @Flagged private Activity activity;
    
    @Override
    public void onDeviceSelected(Device device) {
        // setActivity must have run first, since getActivity is dereferenced without a check.
        getActivity().startActivity(new Intent(getActivity(), DeviceStatsActivity.class).putExtra(DeviceExtraKey.INSTANCE.getKey(), device));
    }

    public DeviceListLauncher() {
        super(); ActivityAwareSupport.init(this);
    }
    
    @Override
    public void setActivity(Activity owner) {
        this.activity = owner;
    }
    
    @Override
    public Activity getActivity() {
        return activity;
    }
}
