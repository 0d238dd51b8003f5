package unnamed;

import com.renvonix.quadrant.core.WeightedResult;

/**
 * 3D benchmark on the fortress scene: textured, lit surfaces with a camera path.
 */
public class NormalMapRenderBenchmark extends BenchmarkBase<BenchmarkSessionContext, WeightedResult> {
    public NormalMapRenderBenchmark() {
        super("benchmark_g3d_fortress");
    }

    @Override
    protected void runBenchmark(BenchmarkSessionContext context) {
        runScene(context, new FortressScene(getContext()));
    }
}
