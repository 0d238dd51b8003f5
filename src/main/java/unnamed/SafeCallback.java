/*
 * Runnable result callback that reports either completion or the stored error to a pending call's
 * listener.
 */
package unnamed;

public final class SafeCallback extends Base implements SerializableMarker {
    private final PendingCall target;
    private final Exception error;
    
    /**
     * A null target is rejected at once; a null error means success.
     */
    public SafeCallback(PendingCall target, Exception error) {
        if (target == null)
            throw new NullPointerException();
        else
            this .target = target;
            this .error = error;
    }
    
    @Override
    public final void run() {
        this .apply$mcV$sp();
    }
    
    @Override
    public final Object apply() {
        this .run();
        return Unit.INSTANCE;
    }
    
    @Override
    public void apply$mcV$sp() {
        // Every entry point ends here: run calls this, and apply calls run and then returns
        // Unit.INSTANCE.
        if (this .error == null)
            this .target.listener.onComplete();
        else
            this .target.listener.onError(this .error);
    }
    
    public static final long SERIAL_VERSION_UID = 0L;
}
