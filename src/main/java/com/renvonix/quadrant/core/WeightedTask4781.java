/*
 * Task whose constructor sets a fixed weight of 4781 through the inherited setWeight method.
 */
package com.renvonix.quadrant.core;

import unnamed.WeightedTask4781Base;

public final class WeightedTask4781 extends WeightedTask4781Base {
    public WeightedTask4781(BenchmarkProfile profile) {
        long weight = 4781L;
        setWeight(weight);
    }
}
