package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What the type listeners register for one type: callbacks that inject into each new instance and
 * listeners told after injection. It may be used only while the listeners are told of the type.
 */
final class Encounter<T> implements Subscribable<T> {
    private final ErrorCollector errors;
    private final Injector lookups;
    private final List<Callback<? super T>> callbacks = new ArrayList<Callback<? super T>>();
    private final List<InjectionListener<? super T>> injectionListeners = new ArrayList<InjectionListener<? super T>>();
    private boolean valid = true;

    Encounter(ErrorCollector errors, Injector lookups) {
        this.errors = errors;
        this.lookups = lookups;
    }

    void finish() {
        valid = false;
    }

    @Override
    public void addListener(Callback<? super T> action) {
        Checks.checkState(valid, "Encounters may not be used after hear() returns.");
        callbacks.add(action);
    }

    List<Callback<? super T>> getCallbacks() {
        return callbacks;
    }

    List<InjectionListener<? super T>> getInjectionListeners() {
        return injectionListeners;
    }
}
