/*
 * Extends the support-library checkbox preference so its title text can wrap onto several lines
 * instead of being held to one. The four constructors pass straight through to the matching
 * superclass constructors.
 */
package com.mivorio.dev230101.app319128;

import android.content.Context;
import android.support.v7.preference.CheckBoxPreference;
import android.support.v7.preference.PreferenceViewHolder;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomCheckboxPreference extends CheckBoxPreference {
    public CustomCheckboxPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public CustomCheckboxPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomCheckboxPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCheckboxPreference(Context context) {
        super(context);
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // This runs after super.onBindViewHolder so the superclass binding comes first. A layout
        // without android.R.id.title yields null here, and that row is left as it is.
        TextView title = (TextView) holder.findViewById(android.R.id.title);
        if (title != null) {
            title.setSingleLine(false);
        }
    }
}
