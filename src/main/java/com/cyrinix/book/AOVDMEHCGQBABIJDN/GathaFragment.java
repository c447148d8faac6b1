/*
 * Builds the gatha tab: a banner ad, an interstitial ad, and seven ripple-wrapped entries that
 * each open a separate chapter activity. The interstitial is loaded when the view is created and
 * requested again every time it closes, so one can be ready for later taps. Each entry's click
 * starts its chapter activity. Six of the seven handlers then call showInterstitial, which shows
 * the ad only if loading has finished.
 */
package com.cyrinix.book.AOVDMEHCGQBABIJDN;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class GathaFragment extends Fragment {

    /**
     * Shared by the chapter click handlers through showInterstitial; it is created in onCreateView
     * before any handler can fire.
     */
    private InterstitialAd mInterstitialAd;

    private AdView mAdView;

    /**
     * Fields chapter1 to chapter7 hold the views with ids ripple and ripple1 to ripple6, in that
     * order, and each gets one click handler below.
     */
    MaterialRippleLayout chapter1;
    MaterialRippleLayout chapter2;
    MaterialRippleLayout chapter3;
    MaterialRippleLayout chapter4;
    MaterialRippleLayout chapter5;
    MaterialRippleLayout chapter6;
    MaterialRippleLayout chapter7;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_gatha,container,false);
        // The banner loads once for each view creation, and its request is separate from the
        // interstitial's.
        mAdView = (AdView) view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // A shown interstitial cannot be shown again, so closing it starts a new load for the next
        // chapter tap.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        chapter1 = (MaterialRippleLayout) view.findViewById(R.id.ripple);
        chapter2 = (MaterialRippleLayout) view.findViewById(R.id.ripple1);
        chapter3 = (MaterialRippleLayout) view.findViewById(R.id.ripple2);
        chapter4 = (MaterialRippleLayout) view.findViewById(R.id.ripple3);
        chapter5 = (MaterialRippleLayout) view.findViewById(R.id.ripple4);
        chapter6 = (MaterialRippleLayout) view.findViewById(R.id.ripple5);
        chapter7 = (MaterialRippleLayout) view.findViewById(R.id.ripple6);

        // Each handler starts its chapter first and then tries the interstitial, so opening the
        // chapter never waits for the ad.
        chapter1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent chapterOneIntent = new Intent(getActivity(), ChapterOneActivity.class);
                startActivity(chapterOneIntent);
                showInterstitial();
            }
        });
        chapter2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent chapterTwoIntent = new Intent(getActivity(), ChapterTwoActivity.class);
                startActivity(chapterTwoIntent);
                showInterstitial();
            }
        });
        chapter3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent chapterThreeIntent = new Intent(getActivity(), ChapterThreeActivity.class);
                startActivity(chapterThreeIntent);
                showInterstitial();
            }
        });

        chapter4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent chapterFourIntent = new Intent(getActivity(), ChapterFourActivity.class);
                startActivity(chapterFourIntent);
                showInterstitial();
            }
        });
        chapter5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent chapterFiveIntent = new Intent(getActivity(), ChapterFiveActivity.class);
                startActivity(chapterFiveIntent);
            }
        });
        chapter6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent chapterSixIntent = new Intent(getActivity(), ChapterSixActivity.class);
                startActivity(chapterSixIntent);
                showInterstitial();
            }
        });
        chapter7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent chapterSevenIntent = new Intent(getActivity(), ChapterSevenActivity.class);
                startActivity(chapterSevenIntent);
                showInterstitial();
            }
        });

        return view;
    }

    /**
     * When no ad is ready, the tap is not blocked; only a debug line is logged.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }
}
