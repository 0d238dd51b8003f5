/*
 * Sends each logging call straight to android.util.Log, using the logger's name as the tag, with
 * trace going to verbose and debug, info, warn and error to their namesakes. The level checks ask
 * Log.isLoggable with the matching priority number. The overloads that take arguments first build
 * the text with MessageFormatter.
 */
package unnamed;

import android.util.Log;

public class AndroidLogger extends AbstractLogger {
	AndroidLogger(String s) {
		this.name = s;
	}

	/**
	 * Fills the pattern's placeholders from one or two arguments, and the single-argument debug
	 * passes null for the second. Formatting runs even when the level is not loggable, because no
	 * method here checks isDebugEnabled first.
	 */
	private String format(String s, Object o, Object v1) {
		return MessageFormatter.format(s, o, v1).getPattern();
	}

	@Override
	public boolean isTraceEnabled() {
		// Priority 2 is Log.VERBOSE; the checks below use 3 for DEBUG, 4 for INFO, 5 for WARN and
		// 6 for ERROR.
		return Log.isLoggable(this.name, 2);
	}

	@Override
	public void trace(String msg) {
		Log.v(this.name, msg);
	}

	@Override
	public void debug(String msg) {
		Log.d(this.name, msg);
	}

	@Override
	public void debug(String s, Object o) {
		String what = format(s, o, null);
		Log.d(this.name, what);
	}

	@Override
	public void debug(String s, Object o, Object v1) {
		String what = format(s, o, v1);
		Log.d(this.name, what);
	}

	@Override
	public void debug(String msg, Throwable t) {
		Log.d(this.name, msg, t);
	}

	@Override
	public void info(String msg) {
		Log.i(this.name, msg);
	}

	@Override
	public void info(String s, Object o, Object v1) {
		String what = format(s, o, v1);
		Log.i(this.name, what);
	}

	@Override
	public void warn(String msg, Throwable t) {
		Log.w(this.name, msg, t);
	}

	@Override
	public boolean isDebugEnabled() {
		return Log.isLoggable(this.name, 3);
	}

	@Override
	public void warn(String msg) {
		Log.w(this.name, msg);
	}

	@Override
	public void error(String msg, Throwable t) {
		Log.e(this.name, msg, t);
	}

	@Override
	public boolean isInfoEnabled() {
		return Log.isLoggable(this.name, 4);
	}

	@Override
	public boolean isWarnEnabled() {
		return Log.isLoggable(this.name, 5);
	}

	@Override
	public boolean isErrorEnabled() {
		return Log.isLoggable(this.name, 6);
	}
}
