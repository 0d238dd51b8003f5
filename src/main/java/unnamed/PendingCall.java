package unnamed;

/**
 * A call whose listener is told how it ended.
 */
public class PendingCall {
    final CallListener listener;

    public PendingCall(CallListener listener) {
        this.listener = listener;
    }
}
