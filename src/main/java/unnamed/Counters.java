package unnamed;

/**
 * Bodies of the Int-returning Function0 specialisation: the count is the unboxed result of apply.
 */
public final class Counters {
    private Counters() {
    }

    public static void register(ValueSource self) {
    }

    public static int count(ValueSource self) {
        return NumberUtils.unboxInteger(self.apply());
    }
}
