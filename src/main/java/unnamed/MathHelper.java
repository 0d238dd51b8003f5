package unnamed;

/**
 * Holds E and PI as instance constants and offers int max and min that go straight to Math.
 */
public class MathHelper {
    private final double E;
    private final double PI;

    public MathHelper() {
        this.E = 2.718281828459045d;
        this.PI = 3.141592653589793d;
    }

    public int max(int a, int b) {
        return Math.max(a, b);
    }

    public int min(int a, int b) {
        return Math.min(a, b);
    }
}
