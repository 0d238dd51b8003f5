package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Field;

import com.renvonix.quadrant.api.device.AndroidDeviceInfo;
import com.renvonix.quadrant.api.device.DefaultAndroidDeviceInfo;
import com.renvonix.quadrant.util.RendererInfoStore;

/**
 * Collects info into an
 * {@link com.renvonix.quadrant.api.device.AndroidDeviceInfo} object.
 */
@SingleInstance
public class DeviceInfoProvider implements DeviceInfoSource, Logging {

	/**
	 * Fields below are read only through the private getters; the container fills them after the
	 * constructor's null assignments.
	 */
	private @Flagged final Context context;
	private @Flagged final InfoSource telemetry;
	private @Flagged final MemInfoProvider memoryInfo;
	private @Flagged final RendererInfoStore displayHolder;
	private @Flagged final SensorManager sensorManager;
	private AndroidDeviceInfo deviceInfo;
	private ResultObserver glInfoHolder;

	public DeviceInfoProvider() {
		LoggingSupport.init(this);
		context = null;
		telemetry = null;
		memoryInfo = null;
		displayHolder = null;
		sensorManager = null;
	}

	private void setDeviceInfo(AndroidDeviceInfo deviceInfo) {
		this.deviceInfo = deviceInfo;
	}

	private Context getContext() {
		return context;
	}

	private InfoSource getTelemetry() {
		return telemetry;
	}

	private MemInfoProvider getMemoryInfo() {
		return memoryInfo;
	}

	private RendererInfoStore getDisplayHolder() {
		return displayHolder;
	}

	private SensorManager getSensorManager() {
		return sensorManager;
	}

	private AndroidDeviceInfo getCachedDeviceInfo() {
		return deviceInfo;
	}

	/**
	 * Joins the elements with a bare comma and no spaces, e.g. three sensors give "a,b,c".
	 */
	public String join(Descriptor<Object> collection) {
		return collection.joinWith(",");
	}

	/**
	 * Returns the device info, building it on first use.
	 */
	@Override
	public AndroidDeviceInfo getDeviceInfo() {
		// The first call builds and caches the result; later calls return that same object and
		// never rebuild it.
		if (getCachedDeviceInfo() == null) {
			setDeviceInfo(buildDeviceInfo());
		}

		return getCachedDeviceInfo();
	}

	/**
	 * Builds an {@link AndroidDeviceInfo} object.
	 * 
	 * @return The created {@link AndroidDeviceInfo} object.
	 */
	public DefaultAndroidDeviceInfo buildDeviceInfo() {
		DefaultAndroidDeviceInfo deviceInfo = new DefaultAndroidDeviceInfo();

		// Device Information
		deviceInfo.setDeviceName( Build.MODEL );
		deviceInfo.setProductName( Build.PRODUCT );
		deviceInfo.setSdkVersion( Build.VERSION.RELEASE );
		deviceInfo.setSdkLevel( Predef.instance.boxInt(getSdkInt()) );

		// Processor
		CpuInfo cpuInfo = getTelemetry().get();

		deviceInfo.setProcessorName( cpuInfo.name() );
		deviceInfo.setCpuMaxFrequency( cpuInfo.maxFreq() );
		deviceInfo.setCpuMinFrequency( cpuInfo.minFreq() );
		deviceInfo.setCpuCurrentFrequency( cpuInfo.freq() );
		deviceInfo.setCpuCoreCount( cpuInfo.cores() );
		deviceInfo.setJvmCpuCoreCount( cpuInfo.processors() );

		// Memory
		deviceInfo.setTotalMemory((int) (getMemoryInfo().getInfo().totalBytes() / 1024L));

		// Graphics
		RendererInfo glInfo = getDisplayHolder().getRendererInfo();

		deviceInfo.setGlVendor( glInfo.vendor() );
		deviceInfo.setGlRenderer( glInfo.renderer() );
		deviceInfo.setGlVersion( glInfo.version() );
		deviceInfo.setGlExtensions( glInfo.extensions() );
		deviceInfo.setVboSupported( glInfo.vboSupported() );
		deviceInfo.setFrameBufferSupported( glInfo.frameBufferSupported() );
		deviceInfo.setTextureCombinerSupported( glInfo.textureCombinerSupported() );
		deviceInfo.setDot3CombinerSupported( glInfo.dot3CombinerSupported() );
		deviceInfo.setCrossbarCombinerSupported( glInfo.crossbarCombinerSupported() );
		deviceInfo.setCubeMapSupported( glInfo.cubeMapSupported() );
		deviceInfo.setMaxLights( glInfo.maxLights() );
		deviceInfo.setMaxTextureSize( glInfo.maxTextureSize() );
		deviceInfo.setMaxTextureUnits( glInfo.maxTextureUnits() );
		deviceInfo.setMaxRgbaBits( glInfo.maxRgbaBits() );
		deviceInfo.setMaxDepthBits( glInfo.maxDepthBits() );
		deviceInfo.setMaxStencilBits( glInfo.maxStencilBits() );

		com.renvonix.quadrant.util.Gles20RendererInfo gl2Info = getDisplayHolder().getGles20Info();

		deviceInfo.setGl2Extensions( gl2Info.getExtensions() );
		deviceInfo.setGl2ShaderVersion( gl2Info.getShaderLanguageVersion() );

		DisplayMetrics displayMetrics = new DisplayMetrics();
		WindowManager windowManager = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();

		// getMetrics fills the passed object in place, so it must run before the dpi values are
		// read below.
		display.getMetrics(displayMetrics);

		deviceInfo.setScreenWidth( display.getWidth() );
		deviceInfo.setScreenHeight( display.getHeight() );
		deviceInfo.setScreenRefreshRate( display.getRefreshRate() );
		// Density is rounded to the nearest whole dpi, e.g. 159.5 becomes 160.
		deviceInfo.setXDpi( Math.round(displayMetrics.xdpi) );
		deviceInfo.setYDpi( Math.round(displayMetrics.ydpi) );

		// Sensors
		deviceInfo.setSensors(join(Adapters.instance.wrapList(getSensorManager().getSensorList( Sensor.TYPE_ALL )).mapAll(new SensorMapper(this), BeanFactory.INSTANCE.createFactory())));

		return deviceInfo;
	}

	/**
	 * Reads {@code Build.VERSION.SDK_INT} through reflection, falling back to 3
	 * when the field cannot be read.
	 * 
	 * @return The SDK int.
	 */
	public int getSdkInt() {
		int sdkInt = 3;

		try {
			Field field = Build.VERSION.class.getField( "SDK_INT" );

			// SDK_INT is static, so the receiver argument is null.
			sdkInt = field.getInt( null );
		} catch (Exception e) {
			// Field not readable; keep the fallback.
		}

		return sdkInt;
	}

	/**
	 * Bit 1 marks that glInfoHolder has been provided. It is volatile so the unlocked read in
	 * log() sees the write made under the lock.
	 */
	public volatile int initState;

	@Override
	public ResultObserver log() {
		// Double-checked: the unlocked test skips the lock once set, and the locked test makes
		// createLogger run at most once.
		if ((initState & 1) == 0) {
			synchronized (this) {
				if ((initState & 1) == 0) {
					glInfoHolder = LoggingSupport.createLogger(this);

					// Set only after glInfoHolder is assigned, so a reader that sees the bit also
					// sees the holder.
					initState |= 1;
				}

				Unit unit = Unit.INSTANCE;
			}
		}
		return glInfoHolder;
	}
}
