/*
 * Sets up the main screen. It initializes the mobile ads SDK, posts a notification that starts
 * this activity, and connects a ViewPager of category tabs to a TabLayout. All of this runs in
 * onCreate, so every creation of the activity posts the notification again.
 */
package com.cyrinix.book.AOVDMEHCGQBABIJDN;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.NotificationCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // Initialized before the pager creates fragments, which load ads in their onCreateView.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        Context context = getApplicationContext();
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);

        // Built from the application context, so neither the notification nor its pending intent
        // refers to this activity instance.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context)
                        .setSmallIcon(R.mipmap.ic_launcher);

        Intent resultIntent = new Intent(context, MainActivity.class);
        // Request code 1 with no flags; tapping the notification starts MainActivity.
        PendingIntent resultPendingIntent =
                PendingIntent.getActivity(context,
                        1, resultIntent, 0);

        mBuilder.setContentIntent(resultPendingIntent);
        mBuilder.setContentTitle("බුද්ධ වන්දනා ගාථා");

        mBuilder.setColor(getResources().getColor(R.color.colorAccent));

        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        // The id is always 1, so each onCreate replaces the same notification instead of adding
        // another.
        mNotificationManager.notify(1, mBuilder.build());

        getSupportActionBar().setElevation(0);

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);

        // The activity is passed as the context from which the adapter reads the tab title array.
        CategoryAdapter adapter = new CategoryAdapter(getSupportFragmentManager(), this);

        viewPager.setAdapter(adapter);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.sliding_tabs);

        // Tab labels come from the adapter's getPageTitle, and selecting a tab or swiping keeps
        // the pager and tabs in step.
        tabLayout.setupWithViewPager(viewPager);

    }
}
