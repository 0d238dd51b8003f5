package roboguice.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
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

import unnamed.Flagged;
import unnamed.InjectView;
import unnamed.InjectedApplication;
import unnamed.InjectionModule;
import unnamed.Injector;
import unnamed.SingleInstance;
import unnamed.SingletonScope;

/**
 * A RoboActivity gets its members from the application's injector at onCreate and its view
 * fields once its content view is set; while it runs it is the current context.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoboActivityTest.App.class)
public class RoboActivityTest {
    static final int TEXT_ID = 0x7f0a7001;

    public interface Greeter {
    }

    public static class DefaultGreeter implements Greeter {
        @Flagged
        Context context;
    }

    @SingleInstance
    public static class Session {
    }

    public static class App extends InjectedApplication {
        @Override
        public void addModules(List<InjectionModule> modules) {
            modules.add(new InjectionModule() {
                @Override
                public void configure() {
                    bind(Greeter.class).to(DefaultGreeter.class).in(SingletonScope.class);
                }
            });
        }
    }

    public static class Screen extends RoboActivity {
        @Flagged
        Greeter greeter;
        @Flagged
        Session session;
        @Flagged
        Activity activity;
        @InjectView(TEXT_ID)
        TextView text;
        Greeter seenBeforeContent;
        TextView textBeforeContent;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            seenBeforeContent = greeter;
            textBeforeContent = text;
            FrameLayout root = new FrameLayout(this);
            TextView view = new TextView(this);
            view.setId(TEXT_ID);
            root.addView(view);
            setContentView(root);
        }
    }

    @Test
    public void screenGetsInjectedMembersAtCreateAndViewsOnceContentIsSet() {
        App app = (App) RuntimeEnvironment.getApplication();
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        Screen screen = controller.get();

        assertNotNull("@Flagged field filled before the subclass's onCreate body", screen.seenBeforeContent);
        assertNull("no view before the content view is set", screen.textBeforeContent);
        assertSame(screen.findViewById(TEXT_ID), screen.text);
        assertSame(screen, screen.activity);
        assertSame(app.getInjector().getService(Greeter.class), screen.greeter);
        assertSame(app.getInjector().getService(Session.class), screen.session);

        Injector injector = screen.getInjector();
        assertSame("the resumed screen is the current context", screen, injector.getContext());
        controller.pause().stop().destroy();
        assertSame("after it is gone the application is the context", app, injector.getContext());
    }

    @Test
    public void aLaterContentViewLeavesTheInjectedViewsAsTheyAre() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        TextView text = screen.text;

        screen.setContentView(new FrameLayout(screen));

        assertSame("a benchmark scene shown in the screen's place does not clear its view fields", text, screen.text);
    }
}
