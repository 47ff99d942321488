/*
 * Builds the English tab like the Bangla one, but reads sura_context_english and always applies
 * the bundled english.TTF font, with no API-level branch.
 */
package com.garvalix.bddkit;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;

public class EnglishFragment extends SherlockFragment {
	private Activity activity;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		activity = getActivity();
		int surano = getArguments().getInt("surano");
		String[] suracontext = getResources().getStringArray(
				R.array.sura_context_english);
		LinearLayout linearLayout = (LinearLayout) inflater.inflate(
				R.layout.tabcontent, container, false);
		TextView textView = (TextView) linearLayout
				.findViewById(R.id.textSummery);
		Typeface tf = Typeface.createFromAsset(activity.getAssets(), "fonts/english.TTF");
		// Each entry is HTML, and fromHtml turns its tags into styled spans. As in the Bangla tab,
		// surano 1 shows element 0.
		textView.setText(Html.fromHtml(suracontext[surano - 1].toString()));
		textView.setTypeface(tf);
		return linearLayout;

	}
}
