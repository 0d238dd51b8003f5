package unnamed;

import java.lang.reflect.Type;

/**
 * The shared empty Type array.
 */
final class EmptyTypes {
    static final Type[] EMPTY = new Type[0];

    private EmptyTypes() {
    }
}
