package unnamed;

import android.graphics.Bitmap;

public final class BitmapResource implements Counter {
    private Bitmap bitmap;

    /**
     * Create a new BitmapResource.
     * @param bitmap the bitmap to use.
     */
    public BitmapResource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public void rewind() {
        // Recycles the Android bitmap. After this it can no longer be drawn.
        this.bitmap.recycle();
    }

    @Override
    public int nextIndex() {
        // nextIndex reports the bitmap height, and remaining reports its width.
        return this.bitmap.getHeight();
    }

    @Override
    public int remaining() {
        return this.bitmap.getWidth();
    }

    /**
     * Get the bitmap of this resource.
     * @return the bitmap of this resource.
     */
    public Bitmap getBitmap() {
        return this.bitmap;
    }
}
