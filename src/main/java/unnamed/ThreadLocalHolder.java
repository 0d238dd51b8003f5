package unnamed;

/**
 * {@link InheritableThreadLocal} whose initial value is taken from the
 * given {@link InitialValueHolder}.
 */
public final class ThreadLocalHolder extends InheritableThreadLocal {

    private final InitialValueHolder factory;

    public ThreadLocalHolder(InitialValueHolder factory) {
        // null is rejected at construction; initialValue reads factory.value when a thread first
        // gets without a value.
        if (factory == null) {
            throw new NullPointerException();
        }
        this.factory = factory;
    }

    @Override
    public Object initialValue() {
        return factory.value;
    }
}
