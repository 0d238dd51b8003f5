package unnamed;

/**
 * Gives the Android resource id of the bitmap a texture name stands for.
 */
public interface BitmapSource {
    int resourceFor(String name);
}
