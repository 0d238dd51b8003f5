/*
 * Response wrapper that holds the vendor list exactly as given. The no-argument constructor leaves
 * the list null.
 */
package com.renvonix.quadrant.api.score;

import com.renvonix.quadrant.api.device.DeviceVendor;

import java.util.List;

/**
 * Response listing the vendors that have results.
 */
public class ReadDeviceVendorsRS {
    private List<DeviceVendor> vendors;

    protected ReadDeviceVendorsRS() {
    }

    public ReadDeviceVendorsRS(List<DeviceVendor> vendors) {
        this.vendors = vendors;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<DeviceVendor> getVendors() {
        return vendors;
    }
}
