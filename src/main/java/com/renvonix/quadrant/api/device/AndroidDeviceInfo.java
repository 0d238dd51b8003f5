/*
 * Read-only view of a device's hardware, OpenGL, screen and sensor details.
 * DefaultAndroidDeviceInfo implements it with plain fields and setters. It extends Serializable,
 * so any implementation must keep its state serializable.
 */
package com.renvonix.quadrant.api.device;

import java.io.Serializable;

/**
 * Hardware and software description of this device, sent with a benchmark result.
 */
public interface AndroidDeviceInfo extends Serializable {
    String getDeviceName();

    String getProductName();

    String getProcessorName();

    float getCpuMaxFrequency();

    float getCpuCurrentFrequency();

    int getCpuCoreCount();

    int getTotalMemory();

    String getGlVendor();

    String getGlRenderer();

    String getGlVersion();

    /**
     * The whole extension list comes back as one String, and splitting it is left to the caller.
     */
    String getGlExtensions();

    boolean isVboSupported();

    boolean isFrameBufferSupported();

    boolean isTextureCombinerSupported();

    boolean isDot3CombinerSupported();

    boolean isCrossbarCombinerSupported();

    boolean isCubeMapSupported();

    int getMaxLights();

    int getMaxTextureSize();

    int getMaxTextureUnits();

    int getMaxRgbaBits();

    int getMaxDepthBits();

    int getMaxStencilBits();

    String getGl2Extensions();

    String getGl2ShaderVersion();

    int getScreenWidth();

    int getScreenHeight();

    float getScreenRefreshRate();

    int getXDpi();

    int getYDpi();

    /**
     * Sensors also come back as a single String, not as a collection.
     */
    String getSensors();
}
