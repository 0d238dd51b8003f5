package unnamed;

import com.renvonix.quadrant.core.ProcessorFactory;
import com.renvonix.quadrant.util.RenderOptions;
import com.renvonix.quadrant.util.RendererInfoStore;

/**
 * Runs a GL benchmark scene on the current activity's screen and returns its frame rate. The scene
 * plans its surface for these render options: simplified on the renderers the GpuDetector singles
 * out (FIMG and the PixelFlinger software renderer).
 */
public class DefaultResultRepository extends AsyncTask implements ResultRepository, RenderOptions {
    @Flagged
    private BenchmarkModel model;
    @Flagged
    private BenchmarkConfig config;
    @Flagged
    private RendererInfoStore configStore;

    @Override
    public FloatValue execute(ChannelRequest<? extends ChannelPayload> request) {
        return super.execute(request);
    }

    @Override
    public ScoreView createResult(Object request) {
        return new ScoreView(getActivity(), model, ((ChannelRequest<?>) request).createPlan(this), config, this);
    }

    @Override
    public boolean isSimplified() {
        return ProcessorFactory.instance.create(configStore.getRendererInfo()).isPixelFlingerGpu();
    }
}
