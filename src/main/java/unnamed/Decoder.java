package unnamed;

/**
 * Walks the segments of a shape outline. Segment kinds: 0 move, 1 line, 2 quad, 3 cubic, 4 close.
 */
public interface Decoder {
    int SEG_MOVETO = 0;
    int SEG_LINETO = 1;
    int SEG_CUBICTO = 3;
    int SEG_CLOSE = 4;

    /** The fill (winding) rule of the outline. */
    int getCapacity();

    default int getFillType() {
        return getCapacity();
    }

    int readDoubles(double[] coords);

    int readFloats(float[] coords);

    boolean isAtEnd();

    void advance();

    default boolean isDone() {
        return isAtEnd();
    }

    default int currentSegment(double[] coords) {
        return readDoubles(coords);
    }

    default int currentSegment(float[] coords) {
        return readFloats(coords);
    }

    default void next() {
        advance();
    }
}
