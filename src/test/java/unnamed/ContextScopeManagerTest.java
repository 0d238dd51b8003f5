/*
 * Each test builds a fresh Injector over the Robolectric application with no modules, so
 * PerContext and Shared resolve from their annotations alone. Lookups made before, during and
 * after an activity is entered are compared by identity. The first test shows which instances the
 * entered context replaces and which survive. The second shows that a surplus leaveContext does
 * not disturb the application context.
 */
package unnamed;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The container's context scope: a {@link SingleInstance} class has one instance per context
 * entered on the injector (the application's when none is), a {@link ScopeMarker} class one for all.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContextScopeManagerTest {
    @SingleInstance
    public static class PerContext {
    }

    @ScopeMarker
    public static class Shared {
    }

    @Test
    public void aSingleInstanceClassHasOneInstancePerContextAndAScopeMarkerClassOneForAll() {
        Injector injector = new Injector(RuntimeEnvironment.getApplication(), Collections.<InjectionModule>emptyList());
        PerContext inApp = injector.getService(PerContext.class);
        Shared shared = injector.getService(Shared.class);

        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // The activity is only built, not moved through its lifecycle; enterContext is what makes
        // it the context for the lookups that follow.
        injector.enterContext(activity);
        PerContext inActivity = injector.getService(PerContext.class);
        assertNotSame(inApp, inActivity);
        assertSame(inActivity, injector.getService(PerContext.class));
        assertSame(shared, injector.getService(Shared.class));

        injector.leaveContext(activity);
        // After leaving, lookups fall back to the application context and get the instance made
        // before entering, so the application's instance survives the activity's scope.
        assertSame(inApp, injector.getService(PerContext.class));
    }

    @Test
    public void leavingAContextThatIsNoLongerEnteredLeavesTheOthersInPlace() {
        Injector injector = new Injector(RuntimeEnvironment.getApplication(), Collections.<InjectionModule>emptyList());
        PerContext inApp = injector.getService(PerContext.class);
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        injector.enterContext(activity);
        injector.leaveContext(activity);

        // A second leave of an activity that is no longer entered must not pop the application
        // context: the first instance still answers.
        injector.leaveContext(activity);
        assertSame(inApp, injector.getService(PerContext.class));
    }
}
