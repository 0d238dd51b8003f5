/*
 * Startup activity that probes the OpenGL renderer in two stages before it opens the main screen.
 * onCreate shows a GlProbeView, whose RendererInfo arrives in onEvent. onEvent stores that info
 * and swaps in a Gles20ProbeView. That view's result arrives in onSuccess, which stores the GLES20
 * info and starts the activity named by getMainActivityClass. Failures reach onError or onFatal
 * and end in a close dialog.
 */
package com.renvonix.quadrant.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renvonix.quadrant.ui.standard.R;
import com.renvonix.quadrant.util.Gles20RendererInfo;
import com.renvonix.quadrant.util.RendererInfoStore;

import roboguice.activity.RoboActivity;

import unnamed.DialogFactory;
import unnamed.ErrorListener;
import unnamed.Flagged;
import unnamed.GlConfig;
import unnamed.GlProbeView;
import unnamed.Gles20ProbeView;
import unnamed.Logging;
import unnamed.LoggingSupport;
import unnamed.RendererInfo;
import unnamed.ResultObserver;
import unnamed.Unit;

public abstract class AbstractLauncherActivity extends RoboActivity implements Logging, ErrorListener {

	/**
	 * Bit 1 records that log() has created the observer.
	 */
	public volatile int initFlags;

	@Flagged
	private volatile GlConfig config;
	
	@Flagged
	private volatile RendererInfoStore resultHolder;

	private ResultObserver observer;

	public AbstractLauncherActivity() {
		LoggingSupport.init(this);
	}

	private void showErrorDialog(final int messageId, final Exception ex) {
		log().onSuccessError(new InitFailedMessage(this), ex);
		DialogFactory.INSTANCE.createCloseDialog(this).setMessage(messageId).show();
	}

	/**
	 * Errors from setContentView are routed to onError, so a failing probe view ends in the
	 * generic init-error dialog instead of propagating.
	 */
	private void showContent(final View content) {
		try {
			setContentView(content);
		} catch (Exception ex) {
			onError(ex);
		}
	}
	
	
	public abstract Class<? extends AbstractMainActivity> getMainActivityClass();

	
	private GlConfig getConfig() {
		return this.config;
	}
	
	private RendererInfoStore getResultHolder() {
		return this.resultHolder;
	}

	
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			showContent(new GlProbeView(this, getConfig(), this));
		} catch (Exception ex) {
			showErrorDialog(R.string.benchmark_opengl_init_error, ex);
		}
	}

	@Override
	public void onSuccess(final Gles20RendererInfo result) {
		log().onCancel(new Gles20InfoMessage(this));
		// The info is stored before the main activity is started, so it is already in the holder
		// when that activity launches.
		getResultHolder().storeGles20Info(result);
		
		startActivity(new Intent(this, getMainActivityClass()));
	}

	@Override
	public void onError(final Exception throwable) {
		showErrorDialog(R.string.benchmark_opengl_init_error, throwable);
	}

	@Override
	public void onFatal(final Exception throwable) {
		// Differs from onError only in showing benchmark_opengl_es2_init_error instead of the
		// generic init message.
		showErrorDialog(R.string.benchmark_opengl_es2_init_error, throwable);
	}

	@Override
	public void onEvent(final RendererInfo event) {
		log().onCancel(new RendererInfoMessage(this));
		getResultHolder().storeInfo(event);
		showContent(new Gles20ProbeView(this, this));
	}

	/** Lazily creates the observer once, guarded by the first bit of {@link #initFlags}. */
	@Override
	public ResultObserver log() {
		if ((this.initFlags & 1) == 0) {
			synchronized (this) {
				// Rechecked under the lock, so a thread that waited does not replace an observer
				// that another thread has just created.
				if ((this.initFlags & 1) == 0) {
					this.observer = LoggingSupport.createLogger(this);
					this.initFlags |= 1;
				}
				Unit unit = Unit.INSTANCE;
			}
		}
		return this.observer;
	}

}
