/*
 * Robolectric tests of how ColumnGridLayoutManager sets its span count. In landscape the tests
 * expect the count to be derived from the screen's portrait width. In portrait they expect the
 * count passed in to stay as it is. They also expect the derived value to survive reattaching, and
 * a first attach made before layout to be derived again once layout has run.
 */
package com.mivorio.dev230101.app319128;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ColumnGridLayoutManagerTest {
    /** Attaches a manager seeded with 2 to a RecyclerView that already has its width. */
    private static RecyclerView laidOutView() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView view = new RecyclerView(activity);
        activity.setContentView(view);
        // Measuring and laying out to 640 by 360 before setting the manager means the view already
        // has its width when the manager attaches.
        view.measure(0, 0);
        view.layout(0, 0, 640, 360);
        view.setLayoutManager(new ColumnGridLayoutManager(activity, 2));
        return view;
    }

    private static int spanCountOnLaidOutView() {
        return ((ColumnGridLayoutManager) laidOutView().getLayoutManager()).getSpanCount();
    }

    /**
     * Three columns would be 640 / 3 ≈ 213 px, which is 33 from 180. Four columns are only 20
     * away, so 4 wins.
     */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land")
    public void landscapePicksTheCountNearestThePortraitColumnWidth() {
        // e = 360, so columns near 180 px: 640 / 4 = 160 is nearest.
        assertEquals(4, spanCountOnLaidOutView());
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-land")
    public void reattachingKeepsTheCount() {
        RecyclerView view = laidOutView();
        ViewGroup parent = (ViewGroup) view.getParent();
        // The view goes through two detach and attach cycles, and the count is still expected to
        // be 4 afterwards, not to drift because each attach derives it again.
        for (int i = 0; i < 2; i++) {
            parent.removeView(view);
            parent.addView(view);
        }
        assertEquals(4, ((ColumnGridLayoutManager) view.getLayoutManager()).getSpanCount());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-port")
    public void portraitKeepsTheRequestedCount() {
        assertEquals(2, spanCountOnLaidOutView());
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-land")
    public void zeroWidthAttachIsRederivedOnceLayoutHasRun() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        RecyclerView view = new RecyclerView(controller.get());
        ColumnGridLayoutManager manager = new ColumnGridLayoutManager(controller.get(), 2);
        // The manager attaches while the view has no size, so any derivation made at attach sees
        // width 0. Only after resume and idling the main looper has layout run, and 4 is expected
        // then.
        view.setLayoutManager(manager);
        controller.get().setContentView(view);
        controller.start().resume().visible();
        ShadowLooper.idleMainLooper();
        assertEquals(4, manager.getSpanCount());
    }
}
