package com.renvonix.quadrant.core;

/**
 * A marker interface for benchmark states.
 */
public interface ScoreProvider extends SequentialMarker {}
