/*
 * Timed element that, once elapsed, runs the base handling and then sets the owner's camera
 * distance to zero.
 */
package unnamed;

public final class ResetTimerTask extends AbstractElement {

    final StateMachine owner2;

    protected ResetTimerTask(final StateMachine owner) {
        super(owner, 10000000L, owner.owner.frameNode);
        this.owner2 = owner;
    }

    @Override
    public void onElapsed() {
        super.onElapsed();
        owner2.owner.camera.setDistance((float) 0);
    }

}
