/*
 * Execution context that also gives benchmarks a data directory and the Android application
 * Context.
 */
package com.renvonix.quadrant.core;

import android.content.Context;

import java.io.File;

public interface AndroidExecutionContext extends ExecutionContext {
	public File getDataDir();

	public Context getAppContext();
}
