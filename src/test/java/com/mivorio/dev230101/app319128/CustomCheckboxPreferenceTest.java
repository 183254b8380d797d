/*
 * Checks that CustomCheckboxPreference lets its title wrap over several lines. A stock
 * CheckBoxPreference, bound the same way, is expected to keep a one-line title.
 */
package com.mivorio.dev230101.app319128;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.support.v7.preference.CheckBoxPreference;
import android.support.v7.preference.PreferenceViewHolder;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomCheckboxPreferenceTest {
    private static int titleMaxLines(CheckBoxPreference preference) {
        Context context = preference.getContext();
        // Inflates the preference's own layout with a FrameLayout used only as the layout-params
        // parent (attach false). The view is wrapped in a test holder so binding runs as it would
        // in a list.
        PreferenceViewHolder holder = PreferenceViewHolder.createInstanceForTests(LayoutInflater.from(context)
                .inflate(preference.getLayoutResource(), new FrameLayout(context), false));
        preference.setTitle("A long title that a narrow screen has to wrap over several lines");
        // Binding copies the title set just above into android.R.id.title and applies the
        // preference's line limit, which is read back next.
        preference.onBindViewHolder(holder);
        return ((TextView) holder.findViewById(android.R.id.title)).getMaxLines();
    }

    @Test
    public void titleWrapsWhereThePlainPreferenceKeepsOneLine() {
        Context context = RuntimeEnvironment.getApplication();
        assertNotEquals(1, titleMaxLines(new CustomCheckboxPreference(context)));
        assertEquals(1, titleMaxLines(new CheckBoxPreference(context)));
    }
}
