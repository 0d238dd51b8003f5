package unnamed;

import com.renvonix.quadrant.core.ExecutionContext;

/**
 * Matrix benchmark base whose kernel is execute, with double matrix values.
 */
public abstract class BaseBenchmark extends MatrixBenchmarkBase {
    protected BaseBenchmark(String name) {
        super(name);
    }

    protected abstract void execute(ExecutionContext context);

    @Override
    protected void runTest(ExecutionContext context) {
        execute(context);
    }

    protected int getSize() {
        return getMatrixSize();
    }

    protected double nextValue() {
        return nextRandomDouble();
    }
}
