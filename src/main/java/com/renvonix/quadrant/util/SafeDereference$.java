package com.renvonix.quadrant.util;

import unnamed.Filter;

/**
 * Evaluates an expression that may dereference null on the way: a NullPointerException while it
 * runs gives null instead, which the screens print as "?".
 */
public final class SafeDereference$ {
    public static final SafeDereference$ MODULE$ = new SafeDereference$();

    private SafeDereference$() {
    }

    public Boolean $qmark(Filter<?> block) {
        return (Boolean) $qmark_3(block);
    }

    public Integer $qmark_2(Filter<?> block) {
        return (Integer) $qmark_3(block);
    }

    public Object $qmark_3(Filter<?> block) {
        try {
            return block.apply();
        } catch (NullPointerException e) {
            return null;
        }
    }
}
