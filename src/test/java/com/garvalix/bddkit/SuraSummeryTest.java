/*
 * Checks a sura row's info icon. Pressing it swaps the icon's image and starts the summary screen
 * with the sura number. That screen shows a Bangla tab, then an English tab, each with the sura's
 * summary line. press, shown and touch are shared with the audio tests to drive and check row
 * icons.
 */
package com.garvalix.bddkit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SuraSummeryTest {

	static void touch(View view, int action) {
		// A bare event at time 0 and point 0,0 is enough for the icon's touch listener.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
	}

	/** Presses and releases a row's icon, checking the image it shows while pressed and after. */
	static void press(View icon, int pressed, int released) {
		touch(icon, MotionEvent.ACTION_DOWN);
		assertEquals(pressed, shown(icon));
		touch(icon, MotionEvent.ACTION_UP);
		assertEquals(released, shown(icon));
	}

	/** The resource id of the drawable that this image view was last given. */
	static int shown(View view) {
		// Robolectric records the resource a drawable was loaded from, so comparing ids checks
		// which image is on screen.
		return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
	}

	static String summary(SuraSummeryActivity activity) {
		// Tab selection adds the fragment in a transaction that has not yet run, so it is executed
		// first; otherwise the summary view might not exist yet.
		activity.getSupportFragmentManager().executePendingTransactions();
		return ((TextView) activity.findViewById(R.id.textSummery)).getText().toString();
	}

	@Test
	public void infoIconOpensTheSummaryInBanglaThenEnglish() {
		int[] positions = { 0, 113 };
		String[][] lines = {
				{ "মক্কায় অবতীর্ণ, আয়াত ৭টি।", "Revealed in Mecca, 7 verses." },
				{ "মক্কায় অবতীর্ণ, আয়াত ৬টি।", "Revealed in Mecca, 6 verses." } };
		for (int i = 0; i < positions.length; i++) {
			MainActivity main = SuraListTest.start();
			View info = SuraListTest.row(main, positions[i]).findViewById(R.id.image_info);
			press(info, R.drawable.info_pressed, R.drawable.info);
			Intent intent = shadowOf(main).getNextStartedActivity();
			// List positions start at 0, sura numbers at 1.
			assertEquals(positions[i] + 1, intent.getIntExtra("surano", 0));

			SuraSummeryActivity activity = Robolectric
					.buildActivity(SuraSummeryActivity.class, intent).setup().get();
			assertEquals(2, activity.getSupportActionBar().getTabCount());
			assertEquals("Bangla", activity.getSupportActionBar().getSelectedTab().getText());
			assertEquals(lines[i][0], summary(activity));
			activity.getSupportActionBar().getTabAt(1).select();
			assertEquals("English", activity.getSupportActionBar().getSelectedTab().getText());
			assertEquals(lines[i][1], summary(activity));
		}
	}
}
