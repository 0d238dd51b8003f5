/*
 * Holds the six coefficients of a 2D affine transform and applies them to packed coordinate arrays
 * or to whole shapes. The factory methods and setters overwrite all six values at once rather than
 * combining them with the current transform. Shapes are transformed by copying their outline into
 * a new Path2 and transforming that path.
 */
package unnamed;

/**
 * An affine transform of 2D coordinates: x' = m00 x + m01 y + m02, y' = m10 x + m11 y + m12.
 */
public class PostProcessor implements Cloneable {
    /**
     * The fields start at the identity, which the no-argument constructor keeps.
     */
    private double m00 = 1.0;
    private double m10 = 0.0;
    private double m01 = 0.0;
    private double m11 = 1.0;
    private double m02 = 0.0;
    private double m12 = 0.0;

    /** The identity transform. */
    public PostProcessor() {
    }

    public PostProcessor(PostProcessor other) {
        this(other.m00, other.m10, other.m01, other.m11, other.m02, other.m12);
    }

    /**
     * Argument order is by column: the first column, then the second, then the translation.
     */
    public PostProcessor(double m00, double m10, double m01, double m11, double m02, double m12) {
        this.m00 = m00;
        this.m10 = m10;
        this.m01 = m01;
        this.m11 = m11;
        this.m02 = m02;
        this.m12 = m12;
    }

    public static PostProcessor translation(double tx, double ty) {
        PostProcessor t = new PostProcessor();
        t.setTranslation(tx, ty);
        return t;
    }

    /** Rotation by theta about the point (x, y). */
    public static PostProcessor rotation(double theta, double x, double y) {
        PostProcessor t = new PostProcessor();
        t.setRotation(theta, x, y);
        return t;
    }

    public void setTranslation(double tx, double ty) {
        m00 = 1.0;
        m10 = 0.0;
        m01 = 0.0;
        m11 = 1.0;
        m02 = tx;
        m12 = ty;
    }

    /**
     * With theta pi/2, the point (1, 0) maps to (0, 1), a counter-clockwise turn when y points up.
     */
    public void setRotation(double theta) {
        double sin = Math.sin(theta);
        double cos = Math.cos(theta);
        m00 = cos;
        m10 = sin;
        m01 = -sin;
        m11 = cos;
        m02 = 0.0;
        m12 = 0.0;
    }

    public void setRotation(double theta, double x, double y) {
        setRotation(theta);
        // Picks the translation that keeps (x, y) fixed. With theta pi/2 about (1, 1), m02 =
        // 1*(1-0) + 1*1 = 2 and m12 = 1*(1-0) - 1*1 = 0. The point (1, 1) then maps to 0*1 - 1*1 +
        // 2 = 1 and 1*1 + 0*1 + 0 = 1.
        m02 = x * (1.0 - m00) + y * m10;
        m12 = y * (1.0 - m00) - x * m10;
    }

    /** Writes the six values {m00, m10, m01, m11, m02, m12} into matrix. */
    public void fillMatrix(double[] matrix) {
        matrix[0] = m00;
        matrix[1] = m10;
        matrix[2] = m01;
        matrix[3] = m11;
        // A four-slot array receives only the linear part; the translation is written only when
        // there are at least six slots.
        if (matrix.length > 5) {
            matrix[4] = m02;
            matrix[5] = m12;
        }
    }

    /** Transforms count points given as x,y pairs; source and destination may be the same array. */
    public void process(double[] src, int srcOff, double[] dst, int dstOff, int count) {
        // When the destination starts later in the same array, walking from the last point first
        // reads each pair before it is overwritten.
        boolean backward = src == dst && dstOff > srcOff;
        for (int n = 0; n < count; n++) {
            int i = backward ? count - 1 - n : n;
            double x = src[srcOff + 2 * i];
            double y = src[srcOff + 2 * i + 1];
            dst[dstOff + 2 * i] = m00 * x + m01 * y + m02;
            dst[dstOff + 2 * i + 1] = m10 * x + m11 * y + m12;
        }
    }

    public void process(float[] src, int srcOff, float[] dst, int dstOff, int count) {
        boolean backward = src == dst && dstOff > srcOff;
        for (int n = 0; n < count; n++) {
            int i = backward ? count - 1 - n : n;
            double x = src[srcOff + 2 * i];
            double y = src[srcOff + 2 * i + 1];
            // The arithmetic runs in double and only the result is narrowed to float.
            dst[dstOff + 2 * i] = (float) (m00 * x + m01 * y + m02);
            dst[dstOff + 2 * i + 1] = (float) (m10 * x + m11 * y + m12);
        }
    }

    /** Returns a new path holding the outline of shape with this transform applied. */
    public TextBox apply(TextBox shape) {
        // A null shape gives null instead of an exception.
        if (shape == null) {
            return null;
        }
        Path2 path = new Path2(shape);
        path.transform(this);
        return path;
    }

    public TextBox transform(TextBox shape) {
        return apply(shape);
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PostProcessor)) {
            return false;
        }
        PostProcessor t = (PostProcessor) obj;
        return m00 == t.m00 && m10 == t.m10 && m01 == t.m01 && m11 == t.m11 && m02 == t.m02 && m12 == t.m12;
    }

    @Override
    public int hashCode() {
        long bits = Double.doubleToLongBits(m00);
        // Mixes the coefficients in a fixed order, multiplying by 31 at each step, then folds the
        // long into an int.
        bits = bits * 31 + Double.doubleToLongBits(m01);
        bits = bits * 31 + Double.doubleToLongBits(m02);
        bits = bits * 31 + Double.doubleToLongBits(m10);
        bits = bits * 31 + Double.doubleToLongBits(m11);
        bits = bits * 31 + Double.doubleToLongBits(m12);
        return ((int) bits) ^ ((int) (bits >> 32));
    }
}
