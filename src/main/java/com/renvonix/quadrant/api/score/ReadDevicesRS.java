/*
 * Response wrapper that holds one vendor's device list as given. The no-argument constructor
 * leaves it null, and getDevices returns the list without copying it.
 */
package com.renvonix.quadrant.api.score;

import com.renvonix.quadrant.api.device.Device;

import java.util.List;

/**
 * Response listing the devices of one vendor.
 */
public class ReadDevicesRS {
    private List<Device> devices;

    protected ReadDevicesRS() {
    }

    public ReadDevicesRS(List<Device> devices) {
        this.devices = devices;
    }

    public List<Device> getDevices() {
        return devices;
    }
}
