/*
 * Stand-in for the AdMob ad manager that the SDK hands to its gmsg handlers (ad services are not
 * rebuilt here). It only keeps the listener to tell about ad clicks, which may be null.
 */
package unnamed;

public class GmsgEvent {
    private final AdmobListener listener;

    public GmsgEvent(AdmobListener listener) {
        this.listener = listener;
    }

    public AdmobListener getListener() {
        return listener;
    }
}
