package unnamed;

/**
 * Real roots of d + c t + b t² + a t³ given as {d, c, b, a}.
 */
public final class CubicSolver {
    private CubicSolver() {
    }

    /**
     * Writes the roots into the start of eqn and returns their count, or -1 when the equation is
     * constant.
     */
    public static int solve(double[] eqn) {
        double d = eqn[3];
        if (d == 0.0) {
            return QuadraticSolver.solve(eqn);
        }
        double a = eqn[2] / d;
        double b = eqn[1] / d;
        double c = eqn[0] / d;
        int roots = 0;
        double q = (a * a - 3.0 * b) / 9.0;
        double r = (2.0 * a * a * a - 9.0 * a * b + 27.0 * c) / 54.0;
        double r2 = r * r;
        double q3 = q * q * q;
        a = a / 3.0;
        if (r2 < q3) {
            q = Math.sqrt(q);
            double theta = Math.acos(r / Math.sqrt(q3));
            q = -2.0 * q;
            eqn[roots++] = q * Math.cos(theta / 3.0) - a;
            eqn[roots++] = q * Math.cos((theta + Math.PI * 2.0) / 3.0) - a;
            eqn[roots++] = q * Math.cos((theta - Math.PI * 2.0) / 3.0) - a;
        } else {
            boolean neg = r < 0.0;
            double s = Math.sqrt(r2 - q3);
            if (neg) {
                r = -r;
            }
            double aa = Math.cbrt(r + s);
            if (!neg) {
                aa = -aa;
            }
            double bb = (aa == 0.0) ? 0.0 : (q / aa);
            eqn[roots++] = (aa + bb) - a;
        }
        return roots;
    }
}
