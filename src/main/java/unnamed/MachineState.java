package unnamed;

/**
 * A stop of the fortress scene's camera path: entered by the StateMachine, it shows one surface of
 * the scene while its stepper moves the camera, and reports when the path is over.
 */
public interface MachineState extends StepSource {
    void onEnter();

    boolean isComplete();

    Surface value();
}
