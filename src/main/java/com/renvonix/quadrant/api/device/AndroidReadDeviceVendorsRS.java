/*
 * The Android form of the vendor-list response; ReadDeviceVendorsRS holds the vendor list itself.
 */
package com.renvonix.quadrant.api.device;

import com.renvonix.quadrant.api.score.ReadDeviceVendorsRS;

import java.util.List;

import unnamed.SerialAlias;

@SerialAlias( name = "AndroidReadDeviceVendorsRS")
public class AndroidReadDeviceVendorsRS extends ReadDeviceVendorsRS {
	/**
	 * Passes no vendors to the superclass.
	 */
	protected AndroidReadDeviceVendorsRS() {
	}

	public AndroidReadDeviceVendorsRS(List<DeviceVendor> vendors) {
		super(vendors);
	}

}
