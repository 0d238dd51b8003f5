/*
 * Task whose constructor sets a fixed weight of 1658 through the inherited setWeight method.
 */
package com.renvonix.quadrant.core;

import unnamed.WeightedTask1658Base;

public final class WeightedTask1658 extends WeightedTask1658Base {
    public WeightedTask1658(BenchmarkProfile profile) {
        long weight = 1658L;
        setWeight(weight);
    }
}
