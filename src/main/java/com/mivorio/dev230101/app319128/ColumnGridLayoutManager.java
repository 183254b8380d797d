package com.mivorio.dev230101.app319128;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * Span count is re-derived from the attached RecyclerView's width each time the manager is
 * attached; the constructor's count only seeds it.
 */
public class ColumnGridLayoutManager extends GridLayoutManager {
    /**
     * Weak so a detached view can be collected; cleared on detach, so computeSpanCount falls back
     * to the requested count.
     */
    protected WeakReference<RecyclerView> recyclerViewRef = new WeakReference<>(null);
    /**
     * Mirrors the last count requested through the constructor or setSpanCount, used as the minimum
     * column count on the next recompute; derived counts do not change it.
     */
    protected int spanCount;

    protected final class GridLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private RecyclerView recyclerView;

        public GridLayoutListener(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        @Override
        public final void onGlobalLayout() {
            // The listener removes itself first so it fires once per zero-width attach, not on
            // every later layout.
            // removeGlobalOnLayoutListener is the only removal method below API 16; the renamed
            // one exists from 16 on.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            } else {
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
            ColumnGridLayoutManager.super.setSpanCount(computeSpanCount(spanCount));
        }
    }

    public ColumnGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    // Tries minCount up to minCount + 8 columns and picks the count whose column width
    // is closest to the preferred width, stopping once the difference starts growing.
    protected final int computeSpanCount(int minCount) {
        RecyclerView recyclerView = this.recyclerViewRef.get();

        if (recyclerView == null) {
            return minCount;
        }

        // Width is 0 before the first layout pass, so the count is recomputed once layout has run.
        if (recyclerView.getWidth() == 0) {
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new GridLayoutListener(recyclerView));
            return minCount;
        }
        Context context = recyclerView.getContext();
        if (ScreenUtils.isLandscape(context)) {
            int width = recyclerView.getWidth();
            // Example: with a portrait width of 1080 and minCount 3, the target column width is 360.
            int preferredColumnWidth = ScreenUtils.portraitWidth(context) / minCount;
            int bestCount = minCount;
            int count = minCount;
            int minDiff = Integer.MAX_VALUE;
            int previousDiff = Integer.MAX_VALUE;

            int diff = 0;
            while (true) {
                // At most nine candidates, minCount through minCount + 8.
                if (diff >= 9) {
                    return bestCount;
                }

                count = minCount + diff;
                int columnWidth = width / count;

                int widthDiff = Math.abs(columnWidth - preferredColumnWidth);
                if (widthDiff < minDiff) {
                    bestCount = count;
                    minDiff = widthDiff;
                } else if (widthDiff > previousDiff) {
                    break;
                }
                ++diff;
                previousDiff = widthDiff;
            }

            return bestCount;
        }

        return minCount;
    }

    @Override
    public void onAttachedToWindow(RecyclerView recyclerView) {
        super.onAttachedToWindow(recyclerView);
        // The reference must be set before computeSpanCount, which reads it.
        this.recyclerViewRef = new WeakReference<>(recyclerView);
        super.setSpanCount(this.computeSpanCount(this.spanCount));
    }

    @Override
    public void onDetachedFromWindow(RecyclerView recyclerView, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(recyclerView, recycler);
        this.recyclerViewRef = new WeakReference<>(null);
    }

    @Override
    public void setSpanCount(int spanCount) {
        super.setSpanCount(spanCount);
        // A requested count; the layout listener and reattach start from it.
        this.spanCount = spanCount;
    }
}
