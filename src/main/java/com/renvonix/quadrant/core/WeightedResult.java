package com.renvonix.quadrant.core;

/**
 * A benchmark result carrying a float value.
 */
public interface WeightedResult extends Result {
    /**
     * @return The value of this result.
     */
    float getRate();
}
