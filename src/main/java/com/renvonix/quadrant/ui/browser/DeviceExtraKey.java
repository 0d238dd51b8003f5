/*
 * Single shared holder of the key "device"; the static initializer's constructor call assigns the
 * new instance to INSTANCE.
 */
package com.renvonix.quadrant.ui.browser;

/**
 * Key for a device.
 */
public final class DeviceExtraKey {
	
	/**
	 * shared instance
	 */
	public static DeviceExtraKey INSTANCE = null;
	
	static {
		new DeviceExtraKey();
	}
	
	private final String key;
	
	private DeviceExtraKey() {
		INSTANCE = this;
		this.key = "device";
	}

	public String getKey() {
		return this.key;
	}
	
}
