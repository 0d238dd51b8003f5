package unnamed;

import java.lang.reflect.Constructor;
import java.util.Comparator;

/**
 * Orders constructors by number of parameters, most first.
 */
class ConstructorComparator implements Comparator<Constructor> {
    @Override
    public int compare(Constructor a, Constructor b) {
        return b.getParameterTypes().length - a.getParameterTypes().length;
    }
}
