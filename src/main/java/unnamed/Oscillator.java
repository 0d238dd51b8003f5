package unnamed;

/**
 * Sine and cosine of an angle given in whole degrees.
 */
public final class Oscillator {
    private Oscillator() {
    }

    public static float sin(int degrees) {
        return (float) Math.sin(Math.toRadians(degrees));
    }

    public static float cos(int degrees) {
        return (float) Math.cos(Math.toRadians(degrees));
    }
}
