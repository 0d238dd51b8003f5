package com.renvonix.quadrant.core;

/**
 * A marker interface for final results.
 */
public interface FinalResult extends Result {}
