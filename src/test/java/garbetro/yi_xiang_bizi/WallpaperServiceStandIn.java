package garbetro.yi_xiang_bizi;

import android.app.WallpaperManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's wallpaper service (Robolectric's own shadow cannot
 * load on SDK 35): it keeps the resource last set so that a test can read it.
 */
@Implements(WallpaperManager.class)
public class WallpaperServiceStandIn {
	/**
	 * Static, so the last value set stays between tests in one JVM.
	 */
	static int resource;

	@Implementation
	protected int setResource(int resid, int which) {
		resource = resid;
		// A fixed wallpaper id 1 is returned. No wallpaper changes.
		return 1;
	}
}
