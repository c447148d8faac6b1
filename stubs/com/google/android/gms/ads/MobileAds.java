// Stand-in for Google's ad SDK: no ad network is reached. Only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** Nothing to set up: the stand-in has no network, consent or ad cache. */
    public static void initialize(Context context, String applicationCode) {
    }
}
