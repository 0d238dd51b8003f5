/*
 * CoreModule's configure installs this module first; it adds no bindings.
 */
package com.renvonix.quadrant.core;

import unnamed.InjectionModule;

/**
 * Module without bindings.
 */
public class LoggingTask extends InjectionModule {
    @Override
    public void configure() {
    }
}
