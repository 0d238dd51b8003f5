package unnamed;

/** A source that tells the tracker each element it enters and leaves. */
public class TrackingReader extends DelegatingSource {

    private final PathTracker pathTracker;

    public TrackingReader(NodeSource reader, PathTracker pathTracker) {
        super(reader);
        this.pathTracker = pathTracker;
        pathTracker.pushElement(name());
    }

    @Override
    public void begin() {
        super.begin();
        pathTracker.pushElement(name());
    }

    @Override
    public void end() {
        super.end();
        pathTracker.popElement();
    }
}
