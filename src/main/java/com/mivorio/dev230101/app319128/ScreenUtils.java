package com.mivorio.dev230101.app319128;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * Screen facts for ColumnGridLayoutManager.
 */
final class ScreenUtils {
    private ScreenUtils() {
    }

    /** True when the screen is in landscape. */
    static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** The screen's width in portrait, in pixels: its shorter side. */
    static int portraitWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The smaller side is the portrait width in either orientation: 640x360 in landscape gives
        // 360.
        return Math.min(metrics.widthPixels, metrics.heightPixels);
    }
}
