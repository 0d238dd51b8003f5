package com.renvonix.quadrant.core;

import android.content.Context;

import java.io.File;

/**
 * Execution context backed by an Android context.
 */
public class AndroidContextHolder extends ExecutionCounter implements AndroidExecutionContext {

	/**
	 * The Android context used for file access.
	 */
	private Context context;

	/**
	 * Constructor.
	 * 
	 * @param context
	 *          An Android context.
	 */
	public AndroidContextHolder(final Context context) {
		super();
		// Not checked for null; the getters below then fail or return null.
		this.context = context;
	}

	@Override
	public File getDataDir() {
		// The app's private files directory; a null context throws NullPointerException here.
		return this.context.getFilesDir();
	}

	@Override
	public Context getAppContext() {
		return this.context;
	}

}
