package com.renvonix.quadrant.client;

import com.renvonix.quadrant.api.device.AndroidDeviceStats;
import com.renvonix.quadrant.api.device.Device;
import com.renvonix.quadrant.api.device.DeviceScore;
import com.renvonix.quadrant.api.device.DeviceVendor;
import com.renvonix.quadrant.core.Result;

import unnamed.ConsList;
import unnamed.ProgressListener;

/**
 * The benchmark result server: scores posted results and serves what it has stored.
 */
public interface AndroidBenchmarkClient {
    /** Posts the result of a run on this device and returns the score the server gave it. */
    DeviceScore computeBenchmarkScore(Result result, ProgressListener listener);

    /** Vendors that have results. */
    ConsList<DeviceVendor> getDeviceVendors();

    /** Devices of one vendor that have results. */
    ConsList<Device> getDevices(DeviceVendor vendor);

    /** What is known about one device, with its score. */
    AndroidDeviceStats getDeviceStats(Device device);
}
