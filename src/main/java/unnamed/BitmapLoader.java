/*
 * Decodes resource images through one shared BitmapFactory.Options that a static initializer sets
 * up once by reflection: RGB_565 when Build.VERSION.SDK_INT is 9 or more, and inScaled off when
 * that field exists. If either lookup fails, a warning is logged and that option keeps its
 * default.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import java.lang.reflect.Field;

/**
 * Decodes resource bitmaps with shared options.
 */
abstract class BitmapLoader {

    private final static AppLogger LOG = LogProvider.getLogger(BitmapLoader.class);

    /**
     * Shared decoding options for resource bitmaps.
     */
    private final static BitmapFactory.Options OPTIONS = new BitmapFactory.Options();
    static {
        try {
            // Read by reflection; if this fails, inPreferredConfig keeps BitmapFactory's default.
            final Field sdk_int = Build.VERSION.class.getField("SDK_INT");
            if (sdk_int.getInt(null) >= 9)
                OPTIONS.inPreferredConfig = Bitmap.Config.RGB_565;
        }
        catch (Exception e) {
            LOG.warn("Build.VERSION.SDK_INT not found", e);
        }

        // optional
        try {
            final Class<?> opt_cls = OPTIONS.getClass();
            final Field opts_inscaled = opt_cls.getField("inScaled");
            opts_inscaled.set(OPTIONS, false);
            LOG.debug("BitmapFactory.Options.inScaled set");
        }
        catch(Exception e) {
            LOG.warn("BitmapFactory.Options.inScaled not found", e);
        }
    }

    private BitmapLoader(){}

    /**
     * Every call passes the same OPTIONS object, so a change to it affects all decodes.
     */
    static Bitmap decodeResource(Resources r, int id) {
        return BitmapFactory.decodeResource(r, id, OPTIONS);
    }
}
