package unnamed;

import javax.microedition.khronos.opengles.GL10;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Renderer of the GL benchmark view: runs the requests added to it one after another, one execute
 * per frame on the render context of the surface, until the request is complete. The channel hears
 * when the first frame is drawn (the request has set up: the frame-rate measurement begins), of
 * every later frame, of the end and of a failure, on the view's UI thread (the channel updates the
 * screen). Frames are drawn on demand: the view is asked for the next frame while a request runs.
 */
public class RequestListAdapter extends GameRenderer {
    private final ErrorListener2 channel;
    private final Queue<ChannelRequest<? extends ChannelPayload>> requests = new ConcurrentLinkedQueue<ChannelRequest<? extends ChannelPayload>>();
    private ChannelRequest<? extends ChannelPayload> current;
    private boolean started;
    private volatile ObservableListView handler;

    public RequestListAdapter(SceneFactory source, ErrorListener2 channel) {
        super(source);
        this.channel = channel;
    }

    public void setHandler(ObservableListView handler) {
        this.handler = handler;
    }

    public void add(ChannelRequest<? extends ChannelPayload> request) {
        requests.add(request);
        requestFrame();
    }

    private void report(Runnable call) {
        final ObservableListView view = handler;
        if (view != null) {
            view.post(call);
        } else {
            call.run();
        }
    }

    private void requestFrame() {
        final ObservableListView view = handler;
        if (view != null) {
            view.requestRender();
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        final RenderContext2 context = getScene();
        if (current == null) {
            current = requests.poll();
            if (current == null) {
                return;
            }
            started = false;
        }
        final ChannelRequest<? extends ChannelPayload> request = current;
        try {
            if (request.accepts(context)) {
                request.execute(context);
                if (started) {
                    report(channel::onCancel);
                } else {
                    started = true;
                    report(channel::onFinish);
                }
            }
            if (request.isComplete()) {
                current = null;
                report(channel::onStart);
            }
        } catch (Exception e) {
            current = null;
            request.cancel(context);
            report(() -> channel.onError(e));
        }
        if (current != null || !requests.isEmpty()) {
            requestFrame();
        }
    }
}
