/*
 * A single static hook that takes a ListLike and does nothing.
 */
package unnamed;

public abstract class EventHooks2 {
    public static void touch(ListLike list) {}
}
