/*
 * Checks the launcher's path when OpenGL fails. A GL10 proxy that throws on every call is handed
 * to the first frame. After that the init-error dialog must be showing, no activity may have been
 * started, and pressing the dialog's positive button must finish the launcher.
 */
package com.renvonix.quadrant.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;

import com.renvonix.quadrant.start.AppHost;
import com.renvonix.quadrant.ui.standard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

@RunWith(RobolectricTestRunner.class)
public class ProbeErrorTest {
    @Test
    public void failingOpenGlShowsTheInitErrorWhoseCloseFinishesTheLauncherAndStartsNothing() {
        Activity launcher = AppHost.startLauncher();
        // A dynamic proxy implements GL10 with no GL behind it, and its handler throws for any
        // method, so the probe's first GL call fails.
        GL10 failing = (GL10) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {GL10.class},
                (proxy, method, args) -> {
                    throw new IllegalStateException("no OpenGL");
                });

        AppHost.drawFrame(launcher, failing);

        assertEquals(launcher.getString(R.string.benchmark_opengl_init_error), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // This is checked before the button is pressed, so the error path itself must not have
        // opened a next screen.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // AppHost.idle runs between the click and the check, so that work posted by the click can
        // take effect before isFinishing is read.
        AppHost.idle();
        assertTrue(launcher.isFinishing());
    }
}
