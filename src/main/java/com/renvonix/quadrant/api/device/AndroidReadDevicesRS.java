/*
 * The Android form of the device-list response; ReadDevicesRS stores the list itself.
 */
package com.renvonix.quadrant.api.device;

import com.renvonix.quadrant.api.score.ReadDevicesRS;

import java.util.List;

import unnamed.SerialAlias;

@SerialAlias( name = "AndroidReadDevicesRS")
public class AndroidReadDevicesRS extends ReadDevicesRS {
	AndroidReadDevicesRS() {
	}

	public AndroidReadDevicesRS(List<Device> devices) {
		super(devices);
	}

}
