/*
 * Walks the result browser from the main menu down to one device's stats while a ResultServer from
 * AppHost is running. A separate test checks that read-only HttpHeaders refuse changes. The
 * browser test sets the Robolectric build model and posts one computed score through
 * AndroidBenchmarkClient. It then clicks menu row 2 and the first row of each following list:
 * vendor, then device, then DeviceStatsActivity. Each list is polled with AppHost.runUntil, with a
 * limit of 10000, before it is read. The server is stopped in finally, so a failed assertion does
 * not leave it running.
 */
package com.renvonix.quadrant.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.renvonix.quadrant.api.device.DeviceScore;
import com.renvonix.quadrant.client.AndroidBenchmarkClient;
import com.renvonix.quadrant.core.AggregateResult;
import com.renvonix.quadrant.core.BenchmarkGroup;
import com.renvonix.quadrant.core.BenchmarkNode;
import com.renvonix.quadrant.core.QuadrantBenchmark;
import com.renvonix.quadrant.core.TimedResult;
import com.renvonix.quadrant.start.AppHost;
import standin.Gles20StandIn;
import com.renvonix.quadrant.ui.browser.DeviceStatsActivity;
import com.renvonix.quadrant.ui.standard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

import java.util.Collections;

import standin.ResultServer;
import unnamed.Environment;
import unnamed.HttpHeaders;
import unnamed.InjectedApplication;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Gles20StandIn.class)
public class ResultBrowserTest {
    @Test
    public void theBrowserListsAStoredVendorThenItsDeviceThenTheDeviceStats() throws Exception {
        // The model set here is expected back as the vendor "Renvonix", then as the device "Test
        // Phone", and whole in the stats screen's system text.
        ShadowBuild.setModel("Renvonix Test Phone");
        Activity main = AppHost.startToMainMenu();
        ResultServer server = AppHost.startResultServer();
        try {
            // The score must be posted before the browser opens, so the vendor list has an entry
            // for this model.
            DeviceScore posted = postResult(((InjectedApplication) RuntimeEnvironment.getApplication()).getInjector());
            ListView menu = main.findViewById(R.id.list);
            // Row 2 is "Result browser" in the menu order that LauncherTest checks.
            menu.performItemClick(menu.getAdapter().getView(2, null, menu), 2, 2);

            Activity vendors = AppHost.startNext(main);
            assertEquals("Renvonix", clickFirstRow(vendors));
            Activity devices = AppHost.startNext(vendors);
            assertEquals("Test Phone", clickFirstRow(devices));
            DeviceStatsActivity stats = (DeviceStatsActivity) AppHost.startNext(devices);
            // A non-empty system text is taken as the sign that the stats have loaded; only then
            // are the sections and the chart read.
            assertTrue(AppHost.runUntil(stats, () -> stats.getSystemContentView().length() > 0, 10000));

            assertTrue(stats.getSystemContentView().getText().toString().contains("Renvonix Test Phone"));
            assertTrue(stats.getDisplayContentView().getText().toString().contains("GL stand-in"));
            // The chart's label is the "your device" string, then ": ", then the total of the
            // score returned by postResult.
            assertTrue("the device's score is in the chart", AppHost.drawnTexts(stats.getChartView()).contains(
                    stats.getString(R.string.benchmark_result_your_device) + ": " + posted.getTotalScore()));
        } finally {
            server.stop();
        }
    }

    /** Waits for the screen's list, returns its first row's label and clicks it. */
    private static String clickFirstRow(Activity screen) {
        ListView list = screen.findViewById(R.id.list);
        // The adapter may be missing or empty until the list loads, and the condition guards both
        // cases before row 0 is read.
        assertTrue(AppHost.runUntil(screen, () -> list.getAdapter() != null && list.getAdapter().getCount() > 0, 10000));
        // Here the row view is itself the TextView, unlike the main menu, where the label is a
        // child with the itemLabel id.
        String label = ((TextView) list.getAdapter().getView(0, null, list)).getText().toString();
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        return label;
    }

    /** Sends a result of one CPU benchmark through the app's client, as the score screen does after a run. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static DeviceScore postResult(Environment injector) {
        QuadrantBenchmark benchmark = injector.getService(QuadrantBenchmark.class);
        BenchmarkGroup cpu = (BenchmarkGroup) benchmark.getBenchmarks().get(0);
        BenchmarkNode task = (BenchmarkNode) cpu.getChildren().get(0);
        // The CPU group's result holds a single TimedResult of 20 for the group's first task.
        AggregateResult cpuResult = new AggregateResult(cpu, Collections.singletonMap(task, new TimedResult(task, 20)));
        // The whole-benchmark result wraps every benchmark in a group named "benchmark", but only
        // the CPU entry is filled.
        AggregateResult result = new AggregateResult(new BenchmarkGroup("benchmark", benchmark.getBenchmarks()), Collections.singletonMap(cpu, cpuResult));
        // The progress callback ignores its arguments; the returned DeviceScore is what the chart
        // label is later checked against.
        return injector.getService(AndroidBenchmarkClient.class).computeBenchmarkScore(result, (done, total) -> { });
    }

    @Test
    public void aSentRequestsHeadersCannotBeChanged() {
        HttpHeaders sent = new HttpHeaders();
        sent.set(HttpHeaders.ACCEPT, "text/plain");
        // The wrapper must throw UnsupportedOperationException on set and clear, while reads still
        // return "text/plain", the value set before wrapping.
        HttpHeaders readOnly = HttpHeaders.readOnly(sent);
        assertThrows(UnsupportedOperationException.class, () -> readOnly.set(HttpHeaders.ACCEPT, "text/xml"));
        assertThrows(UnsupportedOperationException.class, readOnly::clear);
        assertEquals("text/plain", readOnly.getFirst(HttpHeaders.ACCEPT));
    }
}
