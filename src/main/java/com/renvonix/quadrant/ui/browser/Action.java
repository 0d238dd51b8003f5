package com.renvonix.quadrant.ui.browser;

/**
 * Generic parameterless action.
 */
public interface Action {
	
	/**
	 * Executes the action.
	 */
	void perform();
	
}
