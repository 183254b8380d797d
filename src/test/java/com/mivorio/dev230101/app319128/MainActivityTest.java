/*
 * Starts the app through its launcher intent and checks MainActivity's grid end to end. The
 * content view is expected to be a DetachingRecyclerView with a ColumnGridLayoutManager and all
 * eight cells laid out. Each tap should start a market link built from that cell's text, and
 * destroying the activity should leave the list without an adapter.
 */
package com.mivorio.dev230101.app319128;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherShowsTheStoreLinkGridAndDropsItsAdapterOnDestroy() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // The launcher entry is resolved through the package manager, so the next assertion fails
        // if MainActivity is not the launch activity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        MainActivity activity = controller.get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        DetachingRecyclerView list = (DetachingRecyclerView) content.getChildAt(0);
        assertTrue(list.getLayoutManager() instanceof ColumnGridLayoutManager);
        assertEquals(8, list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView item = (TextView) list.getChildAt(i);
            item.performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals("market://" + item.getText(), started.getDataString());
        }

        controller.pause().stop().destroy();
        assertNull(list.getAdapter());
    }
}
