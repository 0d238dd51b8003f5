/*
 * Mutable bean implementing AndroidDeviceInfo. The implicit no-argument constructor leaves every
 * field at its default (null, 0, 0.0f or false), and callers fill it one setter at a time.
 * ConfiguredXStream reads the SerialAlias on this class, so in its XML the object appears under
 * the name deviceInfo. Besides the interface's values, it keeps four fields that have setters but
 * no getter: sdkVersion, sdkLevel, cpuMinFrequency and jvmCpuCoreCount. XStream's field-based
 * serialization still writes those four.
 */
package com.renvonix.quadrant.api.device;

import unnamed.SerialAlias;

/**
 * The alias takes effect only through ConfiguredXStream, which registers it because this class is
 * in its API_TYPES. A plain XStream would write the fully qualified class name instead.
 */
@SerialAlias(name = "deviceInfo")
public class DefaultAndroidDeviceInfo implements AndroidDeviceInfo {
    /**
     * Declared explicitly so Java serialization does not derive a UID from the class shape. A
     * field added or removed later then keeps older streams readable, with missing fields left at
     * their defaults.
     */
    private static final long serialVersionUID = 1L;

    private String deviceName;
    private String productName;
    /**
     * Stored only: neither this class nor AndroidDeviceInfo has a getter for it, so it shows up
     * only in serialized output.
     */
    private String sdkVersion;
    /**
     * Boxed, unlike the other numbers, so an unset level stays null rather than 0. XStream omits
     * null fields from its output.
     */
    private Integer sdkLevel;
    private String processorName;
    private float cpuMaxFrequency;
    /**
     * Write-only here like sdkVersion; only the max and current frequencies are exposed through
     * the interface.
     */
    private float cpuMinFrequency;
    private float cpuCurrentFrequency;
    private int cpuCoreCount;
    /**
     * A second core count kept apart from cpuCoreCount. The two are set independently, and only
     * cpuCoreCount is returned by the interface.
     */
    private int jvmCpuCoreCount;
    private int totalMemory;
    private String glVendor;
    private String glRenderer;
    private String glVersion;
    /**
     * Holds whatever String was passed to setGlExtensions, with no splitting or checking.
     */
    private String glExtensions;
    /**
     * The six capability flags default to false, so a flag that is never set reads as unsupported.
     */
    private boolean vboSupported;
    private boolean frameBufferSupported;
    private boolean textureCombinerSupported;
    private boolean dot3CombinerSupported;
    private boolean crossbarCombinerSupported;
    private boolean cubeMapSupported;
    /**
     * The max limits default to 0 until set, so an unset limit cannot be told apart from a queried
     * value of 0.
     */
    private int maxLights;
    private int maxTextureSize;
    private int maxTextureUnits;
    private int maxRgbaBits;
    private int maxDepthBits;
    private int maxStencilBits;
    /**
     * Kept separate from glExtensions; either one is null if its setter is never called.
     */
    private String gl2Extensions;
    private String gl2ShaderVersion;
    private int screenWidth;
    private int screenHeight;
    private float screenRefreshRate;
    /**
     * The accessors are named getXDpi and setXDpi, while XStream writes the element under the
     * field name xDpi.
     */
    private int xDpi;
    private int yDpi;
    /**
     * Null if setSensors is never called; otherwise it holds the String as given.
     */
    private String sensors;

    @Override
    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    @Override
    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setSdkLevel(Integer sdkLevel) {
        this.sdkLevel = sdkLevel;
    }

    @Override
    public String getProcessorName() {
        return processorName;
    }

    public void setProcessorName(String processorName) {
        this.processorName = processorName;
    }

    @Override
    public float getCpuMaxFrequency() {
        return cpuMaxFrequency;
    }

    /**
     * No range check is made: any float, including a negative one or NaN, is stored as given, and
     * the same holds for every setter here.
     */
    public void setCpuMaxFrequency(float cpuMaxFrequency) {
        this.cpuMaxFrequency = cpuMaxFrequency;
    }

    public void setCpuMinFrequency(float cpuMinFrequency) {
        this.cpuMinFrequency = cpuMinFrequency;
    }

    @Override
    public float getCpuCurrentFrequency() {
        return cpuCurrentFrequency;
    }

    public void setCpuCurrentFrequency(float cpuCurrentFrequency) {
        this.cpuCurrentFrequency = cpuCurrentFrequency;
    }

    @Override
    public int getCpuCoreCount() {
        return cpuCoreCount;
    }

    public void setCpuCoreCount(int cpuCoreCount) {
        this.cpuCoreCount = cpuCoreCount;
    }

    public void setJvmCpuCoreCount(int jvmCpuCoreCount) {
        this.jvmCpuCoreCount = jvmCpuCoreCount;
    }

    @Override
    public int getTotalMemory() {
        return totalMemory;
    }

    public void setTotalMemory(int totalMemory) {
        this.totalMemory = totalMemory;
    }

    @Override
    public String getGlVendor() {
        return glVendor;
    }

    public void setGlVendor(String glVendor) {
        this.glVendor = glVendor;
    }

    @Override
    public String getGlRenderer() {
        return glRenderer;
    }

    public void setGlRenderer(String glRenderer) {
        this.glRenderer = glRenderer;
    }

    @Override
    public String getGlVersion() {
        return glVersion;
    }

    public void setGlVersion(String glVersion) {
        this.glVersion = glVersion;
    }

    @Override
    public String getGlExtensions() {
        return glExtensions;
    }

    public void setGlExtensions(String glExtensions) {
        this.glExtensions = glExtensions;
    }

    @Override
    public boolean isVboSupported() {
        return vboSupported;
    }

    public void setVboSupported(boolean vboSupported) {
        this.vboSupported = vboSupported;
    }

    @Override
    public boolean isFrameBufferSupported() {
        return frameBufferSupported;
    }

    public void setFrameBufferSupported(boolean frameBufferSupported) {
        this.frameBufferSupported = frameBufferSupported;
    }

    @Override
    public boolean isTextureCombinerSupported() {
        return textureCombinerSupported;
    }

    public void setTextureCombinerSupported(boolean textureCombinerSupported) {
        this.textureCombinerSupported = textureCombinerSupported;
    }

    @Override
    public boolean isDot3CombinerSupported() {
        return dot3CombinerSupported;
    }

    public void setDot3CombinerSupported(boolean dot3CombinerSupported) {
        this.dot3CombinerSupported = dot3CombinerSupported;
    }

    @Override
    public boolean isCrossbarCombinerSupported() {
        return crossbarCombinerSupported;
    }

    public void setCrossbarCombinerSupported(boolean crossbarCombinerSupported) {
        this.crossbarCombinerSupported = crossbarCombinerSupported;
    }

    @Override
    public boolean isCubeMapSupported() {
        return cubeMapSupported;
    }

    public void setCubeMapSupported(boolean cubeMapSupported) {
        this.cubeMapSupported = cubeMapSupported;
    }

    @Override
    public int getMaxLights() {
        return maxLights;
    }

    public void setMaxLights(int maxLights) {
        this.maxLights = maxLights;
    }

    @Override
    public int getMaxTextureSize() {
        return maxTextureSize;
    }

    public void setMaxTextureSize(int maxTextureSize) {
        this.maxTextureSize = maxTextureSize;
    }

    @Override
    public int getMaxTextureUnits() {
        return maxTextureUnits;
    }

    public void setMaxTextureUnits(int maxTextureUnits) {
        this.maxTextureUnits = maxTextureUnits;
    }

    @Override
    public int getMaxRgbaBits() {
        return maxRgbaBits;
    }

    public void setMaxRgbaBits(int maxRgbaBits) {
        this.maxRgbaBits = maxRgbaBits;
    }

    @Override
    public int getMaxDepthBits() {
        return maxDepthBits;
    }

    public void setMaxDepthBits(int maxDepthBits) {
        this.maxDepthBits = maxDepthBits;
    }

    @Override
    public int getMaxStencilBits() {
        return maxStencilBits;
    }

    public void setMaxStencilBits(int maxStencilBits) {
        this.maxStencilBits = maxStencilBits;
    }

    @Override
    public String getGl2Extensions() {
        return gl2Extensions;
    }

    public void setGl2Extensions(String gl2Extensions) {
        this.gl2Extensions = gl2Extensions;
    }

    @Override
    public String getGl2ShaderVersion() {
        return gl2ShaderVersion;
    }

    public void setGl2ShaderVersion(String gl2ShaderVersion) {
        this.gl2ShaderVersion = gl2ShaderVersion;
    }

    @Override
    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    @Override
    public int getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    @Override
    public float getScreenRefreshRate() {
        return screenRefreshRate;
    }

    public void setScreenRefreshRate(float screenRefreshRate) {
        this.screenRefreshRate = screenRefreshRate;
    }

    @Override
    public int getXDpi() {
        return xDpi;
    }

    public void setXDpi(int xDpi) {
        this.xDpi = xDpi;
    }

    @Override
    public int getYDpi() {
        return yDpi;
    }

    public void setYDpi(int yDpi) {
        this.yDpi = yDpi;
    }

    @Override
    public String getSensors() {
        return sensors;
    }

    public void setSensors(String sensors) {
        this.sensors = sensors;
    }
}
