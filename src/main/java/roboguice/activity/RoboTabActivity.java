package roboguice.activity;

import android.app.TabActivity;
import android.os.Bundle;

import unnamed.InjectedApplication;
import unnamed.Injector;

/**
 * Tab activity whose members are injected by the application's own injector (not Guice): the activity
 * is the current context while it runs, its {@code @Flagged} members are injected in onCreate and
 * its view fields each time its content view is set, as RoboActivity's.
 */
public class RoboTabActivity extends TabActivity {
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
