// Stand-in for Google's ad SDK: no ad network is reached. Only the members the app calls.
package com.google.android.gms.ads;

public abstract class AdListener {

    /** Called once a shown interstitial is closed. */
    public void onAdClosed() {
    }
}
