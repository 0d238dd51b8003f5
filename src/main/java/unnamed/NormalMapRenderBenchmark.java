package unnamed;

import com.renvonix.quadrant.core.WeightedResult;

/**
 * 3D benchmark on the fortress scene: textured, lit surfaces with a camera path. The benchmark is
 * the scene's host: the scene's render state is enabled while the benchmark is.
 */
public class NormalMapRenderBenchmark extends BenchmarkBase<BenchmarkSessionContext, WeightedResult> implements SceneHost {
    public NormalMapRenderBenchmark() {
        super("benchmark_g3d_fortress");
    }

    @Override
    protected void runBenchmark(BenchmarkSessionContext context) {
        runScene(context, new FortressScene(this));
    }
}
