/*
 * Robolectric tests for the third pager page of MainActivity, a grid of twelve books. With a
 * network, a tap starts WebActivity with the book's address in the "url" extra, and that activity
 * loads it with JavaScript on. Without a network, a tap shows a snackbar and starts nothing. Each
 * test starts from setUp, which opens the page and finds the grid.
 */
package com.cyrinix.book.AOVDMEHCGQBABIJDN;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BooksFragmentTest {

    private MainActivity activity;
    private GridView grid;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(2);
        // Runs the main-thread work posted by the page switch, so the grid's views exist before
        // the lookup below.
        shadowOf(Looper.getMainLooper()).idle();
        grid = (GridView) activity.findViewById(R.id.gridview);
    }

    @Test
    public void tapWithNetworkOpensTheBookInWebActivity() {
        assertEquals(12, grid.getAdapter().getCount());
        View first = grid.getChildAt(0);
        assertEquals("ධම්මපදය", ((TextView) first.findViewById(R.id.text_view)).getText().toString());
        // Each cell's image is half the display width, so a 1080-pixel-wide screen gives 540.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels / 2,
                first.findViewById(R.id.image_view).getLayoutParams().width);
        // Position 3 is the fourth book, and the expected address below belongs to that row.
        grid.performItemClick(grid.getChildAt(3), 3, 3);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        String url = started.getStringExtra("url");
        assertEquals("https://drive.google.com/file/d/EXAMPLE_FILE_ID_04/view?usp=sharing", url);

        // Builds WebActivity from the captured intent itself, so the "url" extra goes through the
        // same path as in the app.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, started).setup().get();
        WebView webView = (WebView) web.findViewById(R.id.webview);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void tapWithoutNetworkShowsSnackbarAndOpensNothing() {
        // A null active network is how the test makes the app see no connection.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // Lets the snackbar's posted show run before its text view is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(activity).getNextStartedActivity());
        TextView snackbar = (TextView) activity.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals("No Internet Connection", snackbar.getText().toString());
    }
}
