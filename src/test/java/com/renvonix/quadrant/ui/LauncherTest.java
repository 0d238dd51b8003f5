/*
 * Drives the launcher through its two GL probe screens under Robolectric and checks what each
 * probe records in RendererInfoStore before the main menu opens. The store is taken from the
 * application's injector, and then one frame per probe screen is fed through AppHost.drawFrame.
 * Each frame both fills part of the store and moves the content view on to the next probe. After
 * the second frame AppHost.startNext yields the next activity, a QuadrantStandardActivity, whose
 * greeting dialog and five menu rows are checked. The order of steps matters: the Gles20ProbeView
 * only appears after the first frame has been drawn.
 */
package com.renvonix.quadrant.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.renvonix.quadrant.start.AppHost;
import standin.Gles20StandIn;
import com.renvonix.quadrant.ui.standard.QuadrantStandardActivity;
import com.renvonix.quadrant.ui.standard.R;
import com.renvonix.quadrant.util.RendererInfoStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.GlStandIn;
import unnamed.GlProbeView;
import unnamed.Gles20ProbeView;
import unnamed.InjectedApplication;

/**
 * Registering Gles20StandIn as a Robolectric shadow lets the probes run here without a device GL
 * driver.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Gles20StandIn.class)
public class LauncherTest {
    @Test
    public void probesStoreWhatTheyReportThenTheMainMenuGreetsAndListsItsEntries() {
        Activity launcher = AppHost.startLauncher();
        // The store comes from the same injector the app uses, so the values the probes record can
        // be read back here.
        RendererInfoStore store = ((InjectedApplication) RuntimeEnvironment.getApplication()).getInjector().getService(RendererInfoStore.class);
        assertTrue(content(launcher) instanceof GlProbeView);

        // The first frame goes to the GlProbeView; the vendor, texture size of 2048 and 32 RGBA
        // bits checked next are what GlStandIn.gl() reports.
        AppHost.drawFrame(launcher, GlStandIn.gl());
        assertEquals("Stand-in", store.getRendererInfo().vendor());
        assertEquals(2048, store.getRendererInfo().maxTextureSize());
        assertEquals(32, store.getRendererInfo().maxRgbaBits());
        assertTrue(content(launcher) instanceof Gles20ProbeView);

        // The same GL object is drawn again, now into the Gles20ProbeView, which fills the store's
        // Gles20 info.
        AppHost.drawFrame(launcher, GlStandIn.gl());
        assertTrue(store.getGles20Info().isSupported());
        assertEquals("OpenGL ES GLSL ES 1.00", store.getGles20Info().getShaderLanguageVersion());
        Activity main = AppHost.startNext(launcher);
        assertTrue(main instanceof QuadrantStandardActivity);
        // The greeting must be the latest alert dialog, so it has to be shown by the time the main
        // screen has started.
        assertEquals(main.getString(R.string.app_greeting), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ListView menu = main.findViewById(R.id.list);
        List<String> labels = new ArrayList<>();
        // Each row is built by the adapter with no recycled view, and its text is read from the
        // itemLabel child; the five labels must come in exactly this order.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            labels.add(((TextView) menu.getAdapter().getView(i, null, menu).findViewById(R.id.itemLabel)).getText().toString());
        }
        assertEquals(Arrays.asList("Full benchmark", "Custom benchmark", "Result browser", "System info", "About"), labels);
    }

    /**
     * Returns the first child of the window's content frame, which is the view the activity passed
     * to setContentView.
     */
    private static Object content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }
}
