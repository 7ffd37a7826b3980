/* Stand-in for the AdMob SDK: no ad server is reached and no ad is shown. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/** Logs each request and each show; with no ad server here, there is never an ad to show. */
public class InterstitialAd {
	public InterstitialAd(final Context context) {
	}

	public void setAdUnitId(final String adUnitId) {
	}

	public void loadAd(final AdRequest adRequest) {
		Log.i("Ads", "interstitial requested");
	}

	public void show() {
		Log.i("Ads", "interstitial show: no ad loaded");
	}
}
