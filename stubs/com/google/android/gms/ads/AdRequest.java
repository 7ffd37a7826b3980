/* Stand-in for the AdMob SDK: no ad server is reached and no ad is shown. */
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
