package com.renvonix.quadrant.core;

import java.util.Date;

/**
 * A fixed timestamp and the matching date.
 */
public class BuildInfo {
    private BuildInfo() {
    }

    /**
     * Parsed when the class loads; START_DATE below is built from it, so it must stay declared
     * first.
     */
    public static final long START_TIME_MILLIS = Long.parseLong("1339255598573");
    public static final Date START_DATE = new Date(BuildInfo.START_TIME_MILLIS);
}
