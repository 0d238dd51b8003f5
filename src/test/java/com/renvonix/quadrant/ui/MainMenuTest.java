package com.renvonix.quadrant.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.ListAdapter;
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
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Gles20StandIn.class)
public class MainMenuTest {
    @Test
    public void menuShowsItsEntriesInOrderAndAClickRunsItsAction() {
        Activity main = AppHost.startToMainMenu();
        assertEquals(main.getString(R.string.app_greeting), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        ListView menu = main.findViewById(R.id.list);
        ListAdapter adapter = menu.getAdapter();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            labels.add(((TextView) adapter.getView(i, null, menu).findViewById(R.id.itemLabel)).getText().toString());
            assertNotNull(((ImageView) adapter.getView(i, null, menu).findViewById(R.id.itemIcon)).getDrawable());
        }
        assertEquals(Arrays.asList("Full benchmark", "Custom benchmark", "Result browser", "System info", "About"), labels);

        menu.performItemClick(adapter.getView(3, null, menu), 3, 3);
        assertEquals(SystemInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
