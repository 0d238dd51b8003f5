/*
 * Task whose constructor sets a fixed weight of 3855 through the inherited setWeight method.
 */
package com.renvonix.quadrant.core;

import unnamed.WeightedTask3855Base;

public final class WeightedTask3855 extends WeightedTask3855Base {
    public WeightedTask3855(BenchmarkProfile profile) {
        long weight = 3855L;
        setWeight(weight);
    }
}
