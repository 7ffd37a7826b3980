/* Stand-in for the AdMob SDK: no ad server is reached and no ad is shown. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** A blank banner: each load reports a loaded ad to the listener later on the main thread. */
public class AdView extends View {
	private AdListener mAdListener;

	public AdView(final Context context) {
		super(context);
	}

	public void setAdUnitId(final String adUnitId) {
	}

	public void setAdSize(final AdSize adSize) {
	}

	public void setAdListener(final AdListener adListener) {
		mAdListener = adListener;
	}

	public void loadAd(final AdRequest adRequest) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (mAdListener != null) {
					mAdListener.onAdLoaded();
				}
			}
		});
	}
}
