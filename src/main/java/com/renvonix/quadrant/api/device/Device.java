/*
 * Value pair of a manufacturer and a model name, with no setters. AndroidBenchmarkRestClient
 * passes both fields into the device-stats URL.
 */
package com.renvonix.quadrant.api.device;

import java.io.Serializable;

import unnamed.SerialAlias;

/**
 * A device model of a vendor, as listed by the result browser.
 */
@SerialAlias(name = "device")
public class Device implements Serializable {
    private static final long serialVersionUID = 1L;

    private String manufacturer;
    private String name;

    protected Device() {
    }

    public Device(String manufacturer, String name) {
        this.manufacturer = manufacturer;
        this.name = name;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getName() {
        return name;
    }

    /**
     * Shows only the model name, so devices from two vendors that share a name print the same.
     */
    @Override
    public String toString() {
        return name;
    }
}
