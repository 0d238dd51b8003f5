package unnamed;

/**
 * Class names for messages.
 */
public abstract class ClassNames {
    /** The qualified class name of the value; null for null. */
    public static String nameOf(Object value) {
        return value == null ? null : nameOf(value.getClass());
    }

    /** The qualified name, with arrays written as {@code Component[]}. */
    public static String nameOf(Class<?> clazz) {
        if (clazz.isArray()) {
            return nameOf(clazz.getComponentType()) + "[]";
        }
        return clazz.getName();
    }
}
