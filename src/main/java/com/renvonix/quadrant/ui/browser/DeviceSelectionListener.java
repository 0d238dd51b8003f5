package com.renvonix.quadrant.ui.browser;

import com.renvonix.quadrant.api.device.Device;

/**
 * A device selection listener.
 */
public interface DeviceSelectionListener {
	
	/**
	 * Notifies about device selection.
	 * 
	 * @param device selected device
	 */
	void onDeviceSelected(Device device);
	
}
