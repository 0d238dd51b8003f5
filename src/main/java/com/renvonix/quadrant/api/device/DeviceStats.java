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
    private java.util.List<DeviceScore> referenceScores;
    private String otherNames;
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
        this.cpuFrequency = -1;
    }

    public String manufacturer() {
        return manufacturer;
    }

    public String model() {
        return model;
    }

    /** Manufacturer and model, e.g. "HTC Desire HD". */
    public String fullDisplayName() {
        return manufacturer == null ? model : model == null ? manufacturer : manufacturer + " " + model;
    }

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

    public void setOtherNames(String otherNames) {
        this.otherNames = otherNames;
    }

    public Float width() {
        return width;
    }

    public void setWidth(Float width) {
        this.width = width;
    }

    public Float height() {
        return height;
    }

    public void setHeight(Float height) {
        this.height = height;
    }

    public Float thickness() {
        return thickness;
    }

    public void setThickness(Float thickness) {
        this.thickness = thickness;
    }

    public Float weight() {
        return weight;
    }

    public void setWeight(Float weight) {
        this.weight = weight;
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

    public void setNetwork2g(String network2g) {
        this.network2g = network2g;
    }

    public String network3g() {
        return network3g;
    }

    public void setNetwork3g(String network3g) {
        this.network3g = network3g;
    }

    public String data3g() {
        return data3g;
    }

    public void setData3g(String data3g) {
        this.data3g = data3g;
    }

    public String dataWlan() {
        return dataWlan;
    }

    public void setDataWlan(String dataWlan) {
        this.dataWlan = dataWlan;
    }

    public String dataGprs() {
        return dataGprs;
    }

    public void setDataGprs(String dataGprs) {
        this.dataGprs = dataGprs;
    }

    public String dataEdge() {
        return dataEdge;
    }

    public void setDataEdge(String dataEdge) {
        this.dataEdge = dataEdge;
    }

    public String dataUsb() {
        return dataUsb;
    }

    public void setDataUsb(String dataUsb) {
        this.dataUsb = dataUsb;
    }

    public String dataBluetooth() {
        return dataBluetooth;
    }

    public void setDataBluetooth(String dataBluetooth) {
        this.dataBluetooth = dataBluetooth;
    }

    public Boolean infrared() {
        return infrared;
    }

    public void setInfrared(Boolean infrared) {
        this.infrared = infrared;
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

    public void setBatteryCapacity(Integer batteryCapacity) {
        this.batteryCapacity = batteryCapacity;
    }

    public String batteryType() {
        return batteryType;
    }

    public void setBatteryType(String batteryType) {
        this.batteryType = batteryType;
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

    public void setScreenSize(Float screenSize) {
        this.screenSize = screenSize;
    }

    public String screenType() {
        return screenType;
    }

    public void setScreenType(String screenType) {
        this.screenType = screenType;
    }
}
