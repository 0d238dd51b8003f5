package com.renvonix.quadrant.ui;

public final class R {}
