package com.renvonix.quadrant.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.renvonix.quadrant.ui.browser.DeviceVendorListActivity;
import com.renvonix.quadrant.ui.standard.QuadrantStandardApplication;
import com.renvonix.quadrant.ui.standard.R;

import java.util.concurrent.ExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BindingKey;
import unnamed.Environment;
import unnamed.PlatformService;

/**
 * The application from the manifest starts: its injector is built from its four modules, and a
 * real screen gets its injected members and its view fields; onTerminate shuts the executor down.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {
    @Test
    public void applicationBuildsItsInjectorAndAScreenIsInjected() {
        QuadrantStandardApplication app = (QuadrantStandardApplication) RuntimeEnvironment.getApplication();
        Environment injector = app.getInjector();
        assertTrue(injector.getEntries().containsKey(BindingKey.get(ExecutorService.class)));
        assertSame(injector.getService(ExecutorService.class), injector.getService(ExecutorService.class));
        assertNotNull(injector.getService(PlatformService.class));

        DeviceVendorListActivity screen = Robolectric.buildActivity(DeviceVendorListActivity.class).setup().get();
        assertNotNull(screen.getPresenter());
        assertSame(screen.findViewById(R.id.list), screen.getVendorList());

        ExecutorService executor = injector.getService(ExecutorService.class);
        app.onTerminate();
        assertTrue(executor.isShutdown());
    }
}
