package unnamed;

/**
 * Base of the application's modules: configure declares bindings with bind and install.
 */
public abstract class InjectionModule {
    private Injector injector;

    public abstract void configure();

    final void configure(Injector target) {
        if (this.injector != null) {
            throw new IllegalStateException("Re-entry is not allowed: " + getClass().getName());
        }
        this.injector = target;
        try {
            configure();
        } finally {
            this.injector = null;
        }
    }

    private Injector injector() {
        if (injector == null) {
            throw new IllegalStateException("The binder can only be used inside configure()");
        }
        return injector;
    }

    protected <T> BindingBuilder<T> bind(Class<T> type) {
        return injector().bind(BindingKey.get(type), this);
    }

    protected void install(InjectionModule module) {
        injector().install(module);
    }
}
