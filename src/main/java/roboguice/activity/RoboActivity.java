package roboguice.activity;

import android.app.Activity;
import android.os.Bundle;

import unnamed.InjectedApplication;
import unnamed.Injector;

/**
 * Activity whose members are injected by the application's own injector (not Guice): the activity
 * is the current context while it runs, its {@code @Flagged} members are injected in onCreate and
 * its view fields each time its content view is set (a later content view that lacks one of them,
 * such as a benchmark scene shown in its place, leaves that field as it is).
 */
public class RoboActivity extends Activity {
    private boolean viewsInjected;

    public Injector getInjector() {
        return (Injector) ((InjectedApplication) getApplication()).getInjector();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Injector injector = getInjector();
        injector.enterContext(this);
        injector.register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        Injector.injectViews(this, viewsInjected);
        viewsInjected = true;
    }

    @Override
    protected void onRestart() {
        getInjector().enterContext(this);
        super.onRestart();
    }

    @Override
    protected void onStart() {
        getInjector().enterContext(this);
        super.onStart();
    }

    @Override
    protected void onResume() {
        getInjector().enterContext(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getInjector().leaveContext(this);
    }
}
