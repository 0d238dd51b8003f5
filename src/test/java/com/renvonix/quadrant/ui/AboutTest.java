/*
 * Checks that the fifth main menu entry opens an About dialog titled app_about whose message
 * starts with the app's full name and names version and revision, and that its neutral button
 * opens a licence dialog showing the raw license resource.
 */
package com.renvonix.quadrant.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;

import com.renvonix.quadrant.start.AppHost;
import standin.Gles20StandIn;
import com.renvonix.quadrant.ui.standard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Gles20StandIn.class)
public class AboutTest {
    @Test
    public void aboutShowsNameVersionAndRevisionAndItsButtonShowsTheLicence() throws Exception {
        Activity main = AppHost.startToMainMenu();
        ListView menu = main.findViewById(R.id.list);

        // Position and id 4 select the fifth entry; the dialog is read right after the click, so
        // it must show synchronously.
        menu.performItemClick(menu.getAdapter().getView(4, null, menu), 4, 4);
        AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
        String text = shadowOf(about).getMessage().toString();
        assertEquals(main.getString(R.string.app_about), shadowOf(about).getTitle().toString());
        assertTrue(text, text.startsWith(main.getString(R.string.app_full_name)));
        assertTrue(text, text.contains("Version: 2.1.1"));
        assertTrue(text, text.contains("Revision: b25448c"));

        about.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Runs what the neutral click posted before the latest dialog is read.
        AppHost.idle();
        AlertDialog license = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.app_about_license), shadowOf(license).getTitle().toString());
        try (InputStream raw = main.getResources().openRawResource(R.raw.license)) {
            // Both texts are trimmed, so surrounding whitespace in the file or dialog is ignored;
            // the file is decoded as UTF-8.
            assertEquals(new String(raw.readAllBytes(), StandardCharsets.UTF_8).trim(), shadowOf(license).getMessage().toString().trim());
        }
    }
}
