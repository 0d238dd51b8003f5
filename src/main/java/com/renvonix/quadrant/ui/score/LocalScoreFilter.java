/*
 * Predicate used by getScore in BaseScorePresenter to pick the score measured on this device.
 * apply casts its argument to DeviceScore and returns isLocal boxed as a Boolean; an argument of
 * another type throws ClassCastException.
 */
package com.renvonix.quadrant.ui.score;

import com.renvonix.quadrant.api.device.DeviceScore;

import unnamed.NumberUtils;
import unnamed.FunctionBase;
import unnamed.SerializableMarker;

public final class LocalScoreFilter extends FunctionBase implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    public LocalScoreFilter(BaseScorePresenter presenter) {}

    public final boolean isLocal(DeviceScore score) {
        return score.isLocal();
    }

    @Override
    public final Object apply(Object score) {
        return NumberUtils.boxBoolean(isLocal((DeviceScore) score));
    }
}
