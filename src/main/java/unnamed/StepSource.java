package unnamed;

/**
 * Something a TimedStepper can hold: it gives the stepper that consumes elapsed time (returning
 * what is left over once it is done).
 */
public interface StepSource {
    LongTransform getStepper();
}
