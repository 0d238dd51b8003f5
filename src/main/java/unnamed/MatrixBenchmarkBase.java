package unnamed;

import com.renvonix.quadrant.core.BenchmarkSuiteBase;
import com.renvonix.quadrant.core.ExecutionContext;

import java.util.Random;

/**
 * Base of the CPU matrix benchmarks: subclasses fill two square matrices in setUp, from the random
 * values given here, and run a fixed arithmetic loop per cell in runTest.
 */
public abstract class MatrixBenchmarkBase extends BenchmarkSuiteBase<ExecutionContext> {
    /**
     * Rows and columns of every matrix. The kernels never read the matrix values, so the size only
     * sets the work per run; 32 is chosen here, as no sibling gives a size.
     */
    private static final int MATRIX_SIZE = 32;

    /** Shared by the setUp threads; Random is thread safe. */
    private final Random random = new Random();

    protected MatrixBenchmarkBase(String name) {
        super(name);
    }

    protected abstract void runTest(ExecutionContext context);

    @Override
    protected void runIteration(ExecutionContext context) {
        runTest(context);
    }

    public int getMatrixSize() {
        return MATRIX_SIZE;
    }

    protected short nextRandomShort() {
        return (short) random.nextInt();
    }

    protected byte nextRandomByte() {
        return (byte) random.nextInt();
    }

    protected int nextRandomInt() {
        return random.nextInt();
    }

    protected long nextRandomLong() {
        return random.nextLong();
    }

    protected float nextRandomFloat() {
        return random.nextFloat();
    }

    protected double nextRandomDouble() {
        return random.nextDouble();
    }

    @Override
    protected void tearDown(ExecutionContext context) {
    }
}
