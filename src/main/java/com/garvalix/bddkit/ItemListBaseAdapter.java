/*
 * Binds SuraInfo rows to sura_list_row views for the sura list, and reuses inflated rows through a
 * ViewHolder stored as each view's tag. Each bind fills in the number, names, meaning and verse
 * count, then attaches touch listeners to the info and audio icons. Those listeners swap icon
 * images on press and release and launch SuraSummeryActivity or ArabicAudioPlayer with "suraname"
 * and "surano" extras. Connectivity is checked on each touch, so the audio icon can show an alert
 * dialog instead when offline.
 */
package com.garvalix.bddkit;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidbangladesh.bengali.support.BengaliUnicodeString;

import com.garvalix.bddkit.utility.InternetConnectionDetector;
import com.garvalix.bddkit.utility.SuraInfo;

import java.util.ArrayList;

public class ItemListBaseAdapter extends BaseAdapter {
	private Context conText;
	/**
	 * Static, so one list is shared by all instances, and each constructor call replaces it for
	 * every adapter.
	 */
	private static ArrayList<SuraInfo> suraDetails;
	private LayoutInflater l_Inflater;
	/**
	 * Both fields are rewritten on every touch event on either icon. The flag is read only on the
	 * audio icon's release.
	 */
	InternetConnectionDetector cd;
	Boolean isInternetPresent = false;

	public ItemListBaseAdapter(Context context, ArrayList<SuraInfo> suraLists) {
		suraDetails = suraLists;
		conText = context;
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
		// The row position doubles as its id; no separate key is kept.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;

		// A recycled row already carries its ViewHolder in the tag, so only new rows pay for
		// inflation and view lookups.
		if (convertView == null) {
			convertView = l_Inflater.inflate(R.layout.sura_list_row, null);
			holder = new ViewHolder();
			holder.txtSuraNo = (TextView) convertView.findViewById(R.id.txtNo);
			holder.txtSuraName = (TextView) convertView
					.findViewById(R.id.title);
			holder.txtSuraNameInBangla = (TextView) convertView
					.findViewById(R.id.nameinbangla);
			holder.txtSuraMeaning = (TextView) convertView
					.findViewById(R.id.meaning);
			holder.txtTotalVerse = (TextView) convertView
					.findViewById(R.id.totalverse);
			holder.imgInfo = (ImageView)convertView.findViewById(R.id.image_info);
			holder.imgAudio = (ImageView)convertView.findViewById(R.id.img_arabic_audio);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.txtSuraNo.setGravity(Gravity.CENTER);
		holder.txtSuraNo.setTextSize(10);
		holder.txtSuraNo.setText(Integer.toString(suraDetails.get(position)
				.getSuraNumber()));
		

		// Typefaces are loaded from assets on every bind: the English font always, and the
		// kalpurush font on Jelly Bean and later.
		Typeface tfeng = Typeface.createFromAsset(parent.getContext()
				.getAssets(), "fonts/english.TTF");
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			Typeface tf = Typeface.createFromAsset(parent.getContext()
					.getAssets(), "fonts/kalpurush.ttf");
			holder.txtSuraNameInBangla.setTypeface(tf);
			holder.txtSuraNameInBangla.setText(suraDetails.get(position)
					.getSuraNameInBangla().toString());

		} else {
			holder.txtSuraNameInBangla.setText(suraDetails.get(position)
					.getSuraNameInBangla().toString());
			BengaliUnicodeString.getBengaliUTF(parent.getContext(),
					holder.txtSuraNameInBangla.getText().toString(),
					holder.txtSuraNameInBangla);
		}

		holder.txtSuraName.setText(suraDetails.get(position).getSuraName()
				.toString());
		holder.txtSuraName.setTypeface(tfeng);

		holder.txtSuraMeaning.setText(suraDetails.get(position)
				.getSuraMeaning().toString());
		holder.txtSuraMeaning.setTypeface(tfeng);

		holder.txtTotalVerse.setText("Total Verses: "
				+ Integer.toString(suraDetails.get(position).getTotalAya()));
		
		holder.imgInfo.setImageResource(R.drawable.info);
		holder.imgAudio.setImageResource(R.drawable.audio_arabic);
		
		holder.imgInfo.setOnTouchListener(new View.OnTouchListener() {
			// Name and number are captured when the listener is built, so a recycled row's new
			// listener targets the sura bound in this getView call and replaces the old listener.
			String suraName = suraDetails.get(position).getSuraName().toString();
			int suraNumber = suraDetails.get(position).getSuraNumber();
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				cd = new InternetConnectionDetector(conText);
				isInternetPresent = cd.isConnectingToInternet();
				// Returning true consumes ACTION_DOWN, so this listener keeps receiving the
				// gesture's later UP or CANCEL. DOWN shows the pressed icon, UP launches the
				// summary and restores the icon, and CANCEL only restores it.
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						holder.imgInfo.setImageResource(R.drawable.info_pressed);
						break;
					case MotionEvent.ACTION_UP:
						Intent transIntent = new Intent(conText, SuraSummeryActivity.class);
						transIntent.putExtra("suraname", suraName);
						transIntent.putExtra("surano", suraNumber);
						conText.startActivity(transIntent);
						holder.imgInfo.setImageResource(R.drawable.info);
					break;
					case MotionEvent.ACTION_CANCEL:
						holder.imgInfo.setImageResource(R.drawable.info);
						break;
			}
			return true;
		}
	});
		
		holder.imgAudio.setOnTouchListener(new View.OnTouchListener() {
			String suraName = suraDetails.get(position).getSuraName().toString();
			int suraNumber = suraDetails.get(position).getSuraNumber();
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				cd = new InternetConnectionDetector(conText);
				isInternetPresent = cd.isConnectingToInternet();
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						holder.imgAudio.setImageResource(R.drawable.audio_pressed);
						break;
					case MotionEvent.ACTION_UP:
						// Connectivity was sampled at the start of this same event. When offline,
						// an alert is shown instead of the player, and the icon is still reset.
						if (isInternetPresent) {
							Toast.makeText(conText, suraName, Toast.LENGTH_SHORT).show();
							Intent transIntent = new Intent(conText, ArabicAudioPlayer.class);
							transIntent.putExtra("suraname", suraName);
							transIntent.putExtra("surano", suraNumber);
							conText.startActivity(transIntent);
						}
						else {
							showAlertDialog(conText, "No Internet Connection","Please Check your Internet Connection.", false);
						}
						holder.imgAudio.setImageResource(R.drawable.audio_arabic);
					break;
					case MotionEvent.ACTION_CANCEL:
						holder.imgAudio.setImageResource(R.drawable.audio_arabic);
						break;
			}
			return true;
		}
	});
	return convertView;
	}

	/**
	 * Holds the seven child views of a row so that later binds skip findViewById.
	 */
	static class ViewHolder {
		TextView txtSuraNo;
		TextView txtSuraMeaning;
		TextView txtSuraName;
		TextView txtSuraNameInBangla;
		TextView txtTotalVerse;
		ImageView imgAudio;
		ImageView imgInfo;
	}
	/**
	 * Builds a dialog that the back key cannot dismiss; its single OK button cancels it.
	 */
	public void showAlertDialog(Context context, String title, String message,
			Boolean status) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title).setMessage(message).setCancelable(false)
				.setNegativeButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});

		AlertDialog alert = builder.create();
		alert.show();
	}
}
