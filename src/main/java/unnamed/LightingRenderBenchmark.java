package unnamed;

import com.renvonix.quadrant.core.WeightedResult;

/**
 * 2D benchmark: the bitmap scene (IntroOverlay) drawn on a canvas.
 */
public class LightingRenderBenchmark extends BenchmarkBase<BenchmarkSessionContext, WeightedResult> {
    public LightingRenderBenchmark() {
        super("benchmark_g2d_bitmaps");
    }

    @Override
    protected void runBenchmark(BenchmarkSessionContext context) {
        runSession(context, new IntroOverlay());
    }
}
