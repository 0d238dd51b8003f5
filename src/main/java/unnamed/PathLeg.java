package unnamed;

/**
 * A leg of the fortress camera path that moves the camera in a straight line from where it stands
 * when the leg is entered to a target point, over the leg's duration.
 */
public abstract class PathLeg extends AbstractElement {
    private final float targetX;
    private final float targetY;
    private final float targetZ;

    protected PathLeg(StateMachine machine, long duration, Surface surface, MachineState next,
                      float targetX, float targetY, float targetZ) {
        super(machine, duration, surface, next);
        this.targetX = targetX;
        this.targetY = targetY;
        this.targetZ = targetZ;
    }

    @Override
    public long advance(long progress) {
        long left = super.advance(progress);
        if (left == 0 && getElapsed() < getDuration()) {
            float t = getElapsed() / (float) getDuration();
            camera().setXyz(scaleX + t * (targetX - scaleX), scaleY + t * (targetY - scaleY),
                    scaleZ + t * (targetZ - scaleZ));
        }
        return left;
    }

    /** The camera arrives at the target before the next leg starts from there. */
    @Override
    public void onElapsed() {
        camera().setXyz(targetX, targetY, targetZ);
        super.onElapsed();
    }
}
