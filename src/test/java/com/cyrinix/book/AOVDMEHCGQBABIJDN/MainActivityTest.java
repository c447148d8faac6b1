/*
 * Checks MainActivity's start-up state. It has three tabs labelled from title_array, a pager with
 * three fragments in a fixed order, an action bar with no elevation that shows home, and a
 * notification with id 1 that reopens MainActivity.
 */
package com.cyrinix.book.AOVDMEHCGQBABIJDN;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithThreeTabsAndPostsItsNotification() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Tab labels must match the first three entries of this array, in the same order.
        String[] titles = activity.getResources().getStringArray(R.array.title_array);
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.sliding_tabs);
        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        // getItem is asked for positions 0 to 2, which fixes which fragment each tab shows.
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter();
        assertTrue(pages.getItem(0) instanceof GathaFragment);
        assertTrue(pages.getItem(1) instanceof OtherFragment);
        assertTrue(pages.getItem(2) instanceof BooksFragment);

        ActionBar actionBar = activity.getSupportActionBar();
        assertTrue(actionBar.isShowing());
        // A delta of 0 demands exactly zero elevation.
        assertEquals(0f, actionBar.getElevation(), 0f);
        // Masks the display options to test only the show-home bit.
        assertTrue((actionBar.getDisplayOptions() & ActionBar.DISPLAY_SHOW_HOME) != 0);

        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Looks up the notification posted under id 1; any other id would not match.
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("බුද්ධ වන්දනා ගාථා", notification.extras.getString(Notification.EXTRA_TITLE));
        // The tap target is read from the pending intent's saved intent.
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
