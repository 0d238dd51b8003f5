/*
 * Exercises RoboActivity through a minimal Screen whose only injected field is the TextView with
 * TEXT_ID. App adds no injection modules, so only the activity's own injection machinery is
 * involved. One test runs the full lifecycle and compares the injector's context first with the
 * activity, then with the application. The other test swaps content views and checks, by identity,
 * which TextView the field holds.
 */
package roboguice.activity;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.InjectView;
import unnamed.InjectedApplication;
import unnamed.InjectionModule;
import unnamed.Injector;

/**
 * What no app test reaches of a RoboActivity: a screen left on pause and again on destroy is no
 * longer the current context; its view fields follow its content view, and keep their view when
 * a later content view (a scene shown in its place) lacks it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoboActivityTest.App.class)
public class RoboActivityTest {
    static final int TEXT_ID = 0x7f0a7001;

    public static class App extends InjectedApplication {
        @Override
        public void addModules(List<InjectionModule> modules) {
        }
    }

    public static class Screen extends RoboActivity {
        @InjectView(TEXT_ID)
        TextView text;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The first test relies on setup having run onCreate, which puts the activity in place
            // as the injector's context.
            setContentView(withText(this));
        }
    }

    /**
     * Builds a new FrameLayout holding one new TextView with TEXT_ID; because each call gives a
     * distinct TextView, the second test can tell two content views apart with assertSame and
     * assertNotSame.
     */
    static FrameLayout withText(Context context) {
        FrameLayout root = new FrameLayout(context);
        TextView view = new TextView(context);
        view.setId(TEXT_ID);
        root.addView(view);
        return root;
    }

    @Test
    public void aScreenLeftOnPauseIsNoLongerTheContextOnceDestroyed() {
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        Injector injector = controller.get().getInjector();
        assertSame(controller.get(), injector.getContext());

        // Pause, stop and destroy run in that order; after destroy the injector's context must
        // fall back to the application.
        controller.pause().stop().destroy();
        assertSame(RuntimeEnvironment.getApplication(), injector.getContext());
    }

    @Test
    public void viewFieldsFollowTheContentViewAndKeepTheirViewWhenALaterContentLacksIt() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        TextView first = screen.text;
        // A second content view with TEXT_ID must rebind the field to the new tree's TextView.
        screen.setContentView(withText(screen));
        assertNotSame(first, screen.text);
        assertSame(screen.findViewById(TEXT_ID), screen.text);

        TextView shown = screen.text;
        // A content view without TEXT_ID must leave the field on its previous view rather than
        // clearing it.
        screen.setContentView(new FrameLayout(screen));
        assertSame(shown, screen.text);
    }
}
