/*
 * Assembles the text of the system info screens from Android system services, Build constants, JVM
 * properties and the CPU, memory and renderer sources held in its fields. Each section method
 * starts a fresh Appendable from newAppendable. It writes a localized header and label: value rows
 * through SystemInfoFormatter, and most sections end with a blank line. The public entry points
 * getSystemInfo, getDisplaySystemInfo and getNetworkSystemInfo append later sections onto the
 * first section's builder and cast the result back with toCharSequence. Many values are fetched
 * through small Callable2 objects handed to SafeDereference instead of being read directly, and an
 * IOException from any section is rethrown unchecked.
 */
package com.renvonix.quadrant.ui.sysinfo;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.renvonix.quadrant.ui.standard.R;
import com.renvonix.quadrant.util.SafeDereference$;

import java.io.IOException;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.List;

import unnamed.Adapters;
import unnamed.Collector;
import unnamed.CpuInfo;
import unnamed.Delegates;
import unnamed.DisplayInfo;
import unnamed.Flagged;
import unnamed.RendererInfo;
import unnamed.IdentityMonad;
import unnamed.InfoSource;
import unnamed.MemInfo;
import unnamed.MemInfoProvider;
import unnamed.Nil;
import unnamed.NumberUtils;
import unnamed.Predef;
import unnamed.EglConfigInfo;
import unnamed.Sequence;
import unnamed.TextBuilder;
import unnamed.Unit;

public class SystemInfoBuilder {
    /**
     * Read only by defaultDisplay, which calls getDefaultDisplay on it without a null check.
     */
    @Flagged
    private final WindowManager windowManager = null;
    @Flagged
    private final InfoSource infoHolder = null;
    @Flagged
    private final MemInfoProvider memorySource = null;
    @Flagged
    private final DisplayInfo displayInfo = null;
    @Flagged
    private final SensorManager sensorManager = null;
    /**
     * Supplies both the RendererInfo and the Gles20RendererInfo that the OpenGL block and
     * GlInfoSupplier read.
     */
    @Flagged
    private final com.renvonix.quadrant.util.RendererInfoStore deviceInfo = null;
    /**
     * Labels, number formats and row writing all go through this formatter, so each append helper
     * depends on it being set.
     */
    @Flagged
    private SystemInfoFormatter formatter = null;

    /**
     * appendCpu calls each getter on the info object directly, so the value from CpuInfoSupplier
     * must be non-null.
     */
    private Appendable cpuSection() throws IOException {
        return appendCpu((CpuInfo) SafeDereference$.MODULE$.$qmark_3(new CpuInfoSupplier(this)));
    }

    /**
     * Fetches one MemInfo and passes it to appendMemory, so the total, free and inactive rows come
     * from the same object.
     */
    private Appendable memorySection() throws IOException {
        return appendMemory((MemInfo) SafeDereference$.MODULE$.$qmark_3(new MemoryInfoSupplier(this)));
    }

    /**
     * Despite the name, this produces the display block (resolution, density, refresh rate) via
     * appendDisplay; getDisplaySystemInfo places it first.
     */
    private Appendable openGlSection() throws IOException {
        return appendDisplay((RendererInfo) SafeDereference$.MODULE$.$qmark_3(new GlInfoSupplier(this)),
                             defaultDisplay(),
                             displayMetrics());
    }

    /**
     * Produces the OpenGL block via appendOpenGl. It reads the renderer info straight from the
     * device-info store instead of through GlInfoSupplier.
     */
    private Appendable displaySection() throws IOException {
        return appendOpenGl(getDeviceInfo().getRendererInfo(), getDeviceInfo().getGles20Info());
    }

    /**
     * NetworkInterface.getNetworkInterfaces can throw SocketException, an IOException subtype,
     * which getNetworkSystemInfo rethrows unchecked.
     */
    private Appendable networkSection() throws IOException {
        return appendNetworkInterfaces(Adapters.instance.fromEnumeration(NetworkInterface.getNetworkInterfaces()));
    }

    /**
     * Sensor.TYPE_ALL asks SensorManager for every sensor the device reports.
     */
    private Appendable sensorSection() throws IOException {
        return appendSensors(getSensorManager().getSensorList(Sensor.TYPE_ALL));
    }

    private Display defaultDisplay() {
        return getWindowManager().getDefaultDisplay();
    }

    private DisplayMetrics displayMetrics() {
        return getDisplayInfo().getDisplayMetrics();
    }

    /**
     * Writes the header, then the total, free and inactive rows from suppliers built around
     * memInfo. A null row value prints as ? because SystemInfoFormatter.appendLabeledValue
     * substitutes it.
     */
    private Appendable appendMemory(MemInfo memInfo) throws IOException {
        Appendable out = newAppendable();
        out.append(getText(R.string.system_info_memory)).append('\n');
        appendValue(out,
                    R.string.system_info_memory_total,
                    SafeDereference$.MODULE$.$qmark_3(new MemoryTotalSupplier(this, memInfo)));
        appendValue(out,
                    R.string.system_info_memory_free,
                    SafeDereference$.MODULE$.$qmark_3(new DeviceId(this, memInfo)));
        appendValue(out,
                    R.string.system_info_memory_inactive,
                    SafeDereference$.MODULE$.$qmark_3(new MemoryInactiveSupplier(this, memInfo)));
        out.append('\n');
        return out;
    }

    private String formatLines(String lines) {
        return getFormatter().formatLines(lines);
    }

    /**
     * Frequencies go through formatFrequency: a value of -1 prints as ?, and 1200.5 prints as
     * 1200.5 followed by a space and the system_info_cpu_freq_mhz text.
     */
    private Appendable appendCpu(CpuInfo cpuInfo) throws IOException {
        Appendable out = newAppendable();
        out.append(getText(R.string.system_info_cpu)).append('\n');
        appendValue(out, R.string.system_info_cpu_name, cpuInfo.name());
        appendValue(out, R.string.system_info_cpu_freq, getFormatter().formatFrequency(cpuInfo.freq()));
        appendValue(out, R.string.system_info_cpu_freq_max, getFormatter().formatFrequency(cpuInfo.maxFreq()));
        appendValue(out, R.string.system_info_cpu_freq_min, getFormatter().formatFrequency(cpuInfo.minFreq()));
        // cores() returns an int, boxed so that appendValue can take it as an Object.
        appendValue(out, R.string.system_info_cpu_cores, NumberUtils.boxInteger(cpuInfo.cores()));
        appendValue(out, R.string.system_info_cpu_arch, cpuInfo.arch());
        appendValue(out, R.string.system_info_cpu_bogomips, cpuInfo.bogomips());
        appendValue(out, R.string.system_info_cpu_hardware, cpuInfo.hardware());
        appendValue(out, R.string.system_info_cpu_rev, cpuInfo.revision());
        appendValue(out, R.string.system_info_cpu_serial, cpuInfo.serial());
        out.append('\n');
        return out;
    }

    public SystemInfoFormatter getFormatter() {
        return formatter;
    }

    private void appendBoolean(Appendable out, int key, Boolean value) {
        getFormatter().appendBoolean(out, key, value);
    }

    /**
     * The resolution row is width, x, height, so 480 and 800 give 480x800. The density row is the
     * xdpi text, x, and the ydpi formatted by DensitySupplier.
     */
    private Appendable appendDisplay(RendererInfo glInfo, Display display, DisplayMetrics metrics) throws IOException {
        Appendable out = newAppendable();
        out.append(getText(R.string.system_info_display)).append('\n');
        appendValue(out,
                    R.string.system_info_display_resolution,
                    new TextBuilder().
                        append(String.valueOf(SafeDereference$.MODULE$.$qmark_2(new DisplayWidth(this, metrics))).concat("x")).
                        append(SafeDereference$.MODULE$.$qmark_2(new DisplayHeight(this, metrics))).
                        toString());
        appendValue(out,
                    R.string.system_info_display_density,
                    new TextBuilder().
                        append((String) SafeDereference$.MODULE$.$qmark_3(new DisplayXdpi(this, metrics))).append("x").
                        append(SafeDereference$.MODULE$.$qmark_3(new DensitySupplier(this, metrics))).
                        toString());

        // When there is no default display, the refresh row is left out entirely rather than shown
        // as ?.
        if (display != null) {
            appendValue(out,
                        R.string.system_info_display_refresh,
                        getFormatter().formatRefreshRate(display.getRefreshRate()));
        }

        out.append('\n');
        return out;
    }

    private void appendValue(Appendable out, int key, Object value) {
        getFormatter().appendValue(out, key, value);
    }

    private void appendLabeledValue(Appendable out, CharSequence key, Object value) {
        getFormatter().appendLabeledValue(out, key, value);
    }

    /**
     * Keeps the interfaces that NonLoopbackInterfaceFilter accepts; the result is cast to
     * Collector so that length() and forEach can be used on it.
     */
    public Collector<NetworkInterface> filterInterfaces(Sequence<NetworkInterface> interfaces) {
        return (Collector<NetworkInterface>) Delegates.filterWith(interfaces, new NonLoopbackInterfaceFilter(this));
    }

    /**
     * Returns a one-element sequence such as MAC: 00:1a:2b when hardware addresses can be read,
     * otherwise the empty Nil sequence.
     */
    public Sequence<CharSequence> macAddress(NetworkInterface ni) {
        Sequence result;
        if (HardwareAddressSupport.instance.isHardwareSupported()) {
            try {
                result = IdentityMonad.INSTANCE.liftTyped(Predef.instance.wrapArray((Object[]) new String[] {
                            new TextBuilder().
                                append("MAC: ").
                                append(formatAddress((byte[]) HardwareAddressSupport.instance.getHardwareAddressMethod().invoke(ni))).
                                toString()}));
            } catch (Exception e) {
                // Any exception from the reflective call or from formatting lands here and yields
                // an empty sequence instead of failing the section; this includes a null address
                // array, which makes formatAddress throw NullPointerException.
                result = Nil.INSTANCE;
            }
        } else {
            result = Nil.INSTANCE;
        }

        return result;
    }

    /**
     * The header is written only when at least one interface passes the filter, and this block
     * adds no closing blank line of its own.
     */
    private Appendable appendNetworkInterfaces(Sequence<NetworkInterface> interfaces) throws IOException {
        Collector<NetworkInterface> filtered = filterInterfaces(interfaces);
        Appendable out = newAppendable();
        if (filtered.length() > 0) {
            out.append(getText(R.string.system_info_network_interfaces)).append('\n');
            // Each interface goes to an InterfaceDescriber holding out, so its text lands in this
            // same builder.
            filtered.forEach(new InterfaceDescriber(this, out));
        }

        return out;
    }

    private Appendable appendSensors(List<Sensor> sensors) throws IOException {
        Appendable out = newAppendable();
        out.append(getText(R.string.system_info_sensors)).append('\n');
        // Each sensor goes to a SensorDescriber holding out, so all sensor text collects under the
        // one header.
        Adapters.instance.wrapList(sensors).forEach(new SensorDescriber(this, out));
        out.append('\n');
        return out;
    }

    /**
     * Returns a plain String, whereas getText returns the resource's CharSequence, which may carry
     * styling.
     */
    private String getString(int key) {
        return getFormatter().getString2(key);
    }

    private WindowManager getWindowManager() {
        return windowManager;
    }

    private DisplayInfo getDisplayInfo() {
        return displayInfo;
    }

    private SensorManager getSensorManager() {
        return sensorManager;
    }

    /**
     * Writes the OpenGL block in groups separated by blank lines: vendor, renderer and version;
     * three numeric limits; six capability flags; the ES 2.0 shader version; the two extension
     * lists; and, when available, the sorted pixel formats. A null esInfo drops the ES 2.0 rows,
     * while an esInfo that reports no support shows them with the not-supported text.
     */
    public Appendable appendOpenGl(RendererInfo glInfo, com.renvonix.quadrant.util.Gles20RendererInfo esInfo)
        throws IOException
    {
        Appendable out = newAppendable();
        out.append(getText(R.string.system_info_opengl)).append('\n');
        appendValue(out, R.string.system_info_opengl_vendor, SafeDereference$.MODULE$.$qmark_3(new DeviceModel(this, glInfo)));
        appendLabeledValue(out,
                           getString(R.string.system_info_opengl_renderer),
                           SafeDereference$.MODULE$.$qmark_3(new DeviceName(this, glInfo)));
        appendValue(out, R.string.system_info_opengl_version, SafeDereference$.MODULE$.$qmark_3(new CpuHardware(this, glInfo)));
        out.append('\n');
        appendValue(out,
                    R.string.system_info_opengl_max_texture_units,
                    SafeDereference$.MODULE$.$qmark_2(new CpuCores(this, glInfo)));
        appendValue(out,
                    R.string.system_info_opengl_max_texture_size,
                    SafeDereference$.MODULE$.$qmark_2(new ProcessorCount(this, glInfo)));
        appendValue(out,
                    R.string.system_info_opengl_max_lights,
                    SafeDereference$.MODULE$.$qmark_2(new CpuFrequency(this, glInfo)));
        out.append('\n');
        // Each flag prints the supported text, the not-supported text, or ? when the supplier
        // yields null, following SystemInfoFormatter.appendBoolean.
        appendBoolean(out,
                      R.string.system_info_opengl_vbo,
                      SafeDereference$.MODULE$.$qmark(new FeatureFlagB(this, glInfo)));
        appendBoolean(out,
                      R.string.system_info_opengl_frame_buffer,
                      SafeDereference$.MODULE$.$qmark(new FeatureFlagA(this, glInfo)));
        appendBoolean(out,
                      R.string.system_info_opengl_cube_map,
                      SafeDereference$.MODULE$.$qmark(new FeatureFlagC(this, glInfo)));
        appendBoolean(out,
                      R.string.system_info_opengl_texture_combiners,
                      SafeDereference$.MODULE$.$qmark(new FeatureFlagE(this, glInfo)));
        appendBoolean(out,
                      R.string.system_info_opengl_dot3_combiner,
                      SafeDereference$.MODULE$.$qmark(new FeatureFlagD(this, glInfo)));
        appendBoolean(out,
                      R.string.system_info_opengl_crossbar_combiner,
                      SafeDereference$.MODULE$.$qmark(new FeatureFlagF(this, glInfo)));

        if (esInfo != null)
            appendValue(out,
                        R.string.system_info_opengl_es2_shader_lang_version,
                        esInfo.isSupported() ? esInfo.getShaderLanguageVersion() : getText(R.string.general_not_supported));

        out.append('\n');
        // The leading newline starts the list below the label, and formatLines puts one extension
        // per line, so GL_A GL_B becomes GL_A and GL_B on separate lines.
        appendValue(out,
                    R.string.system_info_opengl_extensions,
                    new TextBuilder().
                        appendChar('\n').
                        append(formatLines((String) SafeDereference$.MODULE$.$qmark_3(new DeviceSerial(this, glInfo)))).
                        toString());
        out.append('\n');

        if (esInfo != null)
            appendValue(out,
                        R.string.system_info_opengl_es2_extensions,
                        esInfo.isSupported() ? new TextBuilder().
                            appendChar('\n').
                            append(formatLines(esInfo.getExtensions())).
                            toString() : this.getText(R.string.general_not_supported));

        out.append('\n');
        // When the SensorList supplier yields null, nothing about pixel formats is written.
        if (SafeDereference$.MODULE$.$qmark_3(new SensorList(this, glInfo)) == null) {
            Unit unit = Unit.INSTANCE;
        } else {
            // Writes the heading as label (count):, with the count from SensorCount, followed by
            // the configs that sortByName sorts in place.
            out.append(getText(R.string.system_info_opengl_pixel_formats)).
                append(new TextBuilder().
                    append(" (").
                    append(SafeDereference$.MODULE$.$qmark_2(new SensorCount(this, glInfo))).
                    append(")").
                    toString()).
                append(":\n").
                append(toCharSequence(appendPixelFormats(getFormatter().sortByName((List) SafeDereference$.MODULE$.$qmark_3(new DisplayList(this, glInfo)))))).
                append('\n');
        }

        return out;
    }

    /**
     * Each config is written into out by a PixelFormatFormatter that holds it.
     */
    private Appendable appendPixelFormats(List<EglConfigInfo> items) {
        Appendable out = newAppendable();
        Adapters.instance.wrapList(items).forEach(new PixelFormatFormatter(this, out));
        return out;
    }

    public final CharSequence getText(int key) {
        return getFormatter().getText2(key);
    }

    /**
     * Float formatting comes from HardwareAddressSupport's formatter, not from
     * SystemInfoFormatter's DecimalFormat.
     */
    public String formatFloat(float value) {
        return HardwareAddressSupport.instance.getFormatter().format(value);
    }

    /**
     * Joins two-digit hex bytes with colons, so {0, 26, 43} becomes 00:1a:2b. An empty array gives
     * an empty string, and a null array throws NullPointerException.
     */
    public String formatAddress(byte addr[]) {
        final HexFormatter hex = new HexFormatter(this);
        final List<String> parts = new ArrayList<String>();
        for (final byte b : addr) {
            parts.add(hex.formatByte(b));
        }
        return String.join(":", parts);
    }

    public final InfoSource getInfoHolder() {
        return infoHolder;
    }

    public final MemInfoProvider getMemorySource() {
        return memorySource;
    }

    public final com.renvonix.quadrant.util.RendererInfoStore getDeviceInfo() {
        return deviceInfo;
    }

    /**
     * Rows come straight from android.os.Build constants, and the closing blank line is appended
     * in the return statement.
     */
    public Appendable deviceSection() throws IOException {
        Appendable out = newAppendable();
        out.append(getText(R.string.system_info_device)).append('\n');
        appendValue(out, R.string.system_info_device_model, Build.MODEL);
        appendValue(out, R.string.system_info_device_product, Build.PRODUCT);
        appendValue(out, R.string.system_info_device_board, Build.BOARD);
        appendValue(out, R.string.system_info_device_brand, Build.BRAND);
        appendValue(out, R.string.system_info_device_fingerprint, Build.FINGERPRINT);
        return out.append('\n');
    }

    /**
     * The sdk row shows Build.VERSION.RELEASE. The last three rows are JVM system properties, and
     * a missing property prints as ? because System.getProperty returns null.
     */
    public Appendable osSection() throws IOException {
        Appendable out = newAppendable();
        out.append(getText(R.string.system_info_os)).append('\n');
        appendValue(out, R.string.system_info_os_sdk, Build.VERSION.RELEASE);
        appendValue(out, R.string.system_info_os_id, Build.ID);
        appendValue(out, R.string.system_info_os_name, System.getProperty("os.name"));
        appendValue(out, R.string.system_info_os_version, System.getProperty("os.version"));
        appendValue(out, R.string.system_info_os_jvm_version, System.getProperty("java.vm.version"));
        return out.append('\n');
    }

    /**
     * Order is OS, device, CPU, memory; the later sections are appended onto the OS section's
     * builder, and that builder is the result.
     */
    public CharSequence getSystemInfo() {
        try {
            return toCharSequence(osSection().
                append(toCharSequence(deviceSection())).
                append(toCharSequence(cpuSection())).
                append(toCharSequence(memorySection())));
        } catch (IOException ex) {
            // rethrowUnchecked does not return; the throw keyword only lets the compiler see that
            // this branch ends.
            throw rethrowUnchecked(ex);
        }
    }

    /**
     * The cast holds because newAppendable returns a SpannableStringBuilder, which is both
     * Appendable and CharSequence; an override returning another Appendable would cause
     * ClassCastException here.
     */
    public CharSequence toCharSequence(Appendable out) {
        return (CharSequence) out;
    }

    /**
     * Display block first, then the OpenGL block appended onto it.
     */
    public CharSequence getDisplaySystemInfo() {
        try {
            return toCharSequence(openGlSection().
                append(toCharSequence(displaySection())));
        } catch (IOException ex) {
            throw rethrowUnchecked(ex);
        }
    }

    /**
     * Sensors first, then network interfaces appended onto the same builder.
     */
    public CharSequence getNetworkSystemInfo() {
        try {
            return toCharSequence(sensorSection().
                append(toCharSequence(networkSection())));
        } catch (IOException ex) {
            throw rethrowUnchecked(ex);
        }
    }

    /**
     * Each section starts from its own builder, so sections can be produced separately and
     * concatenated in any order.
     */
    public Appendable newAppendable() {
        return new SpannableStringBuilder();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception propagates
        // unchanged.
        throw (T) thrown;
    }
}
