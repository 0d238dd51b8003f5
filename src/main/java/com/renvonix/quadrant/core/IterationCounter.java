/*
 * Sequential state with a settable counter and a total; in IterationState the total just reads the
 * counter back.
 */
package com.renvonix.quadrant.core;

public interface IterationCounter extends SequentialMarker{
	int getCounter();

	void setCounter(int counter);
	
	int getTotal();
}
