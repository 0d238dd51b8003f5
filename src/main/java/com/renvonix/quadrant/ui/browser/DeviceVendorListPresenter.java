/*
 * Opens the vendor list screen: the constructor obtains a loader for DeviceVendorListActivity from
 * ServiceRegistry, and open simply calls start.
 */
package com.renvonix.quadrant.ui.browser;

import unnamed.ServiceRegistry;

public class DeviceVendorListPresenter extends
		com.renvonix.quadrant.util.ActivityScreen<DeviceVendorListActivity>
		implements ResultBrowserOpener {
	public DeviceVendorListPresenter() {
		super(ServiceRegistry.INSTANCE.createLoader(DeviceVendorListActivity.class));
	}

	@Override
	public void open() {
		start();
	}
}
