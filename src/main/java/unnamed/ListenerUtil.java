package unnamed;

/**
 * Holds a static hook that takes a receiver and does nothing.
 */
public abstract class ListenerUtil
{
    public static void discard(EventReceiver param)
    {
    }
}
