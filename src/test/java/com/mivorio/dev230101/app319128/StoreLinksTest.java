/*
 * Checks the intent each Market action starts, as recorded on the application's shadow. It covers
 * the Play link with its web fallback, and the Amazon and Samsung branches chosen by
 * Build.MANUFACTURER. assertOpens drives openLink's fallback by making only the fallback
 * resolvable, and nextStarted pops one recorded intent per call.
 */
package com.mivorio.dev230101.app319128;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoreLinksTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private String nextStarted() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Calling startActivity from the application context, as these actions do here, needs
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return intent.getDataString();
    }

    /** Runs the action once as is, then once where only fallback resolves to an activity. */
    private void assertOpens(Runnable action, String link, String fallback) {
        // With resolution checks off, the first link starts even though nothing handles it, and it
        // is recorded.
        shadowOf(app).checkActivities(false);
        action.run();
        assertEquals(link, nextStarted());
        shadowOf(app).checkActivities(true);
        // With checks on and only the fallback registered, starting the link throws
        // ActivityNotFoundException. openLink's catch then starts the fallback instead.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(fallback)), new ResolveInfo());
        action.run();
        assertEquals(fallback, nextStarted());
    }

    @Test
    public void runIntentOpensThePlayStorePage() {
        new Market195347().runIntent(app);
        assertEquals("market://details?id=com.mivorio.dev230101.app319128", nextStarted());
    }

    @Test
    public void playLinksAndWebFallbacksFollowThePathKind() {
        assertOpens(() -> new Market195348().runIntent(app), "market://details?id=com.example.notes",
                "http://play.google.com/store/apps/details?id=com.example.notes");
        assertOpens(() -> new Market195350().runIntent(app), "market://developer?id=Example+Developer",
                "http://play.google.com/store/apps/developer?id=Example+Developer");
        assertOpens(() -> new Market195351().runIntent(app), "market://dev?id=5700313618786177705",
                "https://play.google.com/store/apps/dev?id=5700313618786177705");
        assertOpens(() -> new Market195352().runIntent(app), "market://search?q=puzzle+games",
                "http://play.google.com/store/search?q=puzzle+games");
    }

    @Test
    public void amazonOpensItsStoreOrToastsForAPathWithNoAppId() {
        // isAmazonDevice compares ignoring case, so "amazon" matches.
        ShadowBuild.setManufacturer("amazon");
        assertOpens(() -> new Market195349().runIntent(app), "amzn://apps/android?p=com.example.weather",
                "http://www.amazon.com/gp/mas/dl/android?p=com.example.weather");
        // Market195351's path starts with dev?id=, not details?id=, so amazonAppId yields an empty
        // id. The test expects no intent to start and a toast to appear instead.
        new Market195351().runIntent(app);
        assertNull(nextStarted());
        assertEquals(app.getString(R.string.unable_to_open_market_link), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void samsungOpensItsStoreAndNothingForAPathWithNoAppId() {
        ShadowBuild.setManufacturer("Samsung");
        new Market195353().runIntent(app);
        assertEquals("samsungapps://ProductDetail/com.example.puzzle", nextStarted());
        // Market195350's developer?id= path lacks the details?id= prefix, so samsungLink returns
        // null and no intent is recorded.
        new Market195350().runIntent(app);
        assertNull(nextStarted());
    }
}
