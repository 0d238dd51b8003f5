package com.renvonix.quadrant.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A benchmark's weight is what its measured time is scored against, so scaling its repeats scales
 * its weight alike: the weight per repeat, and so the score of a time, stays the same.
 */
@RunWith(RobolectricTestRunner.class)
public class ScalableBenchmarkTest {
    @Test
    public void scalingTheRepeatsScalesTheWeightAlike() {
        WeightedTask1635 task = new WeightedTask1635(null);
        float perRepeat = (float) task.getIterations() / task.getRepeats();

        task.scaleBy(2048);

        assertEquals(2048, task.getRepeats());
        assertEquals(Math.round(perRepeat * 2048), task.getIterations());
    }
}
