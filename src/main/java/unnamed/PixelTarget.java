package unnamed;

/**
 * Surface that can set single points.
 */
interface PixelTarget {
    void plot(int x, int y);
}
