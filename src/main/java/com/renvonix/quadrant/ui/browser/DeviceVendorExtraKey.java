package com.renvonix.quadrant.ui.browser;

/**
 * An intent extra holding a device vendor.
 */
public final class DeviceVendorExtraKey {
	
	/**
	 * shared instance
	 */
	public static DeviceVendorExtraKey INSTANCE = null;
	
	static {
		// The constructor publishes itself to INSTANCE. This block is the only place one is
		// created.
		new DeviceVendorExtraKey();
	}
	
	private final String key;
	
	private DeviceVendorExtraKey() {
		INSTANCE = this;
		this.key = "deviceVendor";
	}
	
	public String getKey() {
		return this.key;
	}
	
}
