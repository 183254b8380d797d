package com.mivorio.dev230101.app319128;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

/**
 * Store detection and link helpers for the MarketNNNNNN store-link actions.
 */
public final class MarketUtils {
    /**
     * Prefix of a Play path that names one app; everything after it is taken as the package name.
     */
    private static final String DETAILS = "details?id=";

    private MarketUtils() {
    }

    /** True on an Amazon device. */
    static boolean isAmazonDevice() {
        // Case-insensitive, so "amazon" matches as well.
        return "Amazon".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** The Amazon app id for a Play path; "" when the path names no app. */
    static String amazonAppId(String url) {
        // Example: "details?id=com.example.weather" gives "android?p=com.example.weather".
        return url.startsWith(DETAILS) ? "android?p=" + url.substring(DETAILS.length()) : "";
    }

    /** True on a Samsung device. */
    static boolean isSamsungDevice() {
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** The Samsung store link for a Play path; null when the path names no app. */
    static String samsungLink(Context context, String url) {
        return url.startsWith(DETAILS) ? "samsungapps://ProductDetail/" + url.substring(DETAILS.length()) : null;
    }

    /** Opens link, or fallbackUrl when no activity handles link. */
    static void openLink(Context context, String link, String fallbackUrl) {
        try {
            context.startActivity(view(link));
        } catch (ActivityNotFoundException e) {
            // If nothing handles the fallback either, this ActivityNotFoundException reaches the
            // caller.
            context.startActivity(view(fallbackUrl));
        }
    }

    private static Intent view(String uri) {
        // NEW_TASK is required because the context may be a non-Activity one, such as the
        // application context.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
