/*
 * Turns raw values into the localized text of system info rows, using the context's resources and
 * one shared DecimalFormat. appendValue resolves a label key and hands off to appendLabeledValue,
 * which writes label: value plus a newline and prints ? for null. appendBoolean maps true, false
 * and null to the supported text, the not-supported text and ?. The number helpers format through
 * formatter and append a unit label.
 */
package com.renvonix.quadrant.ui.sysinfo;

import android.content.Context;

import com.renvonix.quadrant.ui.standard.R;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.List;

import unnamed.Flagged;
import unnamed.ItemComparator;
import unnamed.EglConfigInfo;

public class SystemInfoFormatter {

    @Flagged
    private Context context;

    /**
     * A value of -1 marks it unknown and prints ?. Otherwise 3.0 prints as 3 and 2.5 as 2.5, each
     * followed by a space and the unit text for key.
     */
    private String formatValue(float value, int key) {
        return value == -1.0F ? "?" : formatter.format(value) + " " + getText2(key);
    }

    public CharSequence getText2(int key) {
        return context.getResources().getText(key);
    }

    public String formatFrequency(float in) {
        return formatValue(in, R.string.system_info_cpu_freq_mhz);
    }

    /**
     * Returns an empty string when maxMegapixels is null. The dimensions are added only when both
     * are positive: 5, 2592 and 1944 give 5, the megapixel label, then , 2592x1944.
     */
    public String formatCamera(Float maxMegapixels, Integer maxX, Integer maxY) {
        StringBuilder param = new StringBuilder();

        if (maxMegapixels != null) {
            param.append(formatter.format(maxMegapixels)).
                append(' ').
                append(getText2(R.string.system_info_camera_mpix));
            if (maxX != null && maxX > 0 && maxY != null && maxY > 0)
                param.append(", ").
                    append(maxX).
                    append('x').
                    append(maxY);
        }

        return param.toString();
    }

    public String formatNumber(Number val) {
        return formatter.format(val);
    }

    public String formatLines(String lines) {
        // Trims the text, then turns each run of spaces into a single newline; null stays null.
        return lines == null ? null : lines.trim().replaceAll(" +", "\n");
    }

    public String formatBoolean(boolean value) {
        return getText2(value ? R.string.button_yes : R.string.button_no).toString();
    }

    /**
     * Sorts the given list in place and returns that same list, so it must be modifiable.
     */
    public List<EglConfigInfo> sortByName(List<EglConfigInfo> items) {
        Collections.sort(items, ItemComparator.getInstance());
        return items;
    }

    public void appendBoolean(Appendable out, int key, Boolean value) {
        CharSequence formatted;
        if (value != null)
            formatted = getText2(value.booleanValue() ? R.string.general_supported : R.string.general_not_supported);
        else
            formatted = "?";

        appendValue(out, key, formatted);
    }

    public void appendValue(Appendable out, int key, Object value) {
        appendLabeledValue(out, getText2(key), value);
    }

    /**
     * value.toString() supplies the text, so any object prints in its string form.
     */
    public void appendLabeledValue(Appendable out, CharSequence key, Object value) {
        String formatted;
        if (value == null)
            formatted = "?";
        else
            formatted = value.toString();
        try {
            out.append(key).
                append(": ").
                append(formatted).
                append("\n");
        } catch (IOException e) {
            throw rethrowUnchecked(e);
        }
    }

    public String formatRefreshRate(float value) {
        return formatValue(value, R.string.system_info_display_refresh_hz);
    }

    public String getString2(int key) {
        return context.getResources().getString(key);
    }

    public String formatSize(float s) {
        return formatter.format(s) + " " + getText2(R.string.system_info_display_size_inches);
    }

    /**
     * Converts kilobytes to whole megabytes with rounding: 1536 gives 1.5, which Math.round makes
     * 2.
     */
    public String formatMemory(int kb) {
        return Math.round(kb / 1024.0F) + " " + getText2(R.string.system_info_memory_mb);
    }

    /**
     * The pattern keeps at most two fraction digits and drops trailing zeros; this single static
     * instance is shared by every SystemInfoFormatter.
     */
    public static NumberFormat formatter = new DecimalFormat("#####.##");

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
