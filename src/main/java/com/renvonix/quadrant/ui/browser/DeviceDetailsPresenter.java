/*
 * Turns an AndroidDeviceStats record, fetched through the benchmark client, into display content:
 * a score ranking chart and two styled text blocks, one for hardware and one for graphics.
 * buildDetails and buildGraphics each call a fixed sequence of section writers on one
 * SpannableStringBuilder and end with the disclaimer, so output order follows call order. Every
 * row goes through the SystemInfoFormatter, which turns resource ids into labels and values into
 * text. Several sections are dropped entirely when a guarding value is missing.
 */
package com.renvonix.quadrant.ui.browser;

import android.text.SpannableStringBuilder;

import com.renvonix.quadrant.api.device.AndroidDeviceStats;
import com.renvonix.quadrant.api.device.Device;
import com.renvonix.quadrant.api.device.DeviceScore;
import com.renvonix.quadrant.api.device.DeviceScoreComparator;
import com.renvonix.quadrant.ui.score.ScoreChartRenderer;
import com.renvonix.quadrant.ui.score.ScoreOptions;
import com.renvonix.quadrant.ui.standard.R;
import com.renvonix.quadrant.ui.sysinfo.SystemInfoFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ChartContainer;
import unnamed.ConsList;
import unnamed.SingleInstance;
import unnamed.NumberUtils;
import unnamed.Flagged;
import unnamed.StringUtils3;
import unnamed.TextBuilder;

/**
 * Device details presenter.
 */
@SingleInstance
public class DeviceDetailsPresenter extends BenchmarkClientHolder {
	
	@Flagged
	private final SystemInfoFormatter formatter = null;
	private SystemInfoFormatter getFormatter() {return this.formatter;}
	
	/**
	 * Renders the sorted score list as a chart in buildRanking.
	 */
	@Flagged
	private final ScoreChartRenderer scores = null;
	private ScoreChartRenderer getScores() {return this.scores;}

	/**
	 * Fetches device details.
	 * 
	 * @param device device
	 * @return details
	 */
	public AndroidDeviceStats fetchStats(Device device) {
		// The stats returned here are the input to buildRanking, buildDetails and buildGraphics.
		return (getClient().getDeviceStats(device));
	}
	
	public ChartContainer buildRanking(final AndroidDeviceStats stats) {
		// Example: three reference scores plus the device's own score give a four-entry sorted
		// list, passed as a ConsList to the renderer with default ScoreOptions.
		List<DeviceScore> scores = sortedReferenceScores(stats);
		return getScores().decorateChart(ConsList.fromList(scores), new ScoreOptions());
	}
	
	/**
	 * Builds device details.
	 * 
	 * @param stats device details
	 * @return formatted details
	 */
	public SpannableStringBuilder buildDetails(AndroidDeviceStats stats) {
		SpannableStringBuilder builder = new SpannableStringBuilder();
		
		// Device, CPU and memory always write a heading, while network, data and battery may write
		// nothing at all.
		appendDeviceSection(stats, builder);
		appendCpuSection(stats, builder);
		appendNetworkSection(stats, builder);
		appendDataSection(stats, builder);
		appendMemorySection(stats, builder);
		appendBatterySection(stats, builder);
		builder.append(resourceText(R.string.browser_disclaimer));
		
		return builder;
	}
	
	/**
	 * Builds graphics details.
	 * 
	 * @param stats device details
	 * @return formatted details
	 */
	public SpannableStringBuilder buildGraphics(AndroidDeviceStats stats) {
		SpannableStringBuilder builder = new SpannableStringBuilder();
		
		// Display and OpenGL always write headings; camera is skipped when no camera resolution is
		// known.
		appendDisplaySection(stats, builder);
		appendCameraSection(stats, builder);
		appendOpenGlSection(stats, builder);
		builder.append(resourceText(R.string.browser_disclaimer));
		
		return builder;
	}
	
	/**
	 * Reference scores plus the device's own score, sorted by the device score comparator.
	 */
	private List<DeviceScore> sortedReferenceScores(final AndroidDeviceStats stats) {
		// A null reference list counts as empty, and copying it into a new ArrayList means adding
		// the device's own score never changes the list held by stats.
		List<DeviceScore> scores = new ArrayList<DeviceScore>(stats.referenceScores() == null ? Collections.<DeviceScore>emptyList() : stats.referenceScores());
		// The device's own score joins only when hasScore reports one, so the chart can have zero
		// entries.
		if (stats.hasScore()) scores.add(stats.score());
		Collections.sort(scores, DeviceScoreComparator.getInstance());
		return scores;
	}
	
	private void appendDeviceSection(AndroidDeviceStats stats, SpannableStringBuilder builder) {
		builder.append(resourceText(R.string.system_info_device)).append("\n");
		builder.append(stats.fullDisplayName()).append("\n");
		appendIfPresent(builder, R.string.system_info_device_other_names, stats.otherNames());
		
		// Dimensions appear only when all three measurements exist, written as height x width x
		// thickness, each number as formatNumber renders it, followed by " mm".
		if (stats.width() != null && stats.height() != null && stats.thickness() != null) {
			String dimensions = String.format("%sx%sx%s mm", formatNumber(stats.height()), formatNumber(stats.width()), formatNumber(stats.thickness()));
			appendField(builder, R.string.system_info_device_dimensions, dimensions);
		}
		
		if (stats.weight() != null) {
			// Because weight is checked above, this row appears exactly when a weight exists, with
			// " g" after the number.
			appendIfPresent(builder, R.string.system_info_device_weight, new TextBuilder().append(formatNumber(stats.weight())).append(" g").toString());
		}
		
		builder.append("\n");
	}
	
	private void appendCpuSection(AndroidDeviceStats stats, SpannableStringBuilder builder) {
		builder.append(resourceText(R.string.system_info_cpu)).append("\n");
		appendIfPresent(builder, R.string.system_info_cpu_name, stats.cpuName());
		
		// A frequency of -1 leaves the max-frequency row out; any other value, including 0, is
		// formatted.
		if (stats.cpuFrequency() != -1) {
			appendField(builder, R.string.system_info_cpu_freq_max, getFormatter().formatFrequency(stats.cpuFrequency()));
		}
		
		// Core count is written unconditionally, even when it is zero.
		appendField(builder, R.string.system_info_cpu_cores, NumberUtils.boxInteger(stats.cpuCoreCount()));
		builder.append("\n");
	}

	private void appendNetworkSection(AndroidDeviceStats stats, SpannableStringBuilder builder) {
		// The heading is written only when at least one of the 2G and 3G values has text.
		// Within the section, null rows are still skipped one by one.
		if (StringUtils3.hasText(stats.network2g()) || StringUtils3.hasText(stats.network3g())) {
			builder.append(resourceText(R.string.system_info_network)).append("\n");
			appendIfPresent(builder, R.string.system_info_network_2g, stats.network2g());
			appendIfPresent(builder, R.string.system_info_network_3g, stats.network3g());
			builder.append("\n");
		}
	}

	private void appendDataSection(AndroidDeviceStats stats, SpannableStringBuilder builder) {
		// Only data3g gates this section: if it has no text, the WLAN, GPRS, EDGE, USB, Bluetooth
		// and infrared rows are dropped too, even when they hold values.
		if (StringUtils3.hasText(stats.data3g())) {
			builder.append(resourceText(R.string.system_info_data)).append("\n");
			appendIfPresent(builder, R.string.system_info_data_3g, stats.data3g());
			appendIfPresent(builder, R.string.system_info_data_wlan, stats.dataWlan());
			appendIfPresent(builder, R.string.system_info_data_gprs, stats.dataGprs());
			appendIfPresent(builder, R.string.system_info_data_edge, stats.dataEdge());
			appendIfPresent(builder, R.string.system_info_data_usb, stats.dataUsb());
			appendIfPresent(builder, R.string.system_info_data_bluetooth, stats.dataBluetooth());
			// The infrared row is skipped only if formatBoolean returns null.
			appendIfPresent(builder, R.string.system_info_data_infrared, getFormatter().formatBoolean(stats.infrared()));
			builder.append("\n");
		}
	}

	private void appendMemorySection(AndroidDeviceStats stats, SpannableStringBuilder builder) {
		// Total memory is written through formatMemory with no check for a missing value.
		builder.append(resourceText(R.string.system_info_memory));
		builder.append("\n");
		appendField(builder, R.string.system_info_memory_total, getFormatter().formatMemory(stats.totalMemory()));
		builder.append("\n");
	}

	private SpannableStringBuilder appendBatterySection(AndroidDeviceStats stats, SpannableStringBuilder builder) {
		// Battery capacity gates the section, while battery type may still be absent; intValue
		// drops any fractional part of the capacity before " mAh" is appended.
		if (stats.batteryCapacity() != null) {
			builder.append(resourceText(R.string.system_info_device_battery)).append("\n");
			appendIfPresent(builder, R.string.system_info_device_battery_type, stats.batteryType());
			appendField(builder, R.string.system_info_device_battery_capacity, new TextBuilder().append(stats.batteryCapacity().intValue()).append(" mAh").toString());
			builder.append("\n");
		}
		
		return builder;
	}
	
	private void appendOpenGlSection(AndroidDeviceStats stats, SpannableStringBuilder builder) {
		builder.append(resourceText(R.string.system_info_opengl)).append("\n");
		appendField(builder, R.string.system_info_opengl_vendor, stats.glVendor());
		// The renderer row takes a plain string label through appendLabeledValue instead of a
		// resource id like its neighbours.
		appendTo(builder, resourceString(R.string.system_info_opengl_renderer), stats.glRenderer());
		appendField(builder, R.string.system_info_opengl_version, stats.glVersion());
		builder.append("\n");
		// Limits are written unconditionally as boxed integers.
		appendField(builder, R.string.system_info_opengl_max_color_bits, NumberUtils.boxInteger(stats.maxRgbaBits()));
		appendField(builder, R.string.system_info_opengl_max_depth_bits, NumberUtils.boxInteger(stats.maxDepthBits()));
		appendField(builder, R.string.system_info_opengl_max_stencil_bits, NumberUtils.boxInteger(stats.maxStencilBits()));
		appendField(builder, R.string.system_info_opengl_max_texture_units, NumberUtils.boxInteger(stats.maxTextureUnits()));
		appendField(builder, R.string.system_info_opengl_max_texture_size, NumberUtils.boxInteger(stats.maxTextureSize()));
		appendField(builder, R.string.system_info_opengl_max_lights, NumberUtils.boxInteger(stats.maxLights()));
		builder.append("\n");
		// Capability flags are boxed and passed straight to appendValue with no null check.
		getFormatter().appendValue(builder, R.string.system_info_opengl_vbo, NumberUtils.boxBoolean(stats.vboSupported()));
		getFormatter().appendValue(builder, R.string.system_info_opengl_frame_buffer, NumberUtils.boxBoolean(stats.frameBufferSupported()));
		getFormatter().appendValue(builder, R.string.system_info_opengl_cube_map, NumberUtils.boxBoolean(stats.cubeMapSupported()));
		getFormatter().appendValue(builder, R.string.system_info_opengl_texture_combiners, NumberUtils.boxBoolean(stats.textureCombinerSupported()));
		getFormatter().appendValue(builder, R.string.system_info_opengl_dot3_combiner, NumberUtils.boxBoolean(stats.dot3CombinerSupported()));
		getFormatter().appendValue(builder, R.string.system_info_opengl_crossbar_combiner, NumberUtils.boxBoolean(stats.crossbarCombinerSupported()));
		builder.append("\n");
		// A leading newline puts the extension lines below the label instead of beside it.
		appendField(builder, R.string.system_info_opengl_extensions, new TextBuilder().appendChar('\n').append(getFormatter().formatLines(stats.glExtensions())).toString());
		builder.append("\n");
	}

	private void appendDisplaySection(AndroidDeviceStats stats, SpannableStringBuilder builder) {
		builder.append(resourceText(R.string.system_info_display)).append("\n");
		// Resolution is width x height, for example 480 and 800 give "480x800".
		appendField(builder, R.string.system_info_display_resolution, new TextBuilder().append(stats.screenWidth()).append("x").append(NumberUtils.boxInteger(stats.screenHeight())).toString());
		// %d needs integer arguments, so the DPI values are boxed to Integer; 240 and 240 give
		// "240x240".
		appendField(builder, R.string.system_info_display_dpi, String.format("%dx%d", NumberUtils.boxInteger(stats.screenXDpi()),
                NumberUtils.boxInteger(stats.screenYDpi())));
		
		// The size row needs a non-null screen size, converted to float before formatting.
		if (stats.screenSize() != null) {
			appendField(builder, R.string.system_info_display_size, getFormatter().formatSize(stats.screenSize().floatValue()));
		}
		
		appendIfPresent(builder, R.string.system_info_display_type, stats.screenType());
		appendField(builder, R.string.system_info_display_refresh, getFormatter().formatRefreshRate(stats.screenRefreshRate()));
		builder.append("\n");
	}
	
	private void appendCameraSection(AndroidDeviceStats stats, SpannableStringBuilder builder) {
		// The camera heading, flash and video rows all depend on a known resolution; width and
		// height go along so the formatter can combine them.
		if (stats.cameraResolution() != null) {
			builder.append(resourceText(R.string.system_info_camera)).append("\n");
			appendField(builder, R.string.system_info_camera_resolution, getFormatter().formatCamera(stats.cameraResolution(), stats.cameraResolutionWidth(), stats.cameraResolutionHeight()));
			appendIfPresent(builder, R.string.system_info_camera_flash, stats.cameraFlash());
			appendIfPresent(builder, R.string.system_info_camera_video, stats.video());
			builder.append("\n");
		}
	}
	
	/**
	 * Unlike appendIfPresent, passes null values on to the formatter.
	 */
	private void appendField(SpannableStringBuilder builder, int key, Object value) {
		getFormatter().appendValue(builder, key, value);
	}
	
	/**
	 * Skips the row only for null; an empty string is still written.
	 */
	private void appendIfPresent(SpannableStringBuilder builder, int key, Object value) {
		if (value != null) getFormatter().appendValue(builder, key, value);
	}
	
	/**
	 * Takes a ready label text instead of a resource id, and accepts any Appendable.
	 */
	private void appendTo(Appendable builder, CharSequence key, Object value) {
		getFormatter().appendLabeledValue(builder, key, value);
	}
	
	private String formatNumber(Number number) {
		return getFormatter().formatNumber(number);
	}
	
	private CharSequence resourceText(int resource) {
		return getFormatter().getText2(resource);
	}
	
	private String resourceString(int resource) {
		return getFormatter().getString2(resource);
	}
	
}
