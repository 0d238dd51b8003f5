/*
 * Appends one text line per EglConfigInfo to a shared Appendable: the RGBA bit counts, then depth,
 * then stencil, each after a label looked up through builder.getText. Each count is read by a
 * small callable, RedBits through StencilBits, handed to SafeDereference$.MODULE$.$qmark_2, and
 * String.valueOf of its result is appended.
 */
package com.renvonix.quadrant.ui.sysinfo;

import com.renvonix.quadrant.ui.standard.R;
import com.renvonix.quadrant.util.SafeDereference$;

import unnamed.FunctionBase;
import unnamed.EglConfigInfo;
import unnamed.SerializableMarker;

public final class PixelFormatFormatter extends FunctionBase implements SerializableMarker {
    public static final long serialVersionUID;
    private final SystemInfoBuilder builder;
    /**
     * Target sink for pixel format information.
     */
    private final Appendable appendable;

    static {
        serialVersionUID = 0L;
    }

    public PixelFormatFormatter(SystemInfoBuilder builder, Appendable appendable) {
        super();
        // A null builder fails here instead of at the first getText call during formatting.
        if (builder == null) {
            throw new NullPointerException();
        }
        this.builder = builder;
        this.appendable = appendable;
    }

    /**
     * Describes a display pixel format.  */
    public Appendable formatPixelFormats(EglConfigInfo format) {
        try {
            // The four channel counts run together with no separator, so red 5, green 6, blue 5
            // and alpha 0 give "5650", and 8, 8, 8, 8 gives "8888".
            appendable
            .append(builder.getText(R.string.system_info_opengl_pixel_formats_rgba))
            .append(": ")
            .append(String.valueOf(SafeDereference$.MODULE$.$qmark_2(new RedBits(this, format))))
            .append(String.valueOf(SafeDereference$.MODULE$.$qmark_2(new GreenBits(this, format))))
            .append(String.valueOf(SafeDereference$.MODULE$.$qmark_2(new BlueBits(this, format))))
            .append(String.valueOf(SafeDereference$.MODULE$.$qmark_2(new AlphaBits(this, format))))
            .append(" ");
            appendable
            .append(builder.getText(R.string.system_info_opengl_pixel_formats_depth))
            .append(": ")
            .append(String.valueOf(SafeDereference$.MODULE$.$qmark_2(new DepthBits(this, format))))
            .append(" ");
            // The three statements append to the same target in order; only this last one's result
            // is returned, and it ends the line with a newline.
            return appendable
            .append(builder.getText(R.string.system_info_opengl_pixel_formats_stencil))
            .append(": ")
            .append(String.valueOf(SafeDereference$.MODULE$.$qmark_2(new StencilBits(this, format))))
            .append('\n');
        } catch (Throwable thrown) {
            // IOException from append rethrows unwrapped through sneakyThrow, though the method
            // declares none.
            throw sneakyThrow(thrown);
        }
        }

    @Override public Object apply(Object v1) {
            return this.formatPixelFormats((EglConfigInfo)v1);
        }

    /**
     * Rethrows any throwable, checked or not, without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
