package unnamed;

/**
 * Real roots of c + b t + a t² given as {c, b, a}.
 */
public final class QuadraticSolver {
    private QuadraticSolver() {
    }

    /**
     * Writes the roots into the start of eqn and returns their count, or -1 when the equation is
     * constant (every or no t is a root).
     */
    public static int solve(double[] eqn) {
        double a = eqn[2];
        double b = eqn[1];
        double c = eqn[0];
        int roots = 0;
        if (a == 0.0) {
            if (b == 0.0) {
                return -1;
            }
            eqn[roots++] = -c / b;
        } else {
            double d = b * b - 4.0 * a * c;
            if (d < 0.0) {
                return 0;
            }
            d = Math.sqrt(d);
            if (b < 0.0) {
                d = -d;
            }
            double q = (b + d) / -2.0;
            eqn[roots++] = q / a;
            if (q != 0.0) {
                eqn[roots++] = c / q;
            }
        }
        return roots;
    }
}
