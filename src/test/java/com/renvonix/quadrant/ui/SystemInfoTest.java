/*
 * Opens the system info screen from main menu row 3 and checks its three text sections against the
 * host the test runs on. The system section must name the host's os.name and show a positive core
 * count. It must also show the MemTotal value read from /proc/meminfo, so the test needs a host
 * that has that file. The display section must start with the resolution from the activity's
 * DisplayMetrics and show the renderer string that GlStandIn reports. The misc section must start
 * with the Sensors heading.
 */
package com.renvonix.quadrant.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.widget.ListView;
import android.widget.TextView;

import com.renvonix.quadrant.start.AppHost;
import standin.Gles20StandIn;
import com.renvonix.quadrant.ui.standard.R;
import com.renvonix.quadrant.ui.sysinfo.SystemInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.microedition.khronos.opengles.GL10;

import standin.GlStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Gles20StandIn.class)
public class SystemInfoTest {
    @Test
    public void theScreenShowsTheHostsSystemDisplayAndMiscSections() throws Exception {
        Activity main = AppHost.startToMainMenu();
        ListView menu = main.findViewById(R.id.list);
        menu.performItemClick(menu.getAdapter().getView(3, null, menu), 3, 3);
        SystemInfoActivity info = (SystemInfoActivity) AppHost.startNext(main);

        String system = ((TextView) info.findViewById(R.id.systemContent)).getText().toString();
        // The captured group is everything after "MemTotal:" and any spaces; it is trimmed and
        // quoted below so that its characters match literally.
        Matcher memTotal = Pattern.compile("MemTotal:\\s*(.+)").matcher(new String(Files.readAllBytes(Paths.get("/proc/meminfo"))));
        assertTrue(memTotal.find());
        // (?s) lets .* span lines, and the pattern fixes the section order: Operating system,
        // Device, CPU, Memory. The first line under Memory must be the total, and "[1-9][0-9]*"
        // requires at least one core with no leading zero.
        assertTrue(system, system.matches("(?s)Operating system\n.*Name: " + Pattern.quote(System.getProperty("os.name"))
                + "\n.*\nDevice\n.*\nCPU\n.*Cores: [1-9][0-9]*\n.*\nMemory\nTotal: " + Pattern.quote(memTotal.group(1).trim()) + "\n.*"));

        DisplayMetrics metrics = info.getResources().getDisplayMetrics();
        String display = ((TextView) info.findViewById(R.id.displayContent)).getText().toString();
        // Both sides come from the same activity's resources, so the check holds for any screen
        // size Robolectric configures.
        assertTrue(display, display.startsWith("Display\nResolution: " + metrics.widthPixels + "x" + metrics.heightPixels + "\n"));
        assertTrue(display, display.contains("\nOpenGL\n") && display.contains("Renderer: " + GlStandIn.string(GL10.GL_RENDERER) + "\n"));
        assertTrue(display, display.contains("Pixel formats (3):\n"));

        String misc = ((TextView) info.findViewById(R.id.miscContent)).getText().toString();
        assertTrue(misc, misc.startsWith("Sensors\n"));
    }
}
