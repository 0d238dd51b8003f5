/*
 * A device record that extends the common manufacturer and model stats with graphics limits,
 * feature flags, OpenGL strings, and camera, radio, sensor and screen details. Each field can be
 * read and written in two styles: a bare accessor with a field_$eq setter, and bean getX or isX
 * and setX methods. The bean getters call the bare accessors, but both setter styles write the
 * field directly. So overriding a bare accessor changes what the getter returns, while overriding
 * one setter leaves the other unchanged. The class only carries data and checks no values.
 */
package com.renvonix.quadrant.api.device;

import unnamed.SerialAlias;

@SerialAlias( name = "deviceStats")
public class AndroidDeviceStats extends DeviceStats {
	/**
	 * Integer graphics limits. They are 0 until set, because int fields default to zero.
	 */
	private int maxDepthBits;

	private int maxLights;

	private int maxRgbaBits;

	private int maxStencilBits;

	private int maxTextureSize;

	private int maxTextureUnits;

	/**
	 * Feature flags default to false, so an unset flag reads the same as an unsupported feature.
	 */
	private boolean frameBufferSupported;

	private boolean vboSupported;

	private boolean cubeMapSupported;

	private boolean dot3CombinerSupported;

	private boolean crossbarCombinerSupported;

	private boolean textureCombinerSupported;

	/**
	 * Free-form text, null until set.
	 */
	private String video;

	private String radio;

	/**
	 * A boxed Float rather than a float, so a missing camera value reads as null instead of 0.
	 */
	private Float cameraResolution;

	private String sensors;

	/**
	 * A primitive float, so unlike the camera values it reads 0.0 when never set.
	 */
	private float screenRefreshRate;

	/**
	 * OpenGL description strings, stored as given and null until set.
	 */
	private String glVersion;

	private String gl2ShaderVersion;

	private String glRenderer;

	private String glVendor;

	private String glExtensions;

	private String gl2Extensions;

	private String cameraFlash;

	/**
	 * Boxed Integer dimensions, so an unknown width or height stays null instead of 0.
	 */
	private Integer cameraResolutionHeight;

	private Integer cameraResolutionWidth;

	/**
	 * The secondary-camera values mirror the primary ones and are also null until set.
	 */
	private Float secondaryCameraResolution;

	private String secondaryCameraFlash;

	private Integer secondaryCameraResolutionHeight;

	private Integer secondaryCameraResolutionWidth;

	public AndroidDeviceStats(String manufacturer, String model) {
		// DeviceStats keeps manufacturer and model; every field declared here starts at its
		// default.
		super(manufacturer, model);
	}

	/**
	 * 
	 * @return cameraFlash
	 */

	public String cameraFlash() {
		// The bare accessor that getCameraFlash reads through; it returns null when no flash value
		// was set.
		return cameraFlash;
	}

	/**
	 * Writes the field directly, exactly as setCameraFlash does.
	 */
	public void cameraFlash_$eq(String cameraFlash) {
		this.cameraFlash = cameraFlash;
	}

	/**
	 * 
	 * @return cameraResolution
	 */

	public Float cameraResolution() {
		// Null when unknown, so callers that unbox to float must check for null first.
		return cameraResolution;
	}

	/**
	 * 
	 * @return cameraResolutionHeight
	 */

	public Integer cameraResolutionHeight() {
		return cameraResolutionHeight;
	}

	/**
	 * Null is accepted and clears a height that was set before.
	 */
	public void cameraResolutionHeight_$eq(Integer height) {
		this.cameraResolutionHeight = height;
	}

	/**
	 * 
	 * @return cameraResolutionWidth
	 */

	public Integer cameraResolutionWidth() {
		return cameraResolutionWidth;
	}

	public void cameraResolutionWidth_$eq(Integer width) {
		this.cameraResolutionWidth = width;
	}

	/**
	 * Accepts null, after which getCameraResolution returns null again.
	 */
	public void cameraResolution_$eq(Float cameraResolution) {
		this.cameraResolution = cameraResolution;
	}

	/**
	 * 
	 * @return crossbarCombinerSupported
	 */

	public boolean crossbarCombinerSupported() {
		return crossbarCombinerSupported;
	}

	public void crossbarCombinerSupported_$eq(boolean crossbarCombinerSupported) {
		this.crossbarCombinerSupported = crossbarCombinerSupported;
	}

	/**
	 * 
	 * @return cubeMapSupported
	 */

	public boolean cubeMapSupported() {
		return cubeMapSupported;
	}

	public void cubeMapSupported_$eq(boolean cubeMapSupported) {
		this.cubeMapSupported = cubeMapSupported;
	}

	/**
	 * 
	 * @return dot3CombinerSupported
	 */

	public boolean dot3CombinerSupported() {
		return dot3CombinerSupported;
	}

	public void dot3CombinerSupported_$eq(boolean dot3CombinerSupported) {
		this.dot3CombinerSupported = dot3CombinerSupported;
	}

	/**
	 * 
	 * @return frameBufferSupported
	 */

	public boolean frameBufferSupported() {
		return frameBufferSupported;
	}

	public void frameBufferSupported_$eq(boolean frameBufferSupported) {
		this.frameBufferSupported = frameBufferSupported;
	}

	public String getCameraFlash() {
		// The bean getters delegate to the bare accessors, so a subclass override of cameraFlash()
		// also changes what this returns.
		return cameraFlash();
	}

	public Float getCameraResolution() {
		return cameraResolution();
	}

	public Integer getCameraResolutionHeight() {
		return cameraResolutionHeight();
	}

	public Integer getCameraResolutionWidth() {
		return cameraResolutionWidth();
	}

	public String getGl2Extensions() {
		return gl2Extensions();
	}

	public String getGl2ShaderVersion() {
		return gl2ShaderVersion();
	}

	public String getGlExtensions() {
		return glExtensions();
	}

	public String getGlRenderer() {
		return glRenderer();
	}

	public String getGlVendor() {
		return glVendor();
	}

	public String getGlVersion() {
		return glVersion();
	}

	public int getMaxDepthBits() {
		// Returns 0 for an unset limit, which callers cannot tell apart from a reported zero.
		return maxDepthBits();
	}

	public int getMaxLights() {
		return maxLights();
	}

	public int getMaxRgbaBits() {
		return maxRgbaBits();
	}

	public int getMaxStencilBits() {
		return maxStencilBits();
	}

	public int getMaxTextureSize() {
		return maxTextureSize();
	}

	public int getMaxTextureUnits() {
		return maxTextureUnits();
	}

	public String getRadio() {
		return radio();
	}

	public float getScreenRefreshRate() {
		// Returns 0.0 when no rate was recorded.
		return screenRefreshRate();
	}

	public String getSecondaryCameraFlash() {
		return secondaryCameraFlash();
	}

	public Float getSecondaryCameraResolution() {
		// May return null, like the other boxed camera getters.
		return secondaryCameraResolution();
	}

	public Integer getSecondaryCameraResolutionHeight() {
		return secondaryCameraResolutionHeight();
	}

	public Integer getSecondaryCameraResolutionWidth() {
		return secondaryCameraResolutionWidth();
	}

	public String getSensors() {
		return sensors();
	}

	public String getVideo() {
		return video();
	}

	/**
	 * 
	 * @return gl2Extensions
	 */

	public String gl2Extensions() {
		return gl2Extensions;
	}

	public void gl2Extensions_$eq(String extensions) {
		this.gl2Extensions = extensions;
	}

	/**
	 * 
	 * @return gl2ShaderVersion
	 */

	public String gl2ShaderVersion() {
		return gl2ShaderVersion;
	}

	public void gl2ShaderVersion_$eq(String shaderVersion) {
		this.gl2ShaderVersion = shaderVersion;
	}

	/**
	 * 
	 * @return glExtensions
	 */

	public String glExtensions() {
		return glExtensions;
	}

	public void glExtensions_$eq(String glExtensions) {
		this.glExtensions = glExtensions;
	}

	/**
	 * 
	 * @return glRenderer
	 */

	public String glRenderer() {
		return glRenderer;
	}

	public void glRenderer_$eq(String glRenderer) {
		this.glRenderer = glRenderer;
	}

	/**
	 * 
	 * @return glVendor
	 */

	public String glVendor() {
		return glVendor;
	}

	public void glVendor_$eq(String glVendor) {
		this.glVendor = glVendor;
	}

	/**
	 * 
	 * @return glVersion
	 */

	public String glVersion() {
		return glVersion;
	}

	public void glVersion_$eq(String glVersion) {
		this.glVersion = glVersion;
	}

	public boolean isCrossbarCombinerSupported() {
		// Boolean fields use is-prefixed bean getters instead of get-prefixed ones, and each
		// delegates to its bare accessor.
		return crossbarCombinerSupported();
	}

	public boolean isCubeMapSupported() {
		return cubeMapSupported();
	}

	public boolean isDot3CombinerSupported() {
		return dot3CombinerSupported();
	}

	public boolean isFrameBufferSupported() {
		return frameBufferSupported();
	}

	public boolean isTextureCombinerSupported() {
		return textureCombinerSupported();
	}

	public boolean isVboSupported() {
		return vboSupported();
	}

	/**
	 * 
	 * @return maxDepthBits
	 */

	public int maxDepthBits() {
		// The bare accessor that getMaxDepthBits reads through.
		return maxDepthBits;
	}

	public void maxDepthBits_$eq(int maxDepthBits) {
		this.maxDepthBits = maxDepthBits;
	}

	/**
	 * 
	 * @return maxLights
	 */

	public int maxLights() {
		return maxLights;
	}

	public void maxLights_$eq(int maxLights) {
		this.maxLights = maxLights;
	}

	/**
	 * 
	 * @return maxRgbaBits
	 */

	public int maxRgbaBits() {
		return maxRgbaBits;
	}

	public void maxRgbaBits_$eq(int maxRgbaBits) {
		this.maxRgbaBits = maxRgbaBits;
	}

	/**
	 * 
	 * @return maxStencilBits
	 */

	public int maxStencilBits() {
		return maxStencilBits;
	}

	public void maxStencilBits_$eq(int maxStencilBits) {
		this.maxStencilBits = maxStencilBits;
	}

	/**
	 * 
	 * @return maxTextureSize
	 */

	public int maxTextureSize() {
		return maxTextureSize;
	}

	public void maxTextureSize_$eq(int maxTextureSize) {
		this.maxTextureSize = maxTextureSize;
	}

	/**
	 * 
	 * @return maxTextureUnits
	 */

	public int maxTextureUnits() {
		return maxTextureUnits;
	}

	public void maxTextureUnits_$eq(int maxTextureUnits) {
		this.maxTextureUnits = maxTextureUnits;
	}

	/**
	 * 
	 * @return radio
	 */

	public String radio() {
		return radio;
	}

	public void radio_$eq(String radio) {
		this.radio = radio;
	}

	/**
	 * 
	 * @return screenRefreshRate
	 */

	public float screenRefreshRate() {
		return screenRefreshRate;
	}

	public void screenRefreshRate_$eq(float screenRefreshRate) {
		this.screenRefreshRate = screenRefreshRate;
	}

	/**
	 * 
	 * @return secondaryCameraFlash
	 */

	public String secondaryCameraFlash() {
		return secondaryCameraFlash;
	}

	public void secondaryCameraFlash_$eq(String secondaryCameraFlash) {
		this.secondaryCameraFlash = secondaryCameraFlash;
	}

	/**
	 * 
	 * @return secondaryCameraResolution
	 */

	public Float secondaryCameraResolution() {
		return secondaryCameraResolution;
	}

	/**
	 * 
	 * @return secondaryCameraResolutionHeight
	 */

	public Integer secondaryCameraResolutionHeight() {
		return secondaryCameraResolutionHeight;
	}

	public void secondaryCameraResolutionHeight_$eq(Integer height) {
		this.secondaryCameraResolutionHeight = height;
	}

	/**
	 * 
	 * @return secondaryCameraResolutionWidth
	 */

	public Integer secondaryCameraResolutionWidth() {
		return secondaryCameraResolutionWidth;
	}

	public void secondaryCameraResolutionWidth_$eq(Integer width) {
		this.secondaryCameraResolutionWidth = width;
	}

	public void secondaryCameraResolution_$eq(Float secondaryCameraResolution) {
		this.secondaryCameraResolution = secondaryCameraResolution;
	}

	/**
	 * 
	 * @return sensors
	 */

	public String sensors() {
		return sensors;
	}

	public void sensors_$eq(String sensors) {
		this.sensors = sensors;
	}

	public void setCameraFlash(String cameraFlash) {
		// Bean setters assign the field directly instead of calling the field_$eq form, so
		// overriding cameraFlash_$eq does not change what this setter does.
		this.cameraFlash = cameraFlash;
	}

	public void setCameraResolution(Float cameraResolution) {
		this.cameraResolution = cameraResolution;
	}

	public void setCameraResolutionHeight(Integer height) {
		this.cameraResolutionHeight = height;
	}

	public void setCameraResolutionWidth(Integer width) {
		this.cameraResolutionWidth = width;
	}

	public void setCrossbarCombinerSupported(boolean crossbarCombinerSupported) {
		this.crossbarCombinerSupported = crossbarCombinerSupported;
	}

	public void setCubeMapSupported(boolean cubeMapSupported) {
		this.cubeMapSupported = cubeMapSupported;
	}

	public void setDot3CombinerSupported(boolean dot3CombinerSupported) {
		this.dot3CombinerSupported = dot3CombinerSupported;
	}

	public void setFrameBufferSupported(boolean frameBufferSupported) {
		this.frameBufferSupported = frameBufferSupported;
	}

	public void setGl2Extensions(String extensions) {
		this.gl2Extensions = extensions;
	}

	public void setGl2ShaderVersion(String shaderVersion) {
		this.gl2ShaderVersion = shaderVersion;
	}

	public void setGlExtensions(String glExtensions) {
		this.glExtensions = glExtensions;
	}

	public void setGlRenderer(String glRenderer) {
		this.glRenderer = glRenderer;
	}

	public void setGlVendor(String glVendor) {
		this.glVendor = glVendor;
	}

	public void setGlVersion(String glVersion) {
		this.glVersion = glVersion;
	}

	public void setMaxDepthBits(int maxDepthBits) {
		// No range check: any int, including a negative one, is stored.
		this.maxDepthBits = maxDepthBits;
	}

	public void setMaxLights(int maxLights) {
		this.maxLights = maxLights;
	}

	public void setMaxRgbaBits(int maxRgbaBits) {
		this.maxRgbaBits = maxRgbaBits;
	}

	public void setMaxStencilBits(int maxStencilBits) {
		this.maxStencilBits = maxStencilBits;
	}

	public void setMaxTextureSize(int maxTextureSize) {
		this.maxTextureSize = maxTextureSize;
	}

	public void setMaxTextureUnits(int maxTextureUnits) {
		this.maxTextureUnits = maxTextureUnits;
	}

	public void setRadio(String radio) {
		this.radio = radio;
	}

	public void setScreenRefreshRate(float screenRefreshRate) {
		// Stored as given, with no check for zero, negative or NaN values.
		this.screenRefreshRate = screenRefreshRate;
	}

	public void setSecondaryCameraFlash(String secondaryCameraFlash) {
		this.secondaryCameraFlash = secondaryCameraFlash;
	}

	public void setSecondaryCameraResolution(Float secondaryCameraResolution) {
		this.secondaryCameraResolution = secondaryCameraResolution;
	}

	public void setSecondaryCameraResolutionHeight(Integer height) {
		this.secondaryCameraResolutionHeight = height;
	}

	public void setSecondaryCameraResolutionWidth(Integer width) {
		this.secondaryCameraResolutionWidth = width;
	}

	public void setSensors(String sensors) {
		this.sensors = sensors;
	}

	public void setTextureCombinerSupported(boolean textureCombinerSupported) {
		// Writes the same field as textureCombinerSupported_$eq; the last call wins.
		this.textureCombinerSupported = textureCombinerSupported;
	}

	public void setVboSupported(boolean vboSupported) {
		this.vboSupported = vboSupported;
	}

	public void setVideo(String video) {
		this.video = video;
	}

	/**
	 * 
	 * @return textureCombinerSupported
	 */

	public boolean textureCombinerSupported() {
		return textureCombinerSupported;
	}

	public void textureCombinerSupported_$eq(boolean textureCombinerSupported) {
		this.textureCombinerSupported = textureCombinerSupported;
	}

	/**
	 * 
	 * @return vboSupported
	 */

	public boolean vboSupported() {
		return vboSupported;
	}

	public void vboSupported_$eq(boolean vboSupported) {
		this.vboSupported = vboSupported;
	}

	/**
	 * 
	 * @return video
	 */

	public String video() {
		// Like the other fields, video() and getVideo() return the same stored value.
		return video;
	}

	public void video_$eq(String video) {
		this.video = video;
	}

}
