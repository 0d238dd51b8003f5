/*
 * Predicate that matches objects equal to one stored value. Two matchers are equal when their
 * values are equal.
 */
package unnamed;

import java.io.Serializable;

/**
 * Matches objects equal to the given value.
 */
final class OnlyMatcher extends MatchPredicate<Object> implements Serializable {
    private final Object value;

    OnlyMatcher(Object value) {
        this.value = Checks.checkNotNull(value, "value");
    }

    @Override
    public boolean matches(Object other) {
        // The stored value's equals decides the match, so the argument may be of any type.
        return value.equals(other);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OnlyMatcher && ((OnlyMatcher) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        // Derived only from the value's hash, which keeps it consistent with equals.
        return 37 * value.hashCode();
    }

    @Override
    public String toString() {
        return "only(" + value + ")";
    }
}
