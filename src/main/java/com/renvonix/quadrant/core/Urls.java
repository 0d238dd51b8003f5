package com.renvonix.quadrant.core;

/**
 * Uri config class
 */
public final class Urls extends BaseConfig {
  /**
   * Private: the class only holds constants.
   */
  private Urls() {
    super();
  }

  /** Site url */
  public static final String QUADRANT_URL = "http://benchmark.example";
}
