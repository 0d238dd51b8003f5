/*
 * Loads data in the background for a BrowserHost that must also be an Activity. doInBackground
 * passes its arguments to startLoad, which schedules a LoadTaskSupplier (calling computeResult)
 * with a FinishActivityAction (finishing the host activity) on the host's runner provider and
 * returns the resulting Maybe. onPostExecute hands that Maybe to subscribe, which applies a
 * ConsumerAdapter to any value it holds.
 */
package com.renvonix.quadrant.ui.browser;

import android.app.Activity;

import java.util.List;

import unnamed.Unit;
import unnamed.Filter;
import unnamed.Maybe;
import unnamed.ProgressDialogTask;
import unnamed.ProgressTask;

public abstract class ActivityLoadTask<R> extends ProgressTask {
	
	public final BrowserHost host;
	
	public ActivityLoadTask(BrowserHost host) {
		// The cast means a host that is not an Activity fails here with ClassCastException.
		super((Activity) host, com.renvonix.quadrant.ui.standard.R.string.browser_downloading);
		if (host == null) throw new java.lang.NullPointerException();
		this.host = host;
		ProgressTask.init(this);
	}
	
	public abstract R computeResult();
	public abstract void onLoaded(R result);
	
	public BrowserHost getHost() {return this.host;}

	public Maybe<R> startLoad(List<Unit> args) {
		LoadTaskSupplier supplier = new LoadTaskSupplier(this);
		FinishActivityAction callback = new FinishActivityAction(this);
		return getHost().getRunnerProvider().schedule(supplier, (Filter<Object>) (Filter) callback);
	}
	
	public void subscribe(Maybe<R> thisArg) {
		ConsumerAdapter listener = new ConsumerAdapter(this);
		thisArg.foreach(listener);
	}

	private ProgressDialogTask delegate;
	public volatile int initState;
	
	/**
	 * Creates the delegate once, on first access.
	 */
	@Override
	public ProgressDialogTask getDelegate() {
		// Double-checked lazy creation: bit 1 of the volatile initState marks the delegate as
		// built, so the lock is taken only until the first creation completes.
		if ((this.initState & 1) == 0) {
			synchronized(this) {
				if ((this.initState & 1) == 0) {
					this.delegate = ProgressTask.createDelegate(this);
					this.initState |= 1;
				}
			}
		}
		return this.delegate;
	}

	@Override
	public Object doInBackground(List args) {return (this.startLoad((List<Unit>) args));}
	@Override
	public void onPostExecute(Object result) {this.subscribe((Maybe<R>) result);}
	
}
