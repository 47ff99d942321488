/*
 * Checks the verse reader that a tapped sura row opens: how many rows it lists and what each row
 * shows in Arabic, Bangla and English. open taps a row of a freshly started sura list and builds
 * the reader from the intent that the list started. view and text read one row as the adapter
 * builds it.
 */
package com.garvalix.bddkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SuraActivityTest {
	static final String BISMILLAH = "In the name of Allah, the Entirely Merciful, the Especially Merciful";

	/** Taps the list row at this position and opens the reader that it starts. */
	static ActivityController<SuraActivity> open(int position) {
		MainActivity main = SuraListTest.start();
		ListView list = (ListView) main.findViewById(R.id.list);
		list.performItemClick(SuraListTest.row(main, position), position, position);
		Intent intent = shadowOf(main).getNextStartedActivity();
		return Robolectric.buildActivity(SuraActivity.class, intent).setup();
	}

	static ListAdapter verses(SuraActivity activity) {
		return ((ListView) activity.findViewById(R.id.newlist)).getAdapter();
	}

	/** The view with this id in the reader's row, as the adapter shows it. */
	static TextView view(SuraActivity activity, int row, int id) {
		ListView list = (ListView) activity.findViewById(R.id.newlist);
		// A null convertView inflates a fresh row, so each call reflects the reader's current font
		// sizes.
		return (TextView) list.getAdapter().getView(row, null, list).findViewById(id);
	}

	static String text(SuraActivity activity, int row, int id) {
		return view(activity, row, id).getText().toString();
	}

	@Test
	public void tappedSuraShowsEveryVerseInThreeLanguages() {
		SuraActivity activity = open(1).get();
		assertEquals("Al-Baqarah", ((TextView) activity.findViewById(R.id.sura_name)).getText().toString());
		// Al-Baqarah has 286 verses plus a Bismillah row numbered 0, making 287 rows, and the last
		// row carries verse 286.
		assertEquals(287, verses(activity).getCount());
		assertEquals("0", text(activity, 0, R.id.txtAya));
		assertEquals(BISMILLAH, text(activity, 0, R.id.english));
		assertEquals("1", text(activity, 1, R.id.txtAya));
		assertEquals("Alif, Lam, Meem", text(activity, 1, R.id.english));
		assertEquals("আলিফ লাম মীম।", text(activity, 1, R.id.bangla));
		assertTrue(text(activity, 1, R.id.arabic).startsWith("الٓمٓ"));
		assertEquals("286", text(activity, 286, R.id.txtAya));
	}

	@Test
	public void onlySuras1And9GoWithoutASeparateBismillah() {
		// Al-Fatihah counts the Bismillah as its verse 1 and At-Tawbah has none, so both start at
		// 1 and have as many rows as verses: 7 and 129.
		SuraActivity fatihah = open(0).get();
		assertEquals(7, verses(fatihah).getCount());
		assertEquals("1", text(fatihah, 0, R.id.txtAya));
		assertEquals(BISMILLAH, text(fatihah, 0, R.id.english));
		assertEquals("7", text(fatihah, 6, R.id.txtAya));

		SuraActivity tawbah = open(8).get();
		assertEquals(129, verses(tawbah).getCount());
		assertEquals("1", text(tawbah, 0, R.id.txtAya));
		assertTrue(text(tawbah, 0, R.id.english).contains("disassociation"));

		// An-Nas takes the usual extra row: 6 verses plus the Bismillah make 7 rows, the last
		// numbered 6.
		SuraActivity nas = open(113).get();
		assertEquals(7, verses(nas).getCount());
		assertEquals(BISMILLAH, text(nas, 0, R.id.english));
		assertEquals("6", text(nas, 6, R.id.txtAya));
	}
}
