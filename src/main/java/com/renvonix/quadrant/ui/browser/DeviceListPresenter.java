/*
 * Load task for DeviceListActivity: computeResult fetches the devices for the vendor taken from
 * the launching intent, and onLoaded maps that Sequence into menu items and puts them into the
 * activity's list. Both fetching and mapping go through the activity's DeviceListPresenter2.
 */
package com.renvonix.quadrant.ui.browser;

import com.renvonix.quadrant.api.device.Device;
import com.renvonix.quadrant.api.device.DeviceVendor;

import unnamed.Adapters;
import unnamed.Sequence;

public class DeviceListPresenter extends ActivityLoadTask {
    public final DeviceListActivity activity;

    public DeviceListActivity getActivity() {
        return activity;
    }

    public DeviceVendor getVendor() {
        return vendor;
    }
    
    public Sequence<Device> loadDevices() {
        return getActivity().getPresenter().loadDevices(getVendor());
    }

    public void loadDevices(Sequence<Device> result) {
        getActivity().getDeviceList().setItems(
                Adapters.instance.seqAsList(getActivity().getPresenter()
                        .mapDevices(result)));
    }

    @Override
    public Object computeResult() {
        return loadDevices();
    }

    public DeviceListPresenter(DeviceListActivity activity) {
        super(activity);
        if (activity == null)
            throw new NullPointerException();
        this.activity = activity;

        // The intent is read in the constructor, so the activity must already hold its intent when
        // getLoadTask builds this presenter; the cast assumes the extra under DeviceVendorExtraKey
        // is a DeviceVendor.
        this.vendor = (DeviceVendor) activity.getIntent().getSerializableExtra(
                DeviceVendorExtraKey.INSTANCE.getKey());
    }

    private final DeviceVendor vendor;

    @Override
    public void onLoaded(Object result) {
        // result is what computeResult returned, so the unchecked cast matches loadDevices().
        loadDevices((Sequence<Device>) result);

    }

}
