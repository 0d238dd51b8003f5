package unnamed;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * Application that owns the injector: subclasses add their modules in addModules, the injector is
 * built by createContext on the first getInjector.
 */
public abstract class InjectedApplication extends Application {
    private volatile Environment injector;

    public Environment getInjector() {
        Environment result = injector;
        if (result == null) {
            synchronized (this) {
                result = injector;
                if (result == null) {
                    result = createContext();
                    injector = result;
                }
            }
        }
        return result;
    }

    public Environment createContext() {
        List<InjectionModule> modules = new ArrayList<>();
        addModules(modules);
        Injector created = new Injector(this, modules);
        com.renvonix.quadrant.util.Injector.setEnvironment(created);
        return created;
    }

    public void addModules(List<InjectionModule> modules) {
    }
}
