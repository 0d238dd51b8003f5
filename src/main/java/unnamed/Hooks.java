/*
 * Static register and install hooks with empty bodies, so calls do nothing.
 */
package unnamed;

public abstract class Hooks
{
    public static void register(final ParallelCollection2 arrow) {
    }

    public static void install(Object self) {
    }
}
