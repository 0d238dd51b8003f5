package com.renvonix.quadrant.api.score;

import com.renvonix.quadrant.api.device.AndroidDeviceInfo;

import unnamed.SerialAlias;

/**
 * Request posting a benchmark result with the description of the device it ran on. The checksum
 * is the serialized form of the other fields.
 */
@SerialAlias(name = "AndroidBenchmarkScoreRQ")
public class AndroidBenchmarkScoreRQ {
    private int versionCode;
    private AndroidDeviceInfo deviceInfo;
    private SimpleResult result;
    private String checksum;

    protected AndroidBenchmarkScoreRQ() {
    }

    public AndroidBenchmarkScoreRQ(int versionCode, AndroidDeviceInfo deviceInfo, SimpleResult result) {
        this.versionCode = versionCode;
        this.deviceInfo = deviceInfo;
        this.result = result;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public AndroidDeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public SimpleResult getResult() {
        return result;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }
}
