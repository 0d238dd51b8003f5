/*
 * Opens the device list for a vendor by starting DeviceListActivity with the vendor stored under
 * the deviceVendor extra key. The activity that builds and starts the intent comes from the
 * activity field set through setActivity, so openVendor needs it set first.
 */
package com.renvonix.quadrant.ui.browser;

import android.app.Activity;
import android.content.Intent;

import com.renvonix.quadrant.api.device.DeviceVendor;
import com.renvonix.quadrant.util.ActivityAware;
import com.renvonix.quadrant.util.ActivityAwareSupport;

import unnamed.Flagged;

/**
 * Activity-based navigator for device vendors
 */
public class DeviceVendorNavigator implements VendorOpener, ActivityAware  {

	@Flagged
	private Activity activity;
	
	@Override
	public Activity getActivity() {return this.activity;}
	@Override
	public void setActivity(Activity activity) {this.activity = activity;}
	
	public DeviceVendorNavigator() {
		ActivityAwareSupport.init(this);
	}
	
	@Override
	public void openVendor(DeviceVendor vendor) {
		Intent intent = new Intent(getActivity(), DeviceListActivity.class);
		intent.putExtra(DeviceVendorExtraKey.INSTANCE.getKey(), vendor);
    	getActivity().startActivity(intent);
	}
	
}
