/*
 * Marker result type for groups, parameterised by their children's result type; it adds no
 * methods.
 */
package com.renvonix.quadrant.core;

public interface GroupResult<R extends Result> extends Result {
}
