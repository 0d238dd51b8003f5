package com.renvonix.quadrant.ui.browser;

/**
 * The main menu's Result browser entry.
 */
public interface ResultBrowserOpener {
	
	/**
	 * Opens the result browser.
	 */
	void open();
	
}
