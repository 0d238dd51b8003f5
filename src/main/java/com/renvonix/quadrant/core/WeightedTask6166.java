/*
 * Task whose constructor sets a fixed weight of 6166 through the inherited setWeight method.
 */
package com.renvonix.quadrant.core;

import unnamed.WeightedTask6166Base;

public final class WeightedTask6166 extends WeightedTask6166Base {
    public WeightedTask6166(BenchmarkProfile profile) {
        long weight = 6166L;
        setWeight(weight);
    }
}
