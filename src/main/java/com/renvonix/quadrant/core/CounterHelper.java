/*
 * Static helpers that read an IterationCounter's counter and reset it to 1, not 0.
 */
package com.renvonix.quadrant.core;

public abstract class CounterHelper {
	public static int getCounterValue(IterationCounter counter){
		return counter.getCounter();
	}
	
	public static void resetCounter(IterationCounter counter){
		counter.setCounter(1);
	}
}
