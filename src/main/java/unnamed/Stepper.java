package unnamed;

/**
 * Receiver of a {@link Mode}: each mode calls the step it stands for.
 */
public interface Stepper {
    void stepZ();

    void stepY();
}
