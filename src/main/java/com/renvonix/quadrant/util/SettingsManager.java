package com.renvonix.quadrant.util;

/**
 * The settings holder CoreModule binds as a singleton. No caller uses a member.
 */
public class SettingsManager {
}
