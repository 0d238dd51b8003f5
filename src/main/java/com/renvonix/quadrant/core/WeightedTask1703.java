/*
 * Task whose constructor sets a fixed weight of 1703 through the inherited setWeight method.
 */
package com.renvonix.quadrant.core;

import unnamed.WeightedTask1703Base;

public final class WeightedTask1703 extends WeightedTask1703Base {
    public WeightedTask1703(BenchmarkProfile profile) {
        long weight = 1703L;
        setWeight(weight);
    }
}
