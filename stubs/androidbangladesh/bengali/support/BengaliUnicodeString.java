package androidbangladesh.bengali.support;

import android.content.Context;
import android.widget.TextView;

/**
 * Stand-in for the outside Bengali support library, which no package registry serves. The app
 * calls it only below Jelly Bean, where the platform cannot render Bangla itself; this stand-in
 * puts the text on the view unchanged.
 */
public class BengaliUnicodeString {

	public static void getBengaliUTF(Context context, String text, TextView textView) {
		textView.setText(text);
	}
}
