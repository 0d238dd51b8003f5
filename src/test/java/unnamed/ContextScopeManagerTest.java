package unnamed;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The context scope AsyncTask is injected with: one per injector, entered with the application,
 * and handing out one instance per current context.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ContextScopeManagerTest.App.class)
public class ContextScopeManagerTest {
    public static class App extends InjectedApplication {
        @Override
        public void addModules(List<InjectionModule> modules) {
        }
    }

    public static class Holder {
    }

    @Test
    public void theInjectorHandsOutOneScopeEnteredWithTheApplication() {
        Application app = RuntimeEnvironment.getApplication();
        Environment injector = ((InjectedApplication) app).getInjector();
        ContextScopeManager scope = injector.getService(ContextScopeManager.class);
        assertSame(scope, injector.getService(ContextScopeManager.class));

        BindingKey<android.content.Context> key = BindingKey.get(android.content.Context.class);
        assertSame(app, scope.getScopeMap(key).get(key).get());
    }

    @Test
    public void oneInstancePerContext() {
        Application app = RuntimeEnvironment.getApplication();
        ContextScopeManager scope = ((InjectedApplication) app).getInjector().getService(ContextScopeManager.class);
        InstanceProvider<Holder> provider = scope.scope(BindingKey.get(Holder.class), Holder::new);

        Holder inApp = provider.get();
        assertSame(inApp, provider.get());

        Activity activity = Robolectric.buildActivity(Activity.class).get();
        scope.initialize(activity);
        Holder inActivity = provider.get();
        assertNotSame(inApp, inActivity);
        assertSame(inActivity, provider.get());

        scope.leaveContext(activity);
        assertSame(inApp, provider.get());

        scope.initialize(activity);
        scope.clearContext(activity);
        assertNotSame(inActivity, provider.get());
    }
}
