/*
 * Single-instance presenter that loads a vendor's devices through the benchmark client and maps a
 * device sequence to menu items, each built by a DeviceMapper that receives this presenter. The
 * DeviceSelectionListener field is exposed through getListener.
 */
package com.renvonix.quadrant.ui.browser;

import com.renvonix.common.android.ui.MenuItem;
import com.renvonix.quadrant.api.device.Device;
import com.renvonix.quadrant.api.device.DeviceVendor;

import unnamed.SingleInstance;
import unnamed.Flagged;
import unnamed.ConsList;
import unnamed.Sequence;

@SingleInstance
public class DeviceListPresenter2 extends BenchmarkClientHolder {
	
	@Flagged
	private final DeviceSelectionListener listener = null;
	public final DeviceSelectionListener getListener() {return this.listener;}

	public ConsList<Device> loadDevices(DeviceVendor vendor) {
		return getClient().getDevices(vendor);
	}
	
	public Sequence<MenuItem> mapDevices(final Sequence<Device> devices) {
		return devices.map(new DeviceMapper(this));
	}

}
