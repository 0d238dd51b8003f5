package com.renvonix.quadrant.ui.browser;

import com.renvonix.quadrant.api.device.DeviceVendor;

/**
 * Knows how to open device vendor.
 */
public interface VendorOpener {
	
	/**
	 * Opens specified vendor to browse devices.
	 * 
	 * @param vendor vendor to open
	 */
	void openVendor(DeviceVendor vendor);
	
}
