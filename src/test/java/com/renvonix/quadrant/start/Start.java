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
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.GlStandIn;
import unnamed.InjectedApplication;
import unnamed.RendererInfo;

/**
 * The start command (see README, "Start"): runs the app as its host would, under Robolectric,
 * from the manifest's launcher activity through both GL probes to the main menu, and prints what
 * each screen shows.
 */
public final class Start {
    private Start() {
    }

    public static void main(String[] args) {
        org.junit.runner.Result result = new JUnitCore().run(Run.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(shadows = Gles20StandIn.class)
    public static class Run {
        private int dialogsPrinted;

        @Test
        public void start() {
            Activity launcher = AppHost.startLauncher();
            printScreen(launcher);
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
            if (shadowOf(launcher).peekNextStartedActivity() == null) {
                return;
            }
            Activity main = AppHost.startNext(launcher);
            printScreen(main);
            ListView menu = main.findViewById(R.id.list);
            ListAdapter adapter = menu.getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                TextView label = adapter.getView(i, null, menu).findViewById(R.id.itemLabel);
                System.out.println("  menu entry " + (i + 1) + ": " + label.getText());
            }
            TextView ad = AppHost.find(main.findViewById(R.id.ad), TextView.class);
            System.out.println("  ad: " + (ad == null ? "(none)" : ad.getText().length() == 0 ? "placeholder, no ad loaded yet" : ad.getText()));
            printDialogs();
        }

        private static void printScreen(Activity activity) {
            System.out.println("Screen " + activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\" shows "
                    + ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getClass().getSimpleName());
        }

        private void printDialogs() {
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            for (; dialogsPrinted < dialogs.size(); dialogsPrinted++) {
                AlertDialog dialog = (AlertDialog) dialogs.get(dialogsPrinted);
                System.out.println("  dialog" + (shadowOf(dialog).getTitle().length() == 0 ? "" : " \"" + shadowOf(dialog).getTitle() + "\"") + ": " + shadowOf(dialog).getMessage());
                for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE}) {
                    Button button = dialog.getButton(which);
                    if (button != null && button.getVisibility() == android.view.View.VISIBLE) {
                        System.out.println("    button: " + button.getText());
                    }
                }
            }
        }
    }
}
