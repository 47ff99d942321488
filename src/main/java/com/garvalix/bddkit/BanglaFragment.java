/*
 * Shows one sura's Bangla context text, picked by the 1-based "surano" argument, in the shared
 * tabcontent layout. On Jelly Bean and later the bundled kalpurush font renders it; older releases
 * hand the text and view to BengaliUnicodeString.
 */
package com.garvalix.bddkit;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidbangladesh.bengali.support.BengaliUnicodeString;

import com.actionbarsherlock.app.SherlockFragment;

public class BanglaFragment extends SherlockFragment {
	private Activity activity;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		activity = getActivity();
		// "surano" is 1-based, so surano 1 reads element 0. A missing argument bundle, or a value
		// of 0 (giving index -1), throws here or below.
		int surano = getArguments().getInt("surano");
		String[] suracontext = getResources().getStringArray(
				R.array.sura_context_bangla);
		LinearLayout linearLayout = (LinearLayout) inflater.inflate(
				R.layout.tabcontent, container, false);
		TextView textView = (TextView) linearLayout
				.findViewById(R.id.textSummery);
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			
			Typeface tf = Typeface.createFromAsset(activity.getAssets(), "fonts/kalpurush.ttf");
			textView.setText(Html.fromHtml(suracontext[surano - 1].toString()));
			textView.setTypeface(tf);
			
		} else {
			textView.setText(Html.fromHtml(suracontext[surano - 1].toString()));
			// fromHtml turns the markup into spans, so getText().toString() passes plain text
			// without styling to the helper, together with the view.
			BengaliUnicodeString.getBengaliUTF(activity, textView.getText().toString(), textView);
		}
		return linearLayout;

	}

}
