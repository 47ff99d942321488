/*
 * Checks the options menu's More submenu. Its Large font items toggle text sizes in the verse
 * reader, and About Apps opens from the list, the reader and the summary screen. optionsMenu fills
 * a fresh MenuBuilder the way the platform asks for it, select fires one submenu item, and size
 * reads a row's text size back in sp.
 */
package com.garvalix.bddkit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.SubMenu;
import android.view.Window;
import android.widget.TextView;

import com.android.internal.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MoreMenuTest {

	/** The options menu as the platform asks the activity for it. */
	static Menu optionsMenu(Activity activity) {
		MenuBuilder menu = new MenuBuilder(activity);
		activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
		return menu;
	}

	/** Selects the item of the "More" submenu with this title. */
	static void select(Activity activity, Menu menu, String title) {
		// Assumes the More submenu is the menu's first item; a title that is absent fails the test
		// rather than passing silently.
		SubMenu more = menu.getItem(0).getSubMenu();
		assertEquals("More", menu.getItem(0).getTitle());
		for (int i = 0; i < more.size(); i++) {
			if (title.equals(more.getItem(i).getTitle())) {
				activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, more.getItem(i));
				return;
			}
		}
		throw new AssertionError("no menu item " + title);
	}

	/** The text size, in sp, of this view in the reader's first row. */
	static float size(SuraActivity activity, int id) {
		// getTextSize gives pixels; dividing by scaledDensity turns them back into sp.
		return SuraActivityTest.view(activity, 0, id).getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity;
	}

	@Test
	public void largeFontsToggleAndLeavingTheReaderRestoresThem() {
		ActivityController<SuraActivity> controller = SuraActivityTest.open(0);
		SuraActivity activity = controller.get();
		Menu menu = optionsMenu(activity);
		// Arabic starts at 15 sp, reads 18 after one Arabic Large and 15 again after a second, so
		// the item toggles. Bangla and English read 15 after their items.
		assertEquals(15f, size(activity, R.id.arabic), 0.01);
		select(activity, menu, "Arabic Large");
		select(activity, menu, "Bangla Large");
		select(activity, menu, "English Large");
		assertEquals(18f, size(activity, R.id.arabic), 0.01);
		assertEquals(15f, size(activity, R.id.bangla), 0.01);
		assertEquals(15f, size(activity, R.id.english), 0.01);
		select(activity, menu, "Arabic Large");
		assertEquals(15f, size(activity, R.id.arabic), 0.01);

		// The reader is destroyed and another sura opened; Bangla and English then show 13 sp, so
		// the large sizes last only while that reader lives.
		controller.pause().stop().destroy();
		SuraActivity again = SuraActivityTest.open(1).get();
		assertEquals(13f, size(again, R.id.bangla), 0.01);
		assertEquals(13f, size(again, R.id.english), 0.01);
	}

	@Test
	public void aboutAppsOpensFromEveryScreen() {
		Intent summary = new Intent().putExtra("suraname", "Al-Fatihah").putExtra("surano", 1);
		Activity[] screens = {
				SuraListTest.start(),
				SuraActivityTest.open(0).get(),
				Robolectric.buildActivity(SuraSummeryActivity.class, summary).setup().get() };
		Intent about = null;
		for (Activity screen : screens) {
			select(screen, optionsMenu(screen), "About Apps");
			about = shadowOf(screen).getNextStartedActivity();
			assertEquals(AboutApps.class.getName(), about.getComponent().getClassName());
		}
		// about holds the intent from the last screen, the summary; its version line must read
		// Version 1.0.
		AboutApps activity = Robolectric.buildActivity(AboutApps.class, about).setup().get();
		assertEquals("Version 1.0",
				((TextView) activity.findViewById(R.id.about_version)).getText().toString());
	}
}
