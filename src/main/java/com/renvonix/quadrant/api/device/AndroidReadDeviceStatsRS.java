/*
 * Wraps one AndroidDeviceStats record as a response object with a get and set pair.
 */
package com.renvonix.quadrant.api.device;

import unnamed.SerialAlias;

@SerialAlias( name = "AndroidReadDeviceStatsRS")
public class AndroidReadDeviceStatsRS {
	private AndroidDeviceStats deviceStats;

	/**
	 * Leaves deviceStats null until setDeviceStats is called.
	 */
	AndroidReadDeviceStatsRS() {
	}

	public AndroidReadDeviceStatsRS(AndroidDeviceStats deviceStats) {
		this.deviceStats = deviceStats;
	}

	/**
	 * 
	 * @return deviceStats
	 */

	public AndroidDeviceStats getDeviceStats() {
		return this.deviceStats;
	}

	public void setDeviceStats(AndroidDeviceStats deviceStats) {
		this.deviceStats = deviceStats;
	}

}
