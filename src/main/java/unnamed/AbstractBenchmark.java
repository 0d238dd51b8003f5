package unnamed;

import com.renvonix.quadrant.core.ExecutionContext;

/**
 * Matrix benchmark base whose kernel is execute, with int matrix values.
 */
public abstract class AbstractBenchmark extends MatrixBenchmarkBase {
    protected AbstractBenchmark(String name) {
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

    protected int nextValue() {
        return nextRandomInt();
    }
}
