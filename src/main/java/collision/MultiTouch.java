package collision;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/** Asks the package manager whether the touch screen has multitouch. */
public class MultiTouch {
	public static boolean isSupported(Context context) throws MultiTouchException {
		return features(context).hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH);
	}

	/** Whether each of the pointers is tracked on its own. */
	public static boolean isSupportedDistinct(Context context) throws MultiTouchException {
		return features(context).hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH_DISTINCT);
	}

	private static PackageManager features(Context context) throws MultiTouchException {
		// The package manager knows the multitouch features from Android 2.1 (API 7) on.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR_MR1) {
			throw new MultiTouchException();
		}
		return context.getPackageManager();
	}
}
