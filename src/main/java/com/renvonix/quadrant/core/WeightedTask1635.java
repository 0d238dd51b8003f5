/*
 * Task whose constructor sets a fixed weight of 1635 through the inherited setWeight method.
 */
package com.renvonix.quadrant.core;

import unnamed.WeightedTask1635Base;

public final class WeightedTask1635 extends WeightedTask1635Base {
    public WeightedTask1635(BenchmarkProfile profile) {
        long weight = 1635L;
        setWeight(weight);
    }
}
