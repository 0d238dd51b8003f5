/*
 * Function that maps a WeightedResult to its rate boxed as a Float; any other argument fails the
 * cast with ClassCastException.
 */
package com.renvonix.quadrant.core;

import unnamed.FunctionBase;
import unnamed.NumberUtils;
import unnamed.SerializableMarker;

public final class RateExtractor extends FunctionBase implements SerializableMarker {
    public static final long serialVersionUID = 0;

    public final float extractRate(WeightedResult weightedResult) {
        return weightedResult.getRate();
    }

    @Override
    public final Object apply(Object arg) {
        return NumberUtils.boxFloat(extractRate((WeightedResult) arg));
    }
}
