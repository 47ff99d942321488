/*
 * Supplies one list row per aya, showing its number and its Arabic, Bangla and English text from a
 * list of SuraTranslator items. getView reuses inflated rows through a ViewHolder kept in the view
 * tag, then picks the rendering by API level. Below Honeycomb the Arabic text is reshaped and
 * given the simpo font. Bangla uses the kalpurush font from Jelly Bean on, or BengaliUnicodeString
 * conversion before that. English always gets the english.TTF font.
 */
package com.garvalix.bddkit;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidbangladesh.bengali.support.BengaliUnicodeString;

import com.garvalix.bddkit.utility.ArabicTextView;
import com.garvalix.bddkit.utility.ArabicUtilities;
import com.garvalix.bddkit.utility.BanglaTextView;
import com.garvalix.bddkit.utility.EnglishTextView;
import com.garvalix.bddkit.utility.SuraTranslator;

import java.util.ArrayList;

public class SuraTranslatorBaseAdapter extends BaseAdapter
{

	/**
	 * Static, so every adapter instance reads the list passed to the most recent constructor call.
	 */
	private static ArrayList<SuraTranslator> suraDetails;

	private LayoutInflater l_Inflater;

	public SuraTranslatorBaseAdapter(Context context, ArrayList<SuraTranslator> suraLists) {
		suraDetails =  suraLists;
		l_Inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return suraDetails.size();
	}

	@Override
	public Object getItem(int position) {
		return suraDetails.get(position);
	}

	@Override
	public long getItemId(int position) {
		// A row's id is simply its position.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		Typeface tfarabic=null;
		Typeface tfeng=null;


		// Inflate only when there is no recycled view; the holder stored in the tag means
		// findViewById runs once per row view.
		if (convertView == null) {
			convertView = l_Inflater.inflate(R.layout.sura_3_lanng, null);
			holder = new ViewHolder();
			holder.txtAyaNo = (TextView) convertView.findViewById(R.id.txtAya);
			holder.txtArabicText = (ArabicTextView) convertView.findViewById(R.id.arabic);
			holder.txtBanglaText = (BanglaTextView) convertView.findViewById(R.id.bangla);
			holder.txtEnglishText = (EnglishTextView) convertView.findViewById(R.id.english);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Formatting is set again on every bind because a recycled row may arrive in any state.
		holder.txtAyaNo.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
		holder.txtAyaNo.setTextSize(10F);
		holder.txtAyaNo.setText(Integer.toString(suraDetails.get(position).getAyaNo()));

		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			// From Honeycomb on, the stored string is set unchanged; each text field must be
			// non-null, since toString is called on it.
			holder.txtArabicText.setText(suraDetails.get(position).getArabicText().toString());
		}
		else
		{
			// Older platforms cannot shape Arabic text themselves
			tfarabic = Typeface.createFromAsset(parent.getContext().getAssets(), "fonts/simpo.ttf");
			holder.txtArabicText.setText(ArabicUtilities.reshape(suraDetails.get(position).getArabicText().toString()));
			holder.txtArabicText.setTypeface(tfarabic);

		}

	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			Typeface tf = Typeface.createFromAsset(parent.getContext().getAssets(), "fonts/kalpurush.ttf");
			holder.txtBanglaText.setTypeface(tf);
			holder.txtBanglaText.setText(suraDetails.get(position).getBanglaText().toString());
		}

		else
		{
			holder.txtBanglaText.setText(suraDetails.get(position).getBanglaText().toString());
			// The text is set first, then read back from the view and passed to
			// BengaliUnicodeString together with that same view as the target.
			BengaliUnicodeString.getBengaliUTF(parent.getContext(),holder.txtBanglaText.getText().toString() , holder.txtBanglaText);

		}

		
		// createFromAsset runs on every getView call, so each bind loads the font asset again.
		tfeng = Typeface.createFromAsset(parent.getContext().getAssets(), "fonts/english.TTF");
		holder.txtEnglishText.setText(suraDetails.get(position).getEnglishText().toString());
		holder.txtEnglishText.setTypeface(tfeng);

		return convertView;
	}

	/**
	 * Caches a row's four views so a recycled row skips the lookups.
	 */
	static class ViewHolder {
		TextView txtAyaNo;
		ArabicTextView txtArabicText;
		BanglaTextView txtBanglaText;
		EnglishTextView txtEnglishText;
		
	}



}
