/*
 * Registers Robolectric shadows for TabActivity, TabHost and TabHost.TabSpec. The TabHost and
 * TabSpec shadows add no implementations, so their real methods run, and the TabActivity shadow
 * forwards getTabHost to the real method.
 */
package garbetro.yi_xiang_bizi;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.TabActivity;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowTabActivity;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Robolectric host setup: the framework's own TabActivity and TabHost run in
 * place of Robolectric's fakes, so that MyMain's tabs hold its views.
 */
public class HostShadows {

	@Implements(TabActivity.class)
	public static class FrameworkTabActivity extends ShadowTabActivity {
		@RealObject
		TabActivity tabActivity;

		@Implementation
		protected TabHost getTabHost() {
			// @Direct calls the real TabActivity.getTabHost past this shadow; calling
			// tabActivity.getTabHost() here would land back in this same method.
			return reflector(TabActivityReflector.class, tabActivity).getTabHost();
		}
	}

	@ForType(TabActivity.class)
	interface TabActivityReflector {
		@Direct
		TabHost getTabHost();
	}

	@Implements(TabHost.class)
	public static class FrameworkTabHost extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class FrameworkTabSpec {
	}
}
