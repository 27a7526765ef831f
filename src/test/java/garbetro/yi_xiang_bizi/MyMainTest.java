/*
 * Robolectric tests of MyMain covering spinner choice, tab switching, the options menu, opening
 * Report from the main picture, and Movetool.apk_version. Pictures are compared by the resource id
 * a drawable was created from, and the wallpaper check reads the static field
 * WallpaperServiceStandIn.resource.
 */
package garbetro.yi_xiang_bizi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyMainTest {
	/**
	 * JUnit makes a new instance for each test, so every test starts from a freshly set-up
	 * activity.
	 */
	private final MyMain main = Robolectric.buildActivity(MyMain.class).setup().get();

	private String text(int id) {
		return ((TextView) main.findViewById(id)).getText().toString();
	}

	private static int picture(ImageView view) {
		// Compares drawables by their recorded source resource id, not by pixels.
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void choosingANosePartShowsItsReadingAndPicture() {
		((Spinner) main.findViewById(R.id.Spinnerzdi)).setSelection(4);
		// Runs queued main-looper tasks so that whatever the selection triggers has happened
		// before the asserts.
		shadowOf(getMainLooper()).idle();
		assertEquals("鼻头圆润的人有正财运。", text(R.id.TextViewSt));
		assertEquals(R.drawable.p01, picture((ImageView) main.findViewById(R.id.ImageViewMain)));
	}

	@Test
	public void methodAndAboutTabsShowTheirTextsAndReturnGoesBack() {
		main.getTabHost().setCurrentTab(1);
		// The doc text is expected to be the heading followed by the activity's read_message
		// field.
		assertEquals("方法:\n\n" + main.read_message, text(R.id.TextViewDoc));
		main.getTabHost().setCurrentTab(2);
		assertEquals("鼻子算命", text(R.id.TextViewProduct));
		assertEquals("版本:1.00,发布于2012/04/29", text(R.id.TextViewVer));
		assertTrue(text(R.id.TextViewDevice).contains("\n操作系统:4.0.3以上\n"));
		// Return on the about tab is expected to bring back the first tab, index 0.
		main.findViewById(R.id.ButtonReturn).performClick();
		assertEquals(0, main.getTabHost().getCurrentTab());
	}

	@Test
	public void menuAboutOpensTheAboutTab() {
		// A RoboMenu gives onCreateOptionsMenu a menu to fill, so findItem can return the about
		// item.
		Menu menu = new RoboMenu(main);
		main.onCreateOptionsMenu(menu);
		main.onOptionsItemSelected(menu.findItem(R.id.about));
		assertEquals(2, main.getTabHost().getCurrentTab());
		assertEquals("鼻子算命", text(R.id.TextViewProduct));
	}

	@Test
	public void pictureOpensReportThatSetsTheWallpaper() {
		main.findViewById(R.id.ImageViewMain).performClick();
		// The click is expected to start Report; the same intent then builds the Report, carrying
		// the p02 resource id.
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(Report.class.getName(), intent.getComponent().getClassName());
		Report report = Robolectric.buildActivity(Report.class, intent).setup().get();
		ImageView back = (ImageView) report.findViewById(R.id.report_back);
		assertEquals(R.drawable.p02, picture(back));

		report.findViewById(R.id.set_paper).performClick();
		// The wallpaper resource and the toast text must both match what Report was given and what
		// MyMain defines.
		assertEquals(R.drawable.p02, WallpaperServiceStandIn.resource);
		assertEquals(main.strOK, ShadowToast.getTextOfLatestToast());
		back.performClick();
		assertTrue(report.isFinishing());
	}

	@Test
	public void osVersionNames() {
		// The argument is an SDK level as a string: 4 gives 1.6, 15 gives 4.0.3, and 16 gets the
		// 以上 suffix.
		assertEquals("1.6", Movetool.apk_version("4"));
		assertEquals("4.0.3", Movetool.apk_version("15"));
		assertEquals("4.0.3以上", Movetool.apk_version("16"));
	}
}
