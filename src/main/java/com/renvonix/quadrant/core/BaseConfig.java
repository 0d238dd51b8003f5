package com.renvonix.quadrant.core;

/**
 * Config base class
 */
public class BaseConfig {
	/** Constructs a new {@code BaseConfig} instance. */
  protected BaseConfig() {
		// Protected so only subclasses such as Urls can be created.
		super();
	}
}
