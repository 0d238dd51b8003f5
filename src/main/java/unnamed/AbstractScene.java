package unnamed;

import com.renvonix.quadrant.api.BenchmarkException;
import com.renvonix.quadrant.util.RenderOptions;

/**
 * A GL benchmark scene, run frame by frame on a render context: the first execute sets it up,
 * every execute draws one frame through update, and it is torn down once update returns false or
 * it is cancelled. Subclasses set up in setUp (or load) and tear down in tearDown (or unload).
 */
public abstract class AbstractScene<H> implements ChannelRequest<ChannelPayload> {
    private final H host;
    private volatile boolean running;
    private volatile boolean complete;

    protected AbstractScene(H host) {
        this.host = host;
    }

    protected H host() {
        return host;
    }

    /** GLSurfaceView's default surface: 8 bits per colour channel, depth 16, no multisampling. */
    @Override
    public SceneOptions createPlan(RenderOptions spec) {
        return new SceneConfig(16, 0, 8, 0);
    }

    protected void setUp(RenderContext2 context) throws BenchmarkException {
        load(context);
    }

    protected void load(RenderContext2 context) throws BenchmarkException {
    }

    protected void tearDown(RenderContext2 context) {
        unload(context);
    }

    protected void unload(RenderContext2 context) {
    }

    /** Draws one frame; returns false once the scene is finished. */
    public abstract boolean update(RenderContext2 context);

    @Override
    public void execute(RenderContext2 context) throws BenchmarkException {
        if (complete) {
            return;
        }
        if (!running) {
            setUp(context);
            running = true;
        }
        if (!update(context)) {
            running = false;
            complete = true;
            tearDown(context);
        }
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public boolean isComplete() {
        return complete;
    }

    @Override
    public void cancel(RenderContext2 context) {
        if (running) {
            running = false;
            tearDown(context);
        }
    }

    /** A scene runs once: it takes a context until it is complete. */
    @Override
    public boolean accepts(RenderContext2 context) {
        return !complete;
    }
}
