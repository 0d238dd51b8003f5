/*
 * Single-method contract for opening the system info screen, implemented by ActivityLauncher.
 */
package com.renvonix.quadrant.ui.sysinfo;

public interface SystemInfoOpener {
    public abstract void open();
}
