/*
 * Moves the owning machine's camera over the animation's duration. reset2 places the camera and
 * sets a rest depth 3 past scaleZ. Each advance then slides x down and moves z toward that depth
 * in step with elapsed time.
 */
package unnamed;

public final class ScrollAnimation
    extends AbstractElement {
  private float restPosition;

  final StateMachine owner;

  protected ScrollAnimation(StateMachine owner) {
    super(owner, 1125, owner.owner.middleNode, owner.finishedState);
    this.owner = owner;
  }

  protected ScrollAnimation(StateMachine owner,
                                       long length,
                                       Surface field,
                                       MachineState east) {
    super(owner, length, field, east);
    this.owner = owner;
  }

  @Override
  public long advance(long progress) {
    // Halfway through, state is 0.5: x becomes scaleX - 1.5 and, once reset2 has run, z becomes
    // scaleZ + 1.5.
    float state = getElapsed() / (float) getDuration();

    StateMachine owner = this.owner;

    owner.owner.camera.setX(scaleX - 3f * state);
    owner.owner.camera.setZ(scaleZ + state * (restPosition - scaleZ));

    return super.advance(progress);
  }

  @Override
  public void reset2() {
    super.reset2();
    StateMachine owner = this.owner;
    owner.owner.camera.setXyz( -7.5f, 10, 2.5f);
    restPosition = scaleZ + 3;
  }
}
