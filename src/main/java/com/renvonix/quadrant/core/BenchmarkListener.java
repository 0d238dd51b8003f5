/*
 * Empty marker type for listeners attached to nodes; it declares no callbacks.
 */
package com.renvonix.quadrant.core;

public interface BenchmarkListener {
}
