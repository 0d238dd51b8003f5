/*
 * Steps through MachineState objects for a FortressScene. The constructor builds one state per
 * field, each given this machine, and enters the initial state; enter calls the state's onEnter
 * before passing the state to the superclass. isReady needs a current state that reports complete.
 */
package unnamed;

public final class StateMachine extends TimedStepper<MachineState> {
   FortressScene owner;
   MachineState idleState;
   MachineState runningState;
   MachineState pausedState;
   MachineState finishedState;
   MachineState failedState;
   MachineState cancelledState;
   MachineState waitingState;
   MachineState initialState;

   public StateMachine(FortressScene owner) {
      this.owner = owner;
      this.idleState = new ResetTimerTask(this);
      this.runningState = new RunningState(this);
      this.pausedState = new PausedState(this);
      this.finishedState = new FinishedState(this);
      this.failedState = new ScrollAnimation(this);
      this.cancelledState = new CancelledState(this);
      this.waitingState = new WaitingState(this);
      this.initialState = new InitialState(this);
      this.enter(this.initialState);
   }

   @Override
   protected void enter(MachineState state) {
      state.onEnter();
      super.enter(state);
   }

   public boolean isReady() {
      return this.current() != null && this.current().isComplete();
   }

   public Surface currentValue() {
     // Throws NullPointerException when no state is current.
     return this.current().value();
   }

   public void release() {
      // This drops only the scene reference; the states still refer to this machine.
      this.owner = null;
   }
}
