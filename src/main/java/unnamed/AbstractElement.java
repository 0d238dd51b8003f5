package unnamed;

/**
 * One leg of the fortress scene's camera path (written from its callers, ScrollAnimation and
 * ResetTimerTask; the path legs themselves are not in the tree): it shows one surface for a
 * duration, then hands over to the next leg. Entering it records where the camera stands (scaleX,
 * scaleY, scaleZ) and calls reset2; advance consumes elapsed time and returns what is left once the
 * leg's duration is used up. A leg without a next one ends the path: it is complete once entered.
 */
public abstract class AbstractElement implements MachineState, LongTransform {
    final StateMachine machine;
    private final long duration;
    private final Surface surface;
    private final MachineState next;
    private long elapsed;
    protected float scaleX;
    protected float scaleY;
    protected float scaleZ;

    protected AbstractElement(StateMachine machine, long duration, Surface surface) {
        this(machine, duration, surface, null);
    }

    protected AbstractElement(StateMachine machine, long duration, Surface surface, MachineState next) {
        this.machine = machine;
        this.duration = duration;
        this.surface = surface;
        this.next = next;
    }

    protected Coordinates camera() {
        return machine.owner.camera;
    }

    public long getElapsed() {
        return elapsed;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public LongTransform getStepper() {
        return this;
    }

    @Override
    public long transform(long delta) {
        return advance(delta);
    }

    @Override
    public void onEnter() {
        elapsed = 0;
        reset2();
    }

    /** Starts the leg from where the camera stands now. */
    public void reset2() {
        Coordinates camera = camera();
        scaleX = camera.getX();
        scaleY = camera.getY();
        scaleZ = camera.getZ();
    }

    public long advance(long progress) {
        if (isComplete()) {
            return 0;
        }
        long left = duration - elapsed;
        if (progress < left) {
            elapsed += progress;
            return 0;
        }
        elapsed = duration;
        onElapsed();
        return progress - left;
    }

    /** The leg's time is up: the machine goes on to the next leg. */
    public void onElapsed() {
        if (next != null) {
            machine.enter(next);
        }
    }

    @Override
    public boolean isComplete() {
        return next == null;
    }

    @Override
    public Surface value() {
        return surface;
    }
}
