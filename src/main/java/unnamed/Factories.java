/*
 * Static factories for ElementMatcher; nullValue always returns one shared AnyMatcher, while
 * forClass and forValue build a new matcher on each call.
 */
package unnamed;

public class Factories {
    private Factories() {}

    private static final ElementMatcher<Object> instance = new AnyMatcher();

    public static ElementMatcher<Object> nullValue() {
        return instance;
    }

    public static ElementMatcher<Class> forClass(Class<?> superclass) {
        return new SubclassOfMatcher(superclass);
    }

    public static ElementMatcher<Object> forValue(Object v) {
        return new OnlyMatcher(v);
    }
}
