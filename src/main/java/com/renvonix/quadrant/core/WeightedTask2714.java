/*
 * Task whose constructor sets a fixed weight of 2714 through the inherited setWeight method.
 */
package com.renvonix.quadrant.core;

import unnamed.WeightedTask2714Base;

public final class WeightedTask2714 extends WeightedTask2714Base {
    public WeightedTask2714(BenchmarkProfile profile) {
        long weight = 2714L;
        setWeight(weight);
    }
}
