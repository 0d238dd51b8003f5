/*
 * Mode that dispatches a stepper to its Z step.
 */
package unnamed;

final class ZStepVisitor extends Mode {

	@Override
	public void dispatch(Stepper visitor) {
		visitor.stepZ();
	}

}
