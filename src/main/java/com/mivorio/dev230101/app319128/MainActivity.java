/*
 * Shows a grid of store link labels and, when one is tapped, runs the store action for that cell.
 * onCreate builds the list, gives it a layout manager seeded with 3 and attaches a LinkAdapter.
 * The adapter draws one TextView per SUBLINKS entry, and each click passes its adapter position to
 * open, which picks the Market class at that index. SUBLINKS order and the switch cases must stay
 * in step, so the label at index 3 has to belong to the action in case 3.
 */
package com.mivorio.dev230101.app319128;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Launcher screen: a grid of the store links, each opening its store page when tapped.
 */
public class MainActivity extends Activity {
    private static final int[] SUBLINKS = {
            R.string.Market195347_sublink, R.string.Market195348_sublink, R.string.Market195349_sublink,
            R.string.Market195350_sublink, R.string.Market195351_sublink, R.string.Market195352_sublink,
            R.string.Market195353_sublink, R.string.Market195354_sublink,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DetachingRecyclerView list = new DetachingRecyclerView(this);
        list.setLayoutManager(new ColumnGridLayoutManager(this, 3));
        list.setAdapter(new LinkAdapter());
        setContentView(list);
    }

    private void open(int position) {
        switch (position) {
            case 0: new Market195347().runIntent(this); break;
            case 1: new Market195348().runIntent(this); break;
            case 2: new Market195349().runIntent(this); break;
            case 3: new Market195350().runIntent(this); break;
            case 4: new Market195351().runIntent(this); break;
            case 5: new Market195352().runIntent(this); break;
            case 6: new Market195353().runIntent(this); break;
            case 7: new Market195354().runIntent(this); break;
            default: break;
        }
    }

    private final class LinkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // ViewHolder is abstract, so an empty anonymous subclass is needed; each cell is a
            // plain TextView with no layout resource.
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            TextView item = (TextView) holder.itemView;
            item.setText(SUBLINKS[position]);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than captured at bind, because the
                    // bound value can go stale after changes. NO_POSITION (-1) falls to open's
                    // default branch and does nothing.
                    open(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return SUBLINKS.length;
        }
    }
}
