package unnamed;

/**
 * Base of the application's modules: configure declares bindings with bind and install, on the
 * binder the injector hands the module in register.
 */
public abstract class InjectionModule {
    private Binder binder;

    public abstract void configure();

    public void register(Binder binder) {
        if (this.binder != null) {
            throw new IllegalStateException("Re-entry is not allowed: " + getClass().getName());
        }
        this.binder = binder;
        try {
            configure();
        } finally {
            this.binder = null;
        }
    }

    private Binder binder() {
        if (binder == null) {
            throw new IllegalStateException("The binder can only be used inside configure()");
        }
        return binder;
    }

    protected <T> BindingBuilder<T> bind(Class<T> type) {
        return binder().bind(type);
    }

    protected void install(InjectionModule module) {
        binder().install(module);
    }
}
