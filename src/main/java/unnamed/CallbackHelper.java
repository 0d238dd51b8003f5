package unnamed;

public abstract class CallbackHelper {

    /**
     * Passes null to the slot's setRunnerProvider.
     */
    public static void clear(RoboScoped slot){
        slot.setRunnerProvider(null);
    }

}
