package unnamed;

/**
 * Holds a value and advances the stepper obtained from it.
 * 
 */
public class TimedStepper<T extends StepSource> extends ValueHolder<T> {
	private LongTransform stepper;

	protected TimedStepper() {
	}

	public void advance(long delta) {
		// Feeds each remainder back until none is left or no stepper is set.
		while ((stepper != null) && (delta > 0)) {
			delta = stepper.transform(delta);
		}
	}

	/** Makes the item the current value. */
	protected void enter(T item) {
		setValue(item);
	}

	protected T current() {
		return getValue();
	}

	@Override
	protected void setValue(T item) {
		super.setValue(item);
		// The stepper is replaced whenever the value changes.
		stepper = item.getStepper();
	}
}
