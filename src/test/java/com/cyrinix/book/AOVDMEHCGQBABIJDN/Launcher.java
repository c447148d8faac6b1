package com.cyrinix.book.AOVDMEHCGQBABIJDN;

import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app, not a test: launches MainActivity under Robolectric, its host here, and prints
 * what its first screen shows. Left out of the test run; the README gives the command.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println(activity.getSupportActionBar().getTitle());
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.sliding_tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println("[" + tabs.getTabAt(i).getText() + "]" + (tabs.getSelectedTabPosition() == i ? " *" : ""));
        }
        for (int id : new int[]{R.id.ripple, R.id.ripple1, R.id.ripple2, R.id.ripple3, R.id.ripple4, R.id.ripple5, R.id.ripple6}) {
            MaterialRippleLayout chapter = (MaterialRippleLayout) activity.findViewById(id);
            System.out.println("  " + ((TextView) chapter.getChildView()).getText());
        }
    }
}
