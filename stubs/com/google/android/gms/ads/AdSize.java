/* Stand-in for the AdMob SDK: no ad server is reached and no ad is shown. */
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
	public static final AdSize SMART_BANNER = new AdSize();
}
