/*
 * Provides a static onEvent hook that accepts a lifecycle event and does nothing.
 */
package unnamed;

public abstract class LifecycleStub {

    public static void onEvent( LifecycleEvent event ) {
    }

}
