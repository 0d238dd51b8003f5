/*
 * Destroys whatever ad view it is given. The execution activity's onDestroy applies it through an
 * optional wrapper around the ad view lookup.
 */
package com.renvonix.quadrant.ui.runner;

import com.renvonix.common.android.ui.ads.AdMobWrapper;

import unnamed.FunctionBase;
import unnamed.SerializableMarker;
import unnamed.Unit;

public final class AdDestroyAction extends FunctionBase implements SerializableMarker {
	public static final long serialVersionUID = 0L;

	public AdDestroyAction(BenchmarkExecutionActivity activity) {}

	public final void destroyAd(AdMobWrapper ad) {
		ad.destroy();
	}

	@Override
	public final Object apply(Object v1) {
		// The untyped argument is cast, so anything other than an AdMobWrapper throws
		// ClassCastException.
		destroyAd((AdMobWrapper) v1);
		return Unit.INSTANCE;
	}
}
