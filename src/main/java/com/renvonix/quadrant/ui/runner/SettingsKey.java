/*
 * Singleton holding the "settings" Intent extra key, which BenchmarkLauncher writes and the
 * execution activity reads.
 */
package com.renvonix.quadrant.ui.runner;

public final class SettingsKey {
	private SettingsKey() {
		INSTANCE = this;
		key = "settings";
	}

	public String getKey() {
		return key;
	}

	private final String key;

	public static SettingsKey INSTANCE = new SettingsKey();
}
