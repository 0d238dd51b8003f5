/*
 * Singleton registry of fixed type descriptors: the value types Byte, Short, Char, Int, Long,
 * Float, Double, Boolean and Unit, plus the named Any, Object, AnyVal, Null and Nothing, each
 * built once in the private constructor and read through getters. Every descriptor compares by
 * identity, and each passes method encodes a fixed subtype relation, reaching the other
 * descriptors through INSTANCE. INSTANCE is assigned before the fields are filled, so those
 * lookups see every descriptor only once the constructor has finished. createLoader instead makes
 * a fresh descriptor for any class on each call.
 */
package unnamed;

public final class ServiceRegistry implements SerializableMarker {
    /**
     * The AnyVal descriptor.
     */
    public Loader<Object> getLoaderFactory3() {
        return loaderFactory3;
    }

    /**
     * The Null descriptor.
     */
    public Loader<NullType> getNullLoaderFactory() {
        return nullLoaderFactory;
    }

    public Container<Unit> getUnitProvider() {
        return unitProvider;
    }

    public Container<Object> getObjectProvider5() {
        return objectProvider5;
    }

    /**
     * The Nothing descriptor.
     */
    public Loader<Bottom> getNothingLoaderFactory() {
        return nothingLoaderFactory;
    }

    public Container<Object> getObjectProvider3() {
        return objectProvider3;
    }

    public Container<Object> getObjectProvider7() {
        return objectProvider7;
    }

    /**
     * Builds a new descriptor on every call, so two calls for the same class return different
     * objects, and neither is held by this registry.
     */
    public <T> Loader<T> createLoader(Class<?> type) {
        return new TypedLoader<>(OptionNone.INSTANCE, type, Nil.INSTANCE);
    }

    public Container<Object> getObjectProvider1() {
        return objectProvider1;
    }

    /**
     * The Object descriptor.
     */
    public Loader<Object> getLoaderFactory2() {
        return loaderFactory2;
    }

    public static ServiceRegistry INSTANCE;

    public Container<Object> getObjectProvider6() {
        return objectProvider6;
    }

    /**
     * The Any descriptor, the one every non-Nothing passes method checks against.
     */
    public Loader<Object> getLoaderFactory1() {
        return loaderFactory1;
    }

    public Container<Object> getObjectProvider4() {
        return objectProvider4;
    }

    public final Class<Object> getObjectClass() {
        return Object.class;
    }

    public Container<Object> getObjectProvider2() {
        return objectProvider2;
    }

    public Container<Object> getObjectProvider8() {
        return objectProvider8;
    }

    /**
     * Runs once, from the static initializer; none of the descriptor constructors read INSTANCE,
     * so the fields can be filled in any order.
     */
    private ServiceRegistry() {
        super();
        INSTANCE = this;
        objectProvider1 = new Provider1();
        objectProvider2 = new Provider2();
        objectProvider3 = new Provider3();
        objectProvider4 = new Provider4();
        objectProvider5 = new Provider5();
        objectProvider6 = new Provider6();
        objectProvider7 = new Provider7();
        objectProvider8 = new Provider8();
        unitProvider = new UnitProvider();
        loaderFactory1 = new LoaderFactoryImpl1();
        loaderFactory2 = new LoaderFactoryImpl2();
        loaderFactory3 = new LoaderFactoryImpl3();
        nullLoaderFactory = new NullLoaderFactory();
        nothingLoaderFactory = new NothingLoaderFactory();
    }

    static {
        new ServiceRegistry();
    }

    /**
     * Value-type descriptors in getter order: 1 Byte, 2 Short, 3 Char, 4 Int, 5 Long, 6 Float, 7
     * Double, 8 Boolean.
     */
    private final Container<Object> objectProvider1;
    private final Container<Object> objectProvider2;
    private final Container<Object> objectProvider3;
    private final Container<Object> objectProvider4;
    private final Container<Object> objectProvider5;
    private final Container<Object> objectProvider6;
    private final Container<Object> objectProvider7;
    private final Container<Object> objectProvider8;
    private final Container<Unit> unitProvider;
    /**
     * 1 is Any, 2 is Object and 3 is AnyVal; the numbering does not follow the names.
     */
    private final Loader<Object> loaderFactory1;
    private final Loader<Object> loaderFactory2;
    private final Loader<Object> loaderFactory3;
    private final Loader<NullType> nullLoaderFactory;
    private final Loader<Bottom> nothingLoaderFactory;

    /**
     * Describes a primitive value type: equal only to itself, and a subtype only of itself and of
     * the Any and AnyVal descriptions.
     */
    private static class ValueLoader<T> extends TypedLoader<T> implements Container<T> {
        private final String name;

        ValueLoader(String name, Class<?> type) {
            super(OptionNone.INSTANCE, type, Nil.INSTANCE);
            this.name = name;
        }

        @Override
        public boolean passes(TypedElement<?> other) {
            // Example: Int passes for Int, Any and AnyVal, but not for Long or Object, because
            // each of those is a different instance.
            return other == this || other == INSTANCE.getLoaderFactory1() || other == INSTANCE.getLoaderFactory3();
        }

        @Override
        public boolean equals(Object that) {
            // Identity equality paired with the identity hash keeps equals and hashCode
            // consistent: two descriptors for the same class are never equal.
            return this == that;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(this);
        }

        @Override
        public String toString() {
            return name;
        }
    }

    private static final class Provider1 extends ValueLoader<Object> {
        Provider1() {
            // byte.class is the primitive class, not the boxed Byte, and so are the classes of the
            // other value descriptors except Unit.
            super("Byte", byte.class);
        }
    }

    private static final class Provider2 extends ValueLoader<Object> {
        Provider2() {
            super("Short", short.class);
        }
    }

    private static final class Provider3 extends ValueLoader<Object> {
        Provider3() {
            super("Char", char.class);
        }
    }

    private static final class Provider4 extends ValueLoader<Object> {
        Provider4() {
            super("Int", int.class);
        }
    }

    private static final class Provider5 extends ValueLoader<Object> {
        Provider5() {
            super("Long", long.class);
        }
    }

    private static final class Provider6 extends ValueLoader<Object> {
        Provider6() {
            super("Float", float.class);
        }
    }

    private static final class Provider7 extends ValueLoader<Object> {
        Provider7() {
            super("Double", double.class);
        }
    }

    private static final class Provider8 extends ValueLoader<Object> {
        Provider8() {
            super("Boolean", boolean.class);
        }
    }

    private static final class UnitProvider extends ValueLoader<Unit> {
        UnitProvider() {
            // Unlike the other value descriptors, Unit's class is an ordinary class, yet it is
            // still a Container, so Null rejects it.
            super("Unit", Unit.class);
        }
    }

    /**
     * Describes one of the top types by name, with a fixed subtype test. Equality is identity.
     */
    private abstract static class NamedLoader<T> extends TypedLoader<T> {
        private final String name;

        NamedLoader(String name) {
            // Every named descriptor reports Object.class, so only its name and its passes method
            // tell them apart.
            super(OptionNone.INSTANCE, Object.class, Nil.INSTANCE);
            this.name = name;
        }

        @Override
        public boolean equals(Object that) {
            return this == that;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(this);
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /** Any: a subtype only of itself. */
    private static final class LoaderFactoryImpl1 extends NamedLoader<Object> {
        LoaderFactoryImpl1() {
            super("Any");
        }

        @Override
        public boolean passes(TypedElement<?> other) {
            return other == this;
        }
    }

    /** Object: a subtype of itself and of Any. */
    private static final class LoaderFactoryImpl2 extends NamedLoader<Object> {
        LoaderFactoryImpl2() {
            super("Object");
        }

        @Override
        public boolean passes(TypedElement<?> other) {
            // Example: Object passes for Object and Any but not for AnyVal.
            return other == this || other == INSTANCE.getLoaderFactory1();
        }
    }

    /** AnyVal: a subtype of itself and of Any. */
    private static final class LoaderFactoryImpl3 extends NamedLoader<Object> {
        LoaderFactoryImpl3() {
            super("AnyVal");
        }

        @Override
        public boolean passes(TypedElement<?> other) {
            return other == this || other == INSTANCE.getLoaderFactory1();
        }
    }

    /** Null: a subtype of every type except Nothing and the value types. */
    private static final class NullLoaderFactory extends NamedLoader<NullType> {
        NullLoaderFactory() {
            super("Null");
        }

        @Override
        public boolean passes(TypedElement<?> other) {
            // Rejects null, Nothing, AnyVal and any Container, which covers all nine value
            // descriptors; Any, Object and Null itself pass. Example: passes(getObjectProvider4())
            // is false because Int is a Container.
            return other != null && other != INSTANCE.getNothingLoaderFactory()
                    && !(other instanceof Container) && other != INSTANCE.getLoaderFactory3();
        }
    }

    /** Nothing: a subtype of every type. */
    private static final class NothingLoaderFactory extends NamedLoader<Bottom> {
        NothingLoaderFactory() {
            super("Nothing");
        }

        @Override
        public boolean passes(TypedElement<?> other) {
            // Passes for every non-null descriptor, including itself and the value types.
            return other != null;
        }
    }
}
