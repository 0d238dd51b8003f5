/*
 * Runs the nested Robolectric test through JUnitCore from main, so the walk-through runs as a
 * program with a pass-or-fail exit status. The test draws two launcher frames, reading the
 * RendererInfoStore's probe results after each, then walks the main menu, System info, a full
 * benchmark sent to the loopback server and the result browser, printing each screen and every
 * dialog shown since the last print.
 */
package com.renvonix.quadrant.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.renvonix.quadrant.ui.browser.DeviceStatsActivity;
import com.renvonix.quadrant.ui.score.BenchmarkScoreActivity;
import com.renvonix.quadrant.ui.standard.R;
import com.renvonix.quadrant.util.Gles20RendererInfo;
import com.renvonix.quadrant.util.RendererInfoStore;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.Gles20StandIn;
import standin.GlStandIn;
import standin.ResultServer;
import unnamed.InjectedApplication;
import unnamed.RendererInfo;

/**
 * The start command (see README, "Start"): runs the app as its host would, under Robolectric,
 * from the manifest's launcher activity through both GL probes to the main menu and its System info
 * screen; then, with the result server stand-in on loopback, runs the full benchmark, sends its
 * result to the score screen and browses the stored results. It prints what each screen shows.
 */
public final class Start {
    private Start() {
    }

    public static void main(String[] args) {
        // JUnitCore honours the RunWith annotation, so Run still gets the Robolectric runner and
        // its simulated Android environment.
        org.junit.runner.Result result = new JUnitCore().run(Run.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(shadows = Gles20StandIn.class)
    public static class Run {
        /**
         * How many of ShadowDialog's shown dialogs have been printed; printDialogs advances it so
         * each dialog prints once. It is an instance field, and JUnit creates a fresh Run for each
         * test.
         */
        private int dialogsPrinted;

        @Test
        public void start() throws Exception {
            Activity launcher = AppHost.startLauncher();
            printScreen(launcher);
            // The first frame runs the first GL probe; the store's renderer info stays null if
            // nothing was reported, and then no line prints.
            AppHost.drawFrame(launcher, GlStandIn.gl());
            RendererInfoStore store = ((InjectedApplication) RuntimeEnvironment.getApplication()).getInjector().getService(RendererInfoStore.class);
            RendererInfo info = store.getRendererInfo();
            if (info != null) {
                System.out.println("  OpenGL probe reported: vendor " + info.vendor() + ", renderer " + info.renderer()
                        + ", version " + info.version() + ", max texture size " + info.maxTextureSize()
                        + ", pixel formats " + info.pixelFormats());
            }
            printDialogs();
            printScreen(launcher);
            AppHost.drawFrame(launcher, GlStandIn.gl());
            Gles20RendererInfo es2 = store.getGles20Info();
            if (es2 != null) {
                System.out.println("  OpenGL ES 2.0 probe reported: " + (es2.isSupported()
                        ? "shading language " + es2.getShaderLanguageVersion() + ", extensions " + es2.getExtensions()
                        : "not supported"));
            }
            printDialogs();
            // If the launcher requested no next activity after both frames, the walk stops here
            // and the test still passes.
            if (shadowOf(launcher).peekNextStartedActivity() == null) {
                return;
            }
            Activity main = AppHost.startNext(launcher);
            printScreen(main);
            ListView menu = main.findViewById(R.id.list);
            ListAdapter adapter = menu.getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                // Each row is built fresh from the adapter, so labels print even though the list
                // was never laid out.
                TextView label = adapter.getView(i, null, menu).findViewById(R.id.itemLabel);
                System.out.println("  menu entry " + (i + 1) + ": " + label.getText());
            }
            TextView ad = AppHost.find(main.findViewById(R.id.ad), TextView.class);
            // find returns the first TextView in the ad container, searching depth-first; none
            // prints "(none)", and empty text counts as the placeholder.
            System.out.println("  ad: " + (ad == null ? "(none)" : ad.getText().length() == 0 ? "placeholder, no ad loaded yet" : ad.getText()));
            printDialogs();
            showSystemInfo(main, menu);
            ResultServer server = AppHost.startResultServer();
            System.out.println("Result server stand-in listening at " + server.getUrl());
            try {
                runFullBenchmark(main, menu);
                browseResults(main, menu);
            } finally {
                server.stop();
            }
        }

        /** Menu entry 4: the system info screen, the text of each of its tabs. */
        private void showSystemInfo(Activity main, ListView menu) {
            // The view at position 3 with id 3 is the fourth entry; its click asks for the info
            // activity, which startNext builds.
            menu.performItemClick(menu.getAdapter().getView(3, null, menu), 3, 3);
            Activity info = AppHost.startNext(main);
            printScreen(info);
            for (int content : new int[] {R.id.systemContent, R.id.displayContent, R.id.miscContent}) {
                // The tab label is the view's resource entry name minus "Content", e.g.
                // systemContent prints as tab system.
                System.out.println("  tab " + info.getResources().getResourceEntryName(content).replace("Content", "") + ":");
                // Every line break is re-indented four spaces so multi-line text stays under its
                // label.
                System.out.println("    " + ((TextView) info.findViewById(content)).getText().toString().trim().replace("\n", "\n    "));
            }
            printDialogs();
        }

        /** Menu entry 1: runs the full benchmark, sends the result and shows the score screen. */
        private void runFullBenchmark(Activity main, ListView menu) {
            menu.performItemClick(menu.getAdapter().getView(0, null, menu), 0, 0);
            Activity run = AppHost.startNext(main);
            printScreen(run);
            String send = main.getString(R.string.benchmark_result_remote);
            // Runs simulated frames for up to 180000 ms until the latest alert dialog shows the
            // send question; String.valueOf turns a null message into "null", which never matches.
            boolean ended = AppHost.runUntil(run, () -> send.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())), 180000);
            printDialogs();
            // On timeout only this step ends; the result browser still runs.
            if (!ended) {
                return;
            }
            Button yes = ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE);
            System.out.println("  pressed: " + yes.getText());
            // Yes sends the result; the run then asks for the score screen, awaited for up to 30
            // seconds.
            yes.performClick();
            AppHost.runUntil(run, () -> shadowOf(run).peekNextStartedActivity() != null, 30000);
            printDialogs();
            if (shadowOf(run).peekNextStartedActivity() != null) {
                BenchmarkScoreActivity score = (BenchmarkScoreActivity) AppHost.startNext(run);
                printScreen(score);
                System.out.println("  chart: " + String.join(", ", AppHost.drawnTexts(score.getChart())));
            }
        }

        /** Menu entry 3: the result browser, from the first vendor to its first device's stats. */
        private void browseResults(Activity main, ListView menu) {
            menu.performItemClick(menu.getAdapter().getView(2, null, menu), 2, 2);
            Activity screen = AppHost.startNext(main);
            // Two list levels, vendors then devices, each clicked at its first row; the activity
            // after the second click is the stats screen.
            for (int level = 0; level < 2; level++) {
                // Effectively final copy for the lambda below, which cannot capture the reassigned
                // screen.
                Activity shown = screen;
                printScreen(shown);
                ListView list = shown.findViewById(R.id.list);
                AppHost.runUntil(shown, () -> list.getAdapter() != null, 10000);
                printDialogs();
                // No adapter after the 10-second wait, or no rows, ends the browse before the
                // stats screen.
                if (list.getAdapter() == null || list.getAdapter().getCount() == 0) {
                    return;
                }
                for (int i = 0; i < list.getAdapter().getCount(); i++) {
                    // Each row view must itself be a TextView, or the cast throws.
                    System.out.println("  entry " + (i + 1) + ": " + ((TextView) list.getAdapter().getView(i, null, list)).getText());
                }
                list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
                screen = AppHost.startNext(shown);
            }
            DeviceStatsActivity stats = (DeviceStatsActivity) screen;
            printScreen(stats);
            AppHost.runUntil(stats, () -> stats.getSystemContentView().length() > 0, 10000);
            printDialogs();
            System.out.println("  " + stats.getSystemContentView().getText().toString().trim().replace("\n", "\n  "));
            System.out.println("  " + stats.getDisplayContentView().getText().toString().trim().replace("\n", "\n  "));
            System.out.println("  chart: " + String.join(", ", AppHost.drawnTexts(stats.getChartView())));
        }

        private static void printScreen(Activity activity) {
            // Requires a set content view: the first child of the content frame is the layout
            // root, and without one getChildAt returns null and this throws.
            System.out.println("Screen " + activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\" shows "
                    + ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getClass().getSimpleName());
        }

        private void printDialogs() {
            // ShadowDialog lists every dialog shown in this test in order, so starting at
            // dialogsPrinted prints only the new ones.
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            for (; dialogsPrinted < dialogs.size(); dialogsPrinted++) {
                AlertDialog dialog = (AlertDialog) dialogs.get(dialogsPrinted);
                // An empty title is left out; a titled dialog prints as dialog "Title": message.
                System.out.println("  dialog" + (shadowOf(dialog).getTitle().length() == 0 ? "" : " \"" + shadowOf(dialog).getTitle() + "\"") + ": " + shadowOf(dialog).getMessage());
                for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE}) {
                    Button button = dialog.getButton(which);
                    // Buttons print in positive, neutral, negative order; absent or hidden ones
                    // are skipped.
                    if (button != null && button.getVisibility() == android.view.View.VISIBLE) {
                        System.out.println("    button: " + button.getText());
                    }
                }
            }
        }
    }
}
