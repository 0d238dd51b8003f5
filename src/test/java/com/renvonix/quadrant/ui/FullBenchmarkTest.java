/*
 * Drives the full benchmark as the host would. One test runs it twice against the loopback result
 * server: declining the send dialog finishes the run with nothing stored, and accepting it reaches
 * a score screen whose score the server then reports for the device. The other forces a software
 * renderer name, expects each run to warn on its own screen, and cancels one run before any scene
 * and one after its first scene, both closing with no send dialog.
 */
package com.renvonix.quadrant.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.renvonix.quadrant.api.device.Device;
import com.renvonix.quadrant.api.device.DeviceScore;
import com.renvonix.quadrant.client.AndroidBenchmarkClient;
import com.renvonix.quadrant.start.AppHost;
import standin.GlStandIn;
import standin.Gles20StandIn;
import com.renvonix.quadrant.ui.runner.GroupListAdapter;
import com.renvonix.quadrant.ui.score.BenchmarkScoreActivity;
import com.renvonix.quadrant.ui.standard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;

import standin.ResultServer;
import unnamed.InjectedApplication;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Gles20StandIn.class)
public class FullBenchmarkTest {
    @Test
    public void noOnTheSendDialogSendsNothingAndYesSendsTheResultAndTheScoreScreenShowsTheScoreTheServerStored() throws Exception {
        // The stats lookup at the end splits this model string into a vendor, its first word, and
        // a model name, the rest, so the two must stay in step.
        ShadowBuild.setModel("Renvonix Test Phone");
        Activity main = AppHost.startToMainMenu();
        ResultServer server = AppHost.startResultServer();
        try {
            AndroidBenchmarkClient client = ((InjectedApplication) RuntimeEnvironment.getApplication()).getInjector().getService(AndroidBenchmarkClient.class);
            Activity declined = runToTheSendDialog(main);
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            AppHost.idle();
            assertTrue(declined.isFinishing());
            // An empty vendor list on the client after the declined run shows no result reached
            // the server.
            assertTrue("nothing was sent", client.getDeviceVendors().isEmpty());

            Activity run = runToTheSendDialog(main);
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertTrue(AppHost.runUntil(run, () -> shadowOf(run).peekNextStartedActivity() != null, 30000));
            BenchmarkScoreActivity screen = (BenchmarkScoreActivity) AppHost.startNext(run);

            DeviceScore shown = screen.getScore();
            assertTrue(shown.getTotalScore() > 0);
            // The chart must draw the your-device label followed by the total, e.g. the label then
            // ": 1234" for a score of 1234.
            assertTrue(AppHost.drawnTexts(screen.getChart()).contains(
                    screen.getString(R.string.benchmark_result_your_device) + ": " + shown.getTotalScore()));
            // The server's stored score for this device must equal the one shown.
            assertEquals(shown.getTotalScore(), client.getDeviceStats(new Device("Renvonix", "Test Phone")).score().getTotalScore());
        } finally {
            server.stop();
        }
    }

    @Test
    public void closeCancelsTheRunBeforeAndAfterAGraphicsTestAndEachRunWarnsOfTheSoftwareRendererOnItsOwnScreen() {
        System.setProperty(GlStandIn.RENDERER_PROPERTY, "Android PixelFlinger 1.4");
        try {
            Activity main = AppHost.startToMainMenu();
            Activity first = startPastTheWarning(main);
            first.findViewById(R.id.cancelBenchmark).performClick();
            assertClosedWithNoSendDialog(first);

            Activity second = startPastTheWarning(main);
            // One-element array because the anonymous listener may only capture effectively final
            // locals yet must flip the flag.
            boolean[] sceneShown = {false};
            ((ViewGroup) second.findViewById(android.R.id.content)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View parent, View child) {
                    // A child without a group list is a scene; one with it, added after a scene,
                    // is the progress screen coming back.
                    ListView groups = child.findViewById(R.id.groupList);
                    if (groups == null) {
                        sceneShown[0] = true;
                    } else if (sceneShown[0]) {
                        // Reset so only the first return after a scene checks and cancels.
                        sceneShown[0] = false;
                        assertEquals("a row per group", 5, groups.getAdapter().getCount());
                        assertEquals(((GroupListAdapter) groups.getAdapter()).getTotalCount(), ((ProgressBar) child.findViewById(R.id.benchmarkProgress)).getProgress());
                        child.findViewById(R.id.cancelBenchmark).performClick();
                    }
                }

                @Override
                public void onChildViewRemoved(View parent, View child) {
                }
            });
            assertClosedWithNoSendDialog(second);
        } finally {
            System.clearProperty(GlStandIn.RENDERER_PROPERTY);
        }
    }

    private static Activity startFullBenchmark(Activity main) {
        ListView menu = main.findViewById(R.id.list);
        menu.performItemClick(menu.getAdapter().getView(0, null, menu), 0, 0);
        return AppHost.startNext(main);
    }

    private static Activity runToTheSendDialog(Activity main) {
        Activity run = startFullBenchmark(main);
        String send = main.getString(R.string.benchmark_result_remote);
        // Remembered so a send dialog left by an earlier run is not mistaken for this run's.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue("the run ends asking to send the result", AppHost.runUntil(run, () -> ShadowAlertDialog.getLatestAlertDialog() != before
                && send.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())), 180000));
        return run;
    }

    private static Activity startPastTheWarning(Activity main) {
        Activity run = startFullBenchmark(main);
        // The warning must already be the latest dialog as the run starts, before any frame is
        // drawn.
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(run.getString(R.string.benchmark_software_renderer), shadowOf(warning).getMessage().toString());
        // The dialog's context wraps an activity; it must be this run's, not the main menu's or an
        // earlier run's.
        assertSame("the warning shows on this run's screen", run, ((ContextWrapper) warning.getContext()).getBaseContext());
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        return run;
    }

    private static void assertClosedWithNoSendDialog(Activity run) {
        // Whatever dialog is latest now, normally the warning, must still be the latest once the
        // run finishes.
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        AppHost.runUntil(run, () -> run.isFinishing() || ShadowAlertDialog.getLatestAlertDialog() != warning, 180000);
        assertTrue(run.isFinishing());
        assertSame("no send dialog", warning, ShadowAlertDialog.getLatestAlertDialog());
    }
}
