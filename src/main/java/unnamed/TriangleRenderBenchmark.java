package unnamed;

import com.renvonix.quadrant.api.BenchmarkException;
import com.renvonix.quadrant.core.SequentialMarker;
import com.renvonix.quadrant.core.WeightedResult;

/**
 * The third 3D benchmark of the profile. Its scene is not part of this source tree (the tree holds
 * only the planet and fortress scenes), so its state is inactive: groups skip it and it adds no
 * weight.
 */
public class TriangleRenderBenchmark extends BenchmarkBase<BenchmarkSessionContext, WeightedResult> {
    public TriangleRenderBenchmark() {
        super("benchmark_g3d_triangles");
    }

    @Override
    protected void runBenchmark(BenchmarkSessionContext context) {
        throw BenchmarkException.wrap("The scene of " + getName() + " is not available");
    }

    @Override
    protected SequentialMarker createState() {
        return new Inactive();
    }

    static final class Inactive implements SequentialMarker {
        private static final long serialVersionUID = 1L;

        @Override
        public boolean isActive() {
            return false;
        }
    }
}
