/*
 * Subclasses XStream to serve as the program's XmlSerializer, with all setup done once in the
 * constructor. It reads and writes through a UTF-8 DOM driver and gives each listed class that
 * carries SerialAlias its short element name. It also permits deserializing types under
 * com.renvonix.quadrant.api.
 */
package com.renvonix.quadrant.api.xml;

import com.renvonix.quadrant.api.device.AndroidDeviceStats;
import com.renvonix.quadrant.api.device.AndroidReadDeviceStatsRS;
import com.renvonix.quadrant.api.device.AndroidReadDeviceVendorsRS;
import com.renvonix.quadrant.api.device.AndroidReadDevicesRS;
import com.renvonix.quadrant.api.device.DefaultAndroidDeviceInfo;
import com.renvonix.quadrant.api.device.DefaultDeviceScore;
import com.renvonix.quadrant.api.device.Device;
import com.renvonix.quadrant.api.device.DeviceVendor;
import com.renvonix.quadrant.api.score.AndroidBenchmarkScoreRQ;
import com.renvonix.quadrant.api.score.AndroidBenchmarkScoreRS;
import com.renvonix.quadrant.api.score.SimpleResult;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import unnamed.SerialAlias;
import unnamed.XmlSerializer;

/**
 * XStream set up for the benchmark API: each message class is written under its
 * {@link SerialAlias} name, and only API types may be read back.
 */
public class ConfiguredXStream extends XStream implements XmlSerializer {
    /**
     * Only these classes get aliases; a class left out still serializes under its fully qualified
     * name.
     */
    private static final Class<?>[] API_TYPES = {
            AndroidBenchmarkScoreRQ.class, AndroidBenchmarkScoreRS.class, SimpleResult.class,
            DefaultAndroidDeviceInfo.class, DefaultDeviceScore.class, DeviceVendor.class, Device.class,
            AndroidDeviceStats.class, AndroidReadDeviceStatsRS.class, AndroidReadDeviceVendorsRS.class,
            AndroidReadDevicesRS.class };

    public ConfiguredXStream() {
        super(new DomDriver("UTF-8"));
        for (Class<?> type : API_TYPES) {
            SerialAlias alias = type.getAnnotation(SerialAlias.class);
            // Listed classes without the annotation are skipped and keep XStream's default naming.
            if (alias != null) {
                alias(alias.name(), type);
            }
        }
        // The ** wildcard covers this package and all its subpackages; types outside it are not
        // added to the allowed set.
        allowTypesByWildcard(new String[] { "com.renvonix.quadrant.api.**" });
    }
}
