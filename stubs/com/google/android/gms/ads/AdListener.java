/* Stand-in for the AdMob SDK: no ad server is reached and no ad is shown. */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
