/*
 * Serializable vendor name that ConfiguredXStream writes as deviceVendor; toString returns the
 * name alone.
 */
package com.renvonix.quadrant.api.device;

import java.io.Serializable;

import unnamed.SerialAlias;

@SerialAlias(name = "deviceVendor")
public class DeviceVendor implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;

    /**
     * Leaves name null; outside subclasses, callers must use the one-argument constructor.
     */
    protected DeviceVendor() {
    }

    public DeviceVendor(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
