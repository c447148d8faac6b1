/*
 * Builds the books tab: a grid of twelve fixed books, each of which opens its URL in WebActivity
 * when tapped while the device is online. An interstitial ad is created and loaded when the view
 * is created. It is shown on a connected tap if it has finished loading, and it is requested again
 * each time it is closed, so one can be ready for a later tap. The click listener captures the
 * same list that feeds the grid, so grid positions map straight to list indices.
 */
package com.cyrinix.book.AOVDMEHCGQBABIJDN;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class BooksFragment extends Fragment {
    /**
     * Anchor for the offline Snackbar; it is set in onCreateView before any click can reach it.
     */
    CoordinatorLayout coordinatorLayout;
    private InterstitialAd mInterstitialAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_books, container, false);
        coordinatorLayout = (CoordinatorLayout) view.findViewById(R.id.coordinatorLayout);

        // Bound to the hosting activity, so the fragment must be attached when its view is
        // created.
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);

        // An interstitial can be shown only once, so closing it starts a new request; otherwise
        // later taps would always find no loaded ad.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
            }
        });
        // The order of these entries sets the grid order. The click listener reads element n for
        // position n, so reordering entries changes which URL each cover opens.
        ArrayList<Book> books = new ArrayList<Book>();
        books.add(new Book("ධම්මපදය", R.drawable.dammapadaya,"https://drive.google.com/file/d/EXAMPLE_FILE_ID_01/view?usp=sharing"));
        books.add(new Book("පිරුවාණා පොත් වහන්සේ", R.drawable.piruwana,"https://drive.google.com/file/d/EXAMPLE_FILE_ID_02/view?usp=sharing"));
        books.add(new Book("පන්සිය පනස් ජාතක", R.drawable.pansiyapanas,"https://drive.google.com/drive/folders/EXAMPLE_FOLDER_ID_03?usp=sharing"));
        books.add(new Book("පූජාවලිය", R.drawable.pujawaliya,"https://drive.google.com/file/d/EXAMPLE_FILE_ID_04/view?usp=sharing"));
        books.add(new Book("බුත්සරණ", R.drawable.buthsarana,"https://drive.google.com/file/d/EXAMPLE_FILE_ID_05/view?usp=sharing"));
        books.add(new Book("මහාවංශය", R.drawable.mahawansaya,"https://drive.google.com/file/d/EXAMPLE_FILE_ID_06/view?usp=sharing"));
        books.add(new Book("සද්ධර්ම රත්නාවලිය", R.drawable.saddarmarathanawaliya,"https://drive.google.com/file/d/EXAMPLE_FILE_ID_07/view?usp=sharing"));
        books.add(new Book("සද්ධර්මාලංකාරය", R.drawable.saddaramalankaraya,"https://drive.google.com/file/d/EXAMPLE_FILE_ID_08/view?usp=sharing"));
        books.add(new Book("සිංහල දීපවංශය", R.drawable.dipawansaya,"https://drive.google.com/file/d/EXAMPLE_FILE_ID_09/view?usp=sharing"));
        books.add(new Book("සිහලවත්ථූ", R.drawable.sinhalawattu,"https://drive.google.com/file/d/EXAMPLE_FILE_ID_10/view?usp=sharing"));
        books.add(new Book("විසුද්ධි මාර්ගය", R.drawable.wisuddimargaya,"https://drive.google.com/file/d/EXAMPLE_FILE_ID_11/view?usp=sharing"));
        books.add(new Book("මහා සටිපට්ඨාන සූත්\u200dරය", R.drawable.mahasathipattana,"https://drive.google.com/file/d/EXAMPLE_FILE_ID_12/view?usp=sharing"));

        BookAdapter itemsAdapter = new BookAdapter(getActivity(), books);

        GridView gridView = (GridView) view.findViewById(R.id.gridview);

        gridView.setAdapter(itemsAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Checked on every tap, so connectivity changes while the grid is open are picked
                // up. A null NetworkInfo means there is no active network.
                ConnectivityManager conMgr = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = conMgr.getActiveNetworkInfo();
                if (networkInfo == null || !networkInfo.isConnected()) {
                    // When offline, only the Snackbar appears: no activity starts and no ad is
                    // shown.
                    Snackbar.make(coordinatorLayout,"No Internet Connection",Snackbar.LENGTH_LONG).show();
                }else {
                    // Create a new intent to open the {@link WebActivity}

                    Intent webIntent = new Intent(getActivity(), WebActivity.class);

                    // books is read from the enclosing method, which compiles only because the
                    // local is never reassigned. The URL travels under the extra key "url".
                    webIntent.putExtra("url", books.get(position).getUrl());

                    // The ad is tried before the web activity starts. If it has not loaded yet,
                    // the tap still goes ahead and only a debug log records the miss.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }

                    // Start the new activity
                    startActivity(webIntent);
                }
            }
        });
        return view;
    }
}
