package unnamed;

abstract public class NoOps {
    /**
     * Accepts a sequence and does nothing with it.
     */
    public static void consume(Sequenced sequenced) {}
}
