package com.renvonix.quadrant.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.ListView;

import com.renvonix.quadrant.api.device.Device;
import com.renvonix.quadrant.api.device.DeviceScore;
import com.renvonix.quadrant.client.AndroidBenchmarkClient;
import com.renvonix.quadrant.start.AppHost;
import standin.Gles20StandIn;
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
    public void aFullRunSendsItsResultAndTheScoreScreenShowsTheScoreTheServerStored() throws Exception {
        ShadowBuild.setModel("Renvonix Test Phone");
        Activity main = AppHost.startToMainMenu();
        ResultServer server = AppHost.startResultServer();
        try {
            ListView menu = main.findViewById(R.id.list);
            menu.performItemClick(menu.getAdapter().getView(0, null, menu), 0, 0);
            Activity run = AppHost.startNext(main);
            String send = main.getString(R.string.benchmark_result_remote);
            assertTrue("the run ends asking to send the result", AppHost.runUntil(run,
                    () -> send.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())), 180000));

            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertTrue(AppHost.runUntil(run, () -> shadowOf(run).peekNextStartedActivity() != null, 30000));
            BenchmarkScoreActivity screen = (BenchmarkScoreActivity) AppHost.startNext(run);

            DeviceScore shown = screen.getScore();
            assertTrue(shown.getTotalScore() > 0);
            assertTrue(AppHost.drawnTexts(screen.getChart()).contains(
                    screen.getString(R.string.benchmark_result_your_device) + ": " + shown.getTotalScore()));
            AndroidBenchmarkClient client = ((InjectedApplication) RuntimeEnvironment.getApplication()).getInjector().getService(AndroidBenchmarkClient.class);
            assertEquals(shown.getTotalScore(), client.getDeviceStats(new Device("Renvonix", "Test Phone")).score().getTotalScore());
        } finally {
            server.stop();
        }
    }
}
