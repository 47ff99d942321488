/*
 * Checks the sura list's rows against QuranInfo. start builds MainActivity through its full
 * start-up, and row asks the list's adapter for a freshly built row at a position.
 */
package com.garvalix.bddkit;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.garvalix.bddkit.utility.QuranInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SuraListTest {

	static MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** The list row at this position, as the adapter shows it. */
	static View row(MainActivity activity, int position) {
		ListView list = (ListView) activity.findViewById(R.id.list);
		return list.getAdapter().getView(position, null, list);
	}

	@Test
	public void listsEverySuraWithItsNamesAndVerses() {
		MainActivity activity = start();
		ListView list = (ListView) activity.findViewById(R.id.list);
		// There are 114 suras, and AppLauncher.texts joins each row into its number, names and
		// verse count.
		assertEquals(114, list.getAdapter().getCount());
		assertEquals("1 | Al-Fatihah | সূচনা | The Opener | Total Verses: 7",
				AppLauncher.texts(row(activity, 0)));
		assertEquals("2 | Al-Baqarah | বকনা-বাছুর | The Cow | Total Verses: 286",
				AppLauncher.texts(row(activity, 1)));
		assertEquals("114 | An-Nas | মানুষ জাতি | Mankind | Total Verses: 6",
				AppLauncher.texts(row(activity, 113)));
		int verses = 0;
		// The verse counts of all 114 suras in the table must add up to 6236.
		for (int count : QuranInfo.SURA_NUM_AYAHS) {
			verses += count;
		}
		assertEquals(6236, verses);
	}
}
