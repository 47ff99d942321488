/*
 * Finds the app's launcher activity as the home screen would, builds it through Robolectric's full
 * start-up, and prints its title and one line per list row. texts flattens a row's view tree
 * depth-first, joining the strings of its non-empty TextViews. The sura-list tests reuse texts to
 * compare whole rows.
 */
package com.garvalix.bddkit;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start on this host: does what Android does for the launcher icon, starting the
 * activity that the manifest names MAIN/LAUNCHER, and prints its screen: the title and every row
 * of its list as the adapter shows it. Run it with: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

	@Test
	public void launch() throws Exception {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The query is limited to this package, so the first match is the app's own launcher;
		// get(0) throws if the manifest names none.
		ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(main, 0).get(0);
		Class<? extends Activity> type = Class.forName(launcher.activityInfo.name)
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, main).setup().get();
		System.out.println(activity.getTitle());
		ListView list = (ListView) activity.findViewById(R.id.list);
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			// A null convertView makes the adapter build each row afresh rather than reuse one.
			System.out.println(texts(adapter.getView(i, null, list)));
		}
	}

	/** The texts that a row shows, in screen order, separated by " | ". */
	static String texts(View view) {
		if (view instanceof TextView) {
			return ((TextView) view).getText().toString();
		}
		StringBuilder line = new StringBuilder();
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				String text = texts(group.getChildAt(i));
				// Empty strings are skipped, so separators never double up; a row reads like "1 |
				// Al-Fatihah | ...".
				if (text.length() > 0) {
					line.append(line.length() > 0 ? " | " : "").append(text);
				}
			}
		}
		return line.toString();
	}
}
