/*
 * Holder for one model's identity, specifications and scores. The constructor sets only
 * manufacturer and model, and it starts cpuFrequency at -1. The CPU, memory and screen numbers and
 * both score fields have setters. The other specification fields have only getters and keep their
 * defaults unless written directly. Boxed fields (Float, Integer, Boolean) let an unknown value
 * stay null instead of reading as 0.
 */
package com.renvonix.quadrant.api.device;

import java.io.Serializable;

/**
 * What is known about one device model: its name and hardware, and its score with the reference
 * scores it is compared with.
 */
public class DeviceStats implements Serializable {
    private static final long serialVersionUID = 1L;

    private String manufacturer;
    private String model;
    private DeviceScore score;
    /**
     * Stored and returned as the same list object, not a copy, so changes made to the caller's
     * list show through referenceScores(). It stays null until setReferenceScores is called.
     */
    private java.util.List<DeviceScore> referenceScores;
    /**
     * The fields from otherNames through screenType that have no setter are never assigned
     * anywhere in this class. These are otherNames, the size and weight values, the network and
     * data strings, infrared, the battery fields, screenSize and screenType.
     */
    private String otherNames;
    /**
     * Boxed, so a missing measurement reads as null rather than 0.
     */
    private Float width;
    private Float height;
    private Float thickness;
    private Float weight;
    private String cpuName;
    private float cpuFrequency;
    private int cpuCoreCount;
    private String network2g;
    private String network3g;
    private String data3g;
    private String dataWlan;
    private String dataGprs;
    private String dataEdge;
    private String dataUsb;
    private String dataBluetooth;
    private Boolean infrared;
    /**
     * Primitive like the screen numbers, so an unknown value reads as 0 rather than null.
     */
    private int totalMemory;
    private Integer batteryCapacity;
    private String batteryType;
    private int screenWidth;
    private int screenHeight;
    private int screenXDpi;
    private int screenYDpi;
    private Float screenSize;
    private String screenType;

    public DeviceStats(String manufacturer, String model) {
        this.manufacturer = manufacturer;
        this.model = model;
        // The only field given a non-default start: cpuFrequency() returns -1 until
        // setCpuFrequency replaces it.
        this.cpuFrequency = -1;
    }

    /** Manufacturer and model, e.g. "HTC Desire HD". */
    public String fullDisplayName() {
        // Uses whichever names exist. ("Maker", "Model 7") gives "Maker Model 7", ("Maker", null)
        // gives "Maker", (null, "Model 7") gives "Model 7", and both null gives null.
        return manufacturer == null ? model : model == null ? manufacturer : manufacturer + " " + model;
    }

    /**
     * Checks only the score field, so referenceScores may still be null or empty when this returns
     * true.
     */
    public boolean hasScore() {
        return score != null;
    }

    public DeviceScore score() {
        return score;
    }

    public void setScore(DeviceScore score) {
        this.score = score;
    }

    public java.util.List<DeviceScore> referenceScores() {
        return referenceScores;
    }

    public void setReferenceScores(java.util.List<DeviceScore> referenceScores) {
        this.referenceScores = referenceScores;
    }

    public String otherNames() {
        return otherNames;
    }

    public Float width() {
        return width;
    }

    public Float height() {
        return height;
    }

    public Float thickness() {
        return thickness;
    }

    public Float weight() {
        return weight;
    }

    public String cpuName() {
        return cpuName;
    }

    public void setCpuName(String cpuName) {
        this.cpuName = cpuName;
    }

    public float cpuFrequency() {
        return cpuFrequency;
    }

    public void setCpuFrequency(float cpuFrequency) {
        this.cpuFrequency = cpuFrequency;
    }

    public int cpuCoreCount() {
        return cpuCoreCount;
    }

    public void setCpuCoreCount(int cpuCoreCount) {
        this.cpuCoreCount = cpuCoreCount;
    }

    public String network2g() {
        return network2g;
    }

    public String network3g() {
        return network3g;
    }

    public String data3g() {
        return data3g;
    }

    public String dataWlan() {
        return dataWlan;
    }

    public String dataGprs() {
        return dataGprs;
    }

    public String dataEdge() {
        return dataEdge;
    }

    public String dataUsb() {
        return dataUsb;
    }

    public String dataBluetooth() {
        return dataBluetooth;
    }

    public Boolean infrared() {
        return infrared;
    }

    public int totalMemory() {
        return totalMemory;
    }

    public void setTotalMemory(int totalMemory) {
        this.totalMemory = totalMemory;
    }

    public Integer batteryCapacity() {
        return batteryCapacity;
    }

    public String batteryType() {
        return batteryType;
    }

    public int screenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public int screenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public int screenXDpi() {
        return screenXDpi;
    }

    public void setScreenXDpi(int screenXDpi) {
        this.screenXDpi = screenXDpi;
    }

    public int screenYDpi() {
        return screenYDpi;
    }

    public void setScreenYDpi(int screenYDpi) {
        this.screenYDpi = screenYDpi;
    }

    public Float screenSize() {
        return screenSize;
    }

    public String screenType() {
        return screenType;
    }
}
