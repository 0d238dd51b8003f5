/*
 * Task whose constructor sets a fixed weight of 2303 through the inherited setWeight method.
 */
package com.renvonix.quadrant.core;

import unnamed.WeightedTask2303Base;

public final class WeightedTask2303 extends WeightedTask2303Base {
    public WeightedTask2303(BenchmarkProfile profile) {
        long weight = 2303L;
        setWeight(weight);
    }
}
