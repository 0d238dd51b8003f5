/*
 * Checks that the second main menu entry, the custom benchmark, answers only with a dialog whose
 * message is the benchmark_custom_not_supported string.
 */
package com.renvonix.quadrant.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import com.renvonix.quadrant.start.AppHost;
import standin.Gles20StandIn;
import com.renvonix.quadrant.ui.standard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Gles20StandIn.class)
public class CustomBenchmarkTest {
    @Test
    public void customBenchmarkSaysItIsNotSupported() {
        Activity main = AppHost.startToMainMenu();
        ListView menu = main.findViewById(R.id.list);

        // Position and id 1 select the second entry; the dialog is read right after the click with
        // no looper idle, so it must be shown synchronously.
        menu.performItemClick(menu.getAdapter().getView(1, null, menu), 1, 1);

        assertEquals(main.getString(R.string.benchmark_custom_not_supported), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
