package unnamed;

import com.renvonix.quadrant.core.EnabledFlag;
import com.renvonix.quadrant.core.ScoredBenchmark;
import com.renvonix.quadrant.core.SequentialMarker;
import com.renvonix.quadrant.core.WeightedResult;

/**
 * Base of the graphics benchmarks: a run hands one scene to the session context, which shows it on
 * the screen and measures it, and the measured value is this benchmark's result. A run takes many
 * seconds, so there is one measured run and no warm-up.
 *
 * @param <T> the session context type.
 * @param <R> the result type of the sessions.
 */
public abstract class BenchmarkBase<T extends BenchmarkSessionContext, R extends WeightedResult>
        extends ScoredBenchmark<T, SequentialMarker> {
    /** The context of the current run, between setUp and tearDown. */
    private T context;

    protected BenchmarkBase(String name) {
        super(name, 1, 0);
    }

    protected abstract void runBenchmark(T context);

    @Override
    protected void runIteration(T context) {
        runBenchmark(context);
    }

    /**
     * Runs a GL scene and keeps its measured value as the result.
     */
    protected void runScene(T context, ChannelRequest<? extends ChannelPayload> scene) {
        this.result = context.openSessionFor(this, scene);
    }

    /**
     * Runs a 2D scene and keeps its measured value as the result.
     */
    protected void runSession(T context, SessionRequest scene) {
        this.result = context.openSession(this, scene);
    }

    protected T getContext() {
        return context;
    }

    @Override
    protected void setUp(T context) {
        super.setUp(context);
        this.context = context;
    }

    @Override
    protected void tearDown(T context) throws InterruptedException {
        this.context = null;
        super.tearDown(context);
    }

    @Override
    protected SequentialMarker createState() {
        return new EnabledFlag();
    }
}
