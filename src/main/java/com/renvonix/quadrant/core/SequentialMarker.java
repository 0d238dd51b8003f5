/*
 * Serializable state marker whose one method reports whether it is active.
 */
package com.renvonix.quadrant.core;

import java.io.Serializable;

public interface SequentialMarker extends Serializable{
	boolean isActive();
}
