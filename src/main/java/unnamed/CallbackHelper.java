package unnamed;

public abstract class CallbackHelper {

    /**
     * Passes null to the slot's clear.
     */
    public static void clear(Slot slot){
        slot.clear(null);
    }

}
