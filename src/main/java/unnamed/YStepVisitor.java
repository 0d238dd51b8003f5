/*
 * Mode that dispatches a stepper to its Y step.
 */
package unnamed;

final class YStepVisitor extends Mode {

	@Override
	public void dispatch(Stepper visitor) {
		visitor.stepY();
	}

}
