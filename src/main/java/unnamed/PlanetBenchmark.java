/*
 * Benchmark with the id benchmark_g3d_planet that passes the session context and a SpaceScene
 * built from getContext() to runScene.
 */
package unnamed;

import com.renvonix.quadrant.core.WeightedResult;

public class PlanetBenchmark extends BenchmarkBase<BenchmarkSessionContext, WeightedResult> {

    public PlanetBenchmark() {
        super("benchmark_g3d_planet");
    }

    @Override
    protected void runBenchmark(BenchmarkSessionContext context) {
        runScene(context, new SpaceScene(getContext()));
    }
}
