package unnamed;

import android.content.Context;

/**
 * Finds a texture's bitmap among the app's drawable resources: "/moon.jpg" is the drawable named
 * "moon" (leading slash and extension dropped). 0 when there is none.
 */
public class ContextResourceLoader implements BitmapSource {
    private final Context context;

    public ContextResourceLoader(Context context) {
        this.context = context;
    }

    @Override
    public int resourceFor(String name) {
        String base = name.startsWith("/") ? name.substring(1) : name;
        int dot = base.lastIndexOf('.');
        if (dot >= 0) {
            base = base.substring(0, dot);
        }
        return context.getResources().getIdentifier(base, "drawable", context.getPackageName());
    }
}
