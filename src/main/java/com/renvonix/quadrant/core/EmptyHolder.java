/*
 * Final class with no members; it holds no state and has no behaviour.
 */
package com.renvonix.quadrant.core;

public final class EmptyHolder {
}
