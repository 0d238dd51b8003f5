/*
 * Static hooks with empty bodies; each call returns without doing anything.
 */
package unnamed;

abstract public class NoOps {
    public static void consume(Sequenced sequenced) {}

    public static void install(Object self) {
    }


    public static void consume(Object self) {
    }
}
