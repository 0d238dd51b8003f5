/*
 * Reads the app's raw license resource as text through the Context held in the context field. That
 * field stays null unless setContext or the injector call in the constructor fills it.
 */
package unnamed;

import android.content.Context;

import java.io.InputStream;

public class LicenseReader implements com.renvonix.quadrant.util.ContextAware {
    @Flagged private Context context;

    public LicenseReader() {
        com.renvonix.quadrant.util.Injector.inject(this);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void setContext(Context value) {
        context = value;
    }

    public String readLicense() {
        try {
            InputStream stream =
                    getContext().getResources().openRawResource(com.renvonix.quadrant.ui.standard.R.raw.license);

            try {
                return StreamDecoder.INSTANCE.decode(stream, Utf8Codecs.INSTANCE.get()).readAll();
            }
            finally {
                // The stream is closed even when decoding fails.
                stream.close();
            }
        }
        catch (Throwable thrown) {
            // Any throwable, checked ones included, is rethrown unchanged rather than wrapped.
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is erased at run time, so this throws the original throwable as is, and
        // callers need not declare it.
        throw (T) t;
    }
}
