/*
 * matches returns true without looking at its argument, so null matches too; toString gives any().
 */
package unnamed;

import java.io.Serializable;

/**
 * Matches every object.
 */
final class AnyMatcher extends MatchPredicate<Object> implements Serializable {
    @Override
    public boolean matches(Object o) {
        return true;
    }

    @Override
    public String toString() {
        return "any()";
    }
}
