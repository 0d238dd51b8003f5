/*
 * Empty final class with no declared fields, methods or constructors.
 */
package com.renvonix.quadrant.ui;

public final class R$layout {}
