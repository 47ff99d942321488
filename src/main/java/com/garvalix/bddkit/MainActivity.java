/*
 * Lists all 114 suras on the entry screen. Before Ice Cream Sandwich, onCreate first tiles striped
 * action bar backgrounds. It then builds SuraInfo rows from three parallel string arrays plus
 * verse counts and hands them to ItemListBaseAdapter. Tapping a row opens SuraActivity with the
 * sura's name, number and verse count. A single "More" overflow submenu holds "About Apps", which
 * opens AboutApps.
 */
package com.garvalix.bddkit;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.SubMenu;
import com.garvalix.bddkit.utility.QuranInfo;
import com.garvalix.bddkit.utility.SuraInfo;

import java.util.ArrayList;

public class MainActivity extends SherlockActivity {

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		SubMenu subMenu = menu.addSubMenu("More");
		// onOptionsItemSelected matches this entry by its title, so the text must stay identical
		// there.
		subMenu.add("About Apps").setIcon(R.drawable.info);
		MenuItem subMenu1Item = subMenu.getItem();
		subMenu1Item.setIcon(R.drawable.ic_action_core_overflow);
		subMenu1Item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS
				| MenuItem.SHOW_AS_ACTION_WITH_TEXT);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if(item.getTitle()=="About Apps"){
			Intent transIntent = new Intent(MainActivity.this, AboutApps.class);
			startActivity(transIntent);
		}
		// Returns true for every item, including the "More" submenu itself.
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Below API 14 the striped bitmaps are set to repeat on both axes so they tile across the
		// main and split action bars.
		if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			BitmapDrawable bg = (BitmapDrawable) getResources().getDrawable(
					R.drawable.bg_striped);
			bg.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
			getSupportActionBar().setBackgroundDrawable(bg);
			BitmapDrawable bgSplit = (BitmapDrawable) getResources().getDrawable(
				R.drawable.bg_striped_split_img);
			bgSplit.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
			getSupportActionBar().setSplitBackgroundDrawable(bgSplit);
		}

		ArrayList<SuraInfo> suraInfo = GetSuraList();
		final ListView lvSuraList = (ListView) findViewById(R.id.list);
		lvSuraList.setAdapter(new ItemListBaseAdapter(this, suraInfo));
		lvSuraList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				SuraInfo obj_itemDetails = (SuraInfo) lvSuraList.getItemAtPosition(position);

				Intent transIntent = new Intent(MainActivity.this,
						SuraActivity.class);
				// SuraActivity reads exactly these keys ("suraname", "sura", "noofverse"), so they
				// must change together.
				transIntent.putExtra("suraname",
						obj_itemDetails.getSuraName());
				transIntent.putExtra("sura", obj_itemDetails.getSuraNumber());
				transIntent.putExtra("noofverse", obj_itemDetails.getTotalAya());
				MainActivity.this.startActivity(transIntent);
			}
		});
	}

	private ArrayList<SuraInfo> GetSuraList() {
		ArrayList<SuraInfo> suraList = new ArrayList<SuraInfo>();
		Resources res = getResources();
		String[] suraarabic = res.getStringArray(R.array.sura_names);
		String[] suraeng = res.getStringArray(R.array.eng_name);
		String[] suranameinbangla = res.getStringArray(R.array.sura_names_bangla);
		
		// Sura numbers are 1-based while array indices are 0-based: index i holds sura i + 1, so
		// index 0 is sura 1.
		int suranumber = 1;
		

		// Each name array and SURA_NUM_AYAHS needs at least 114 entries, or the loop throws.
		for (int i = 0; i < 114; i++) {
			SuraInfo suraDetails = new SuraInfo();
			suraDetails.setSuraName(suraarabic[i].toString());
			suraDetails.setSuraNumber(suranumber++);
			suraDetails.setTotalAya(QuranInfo.SURA_NUM_AYAHS[i]);
			suraDetails.setSuraMeaning(suraeng[i].toString());
			suraDetails.setSuraNameInBangla(suranameinbangla[i].toString());

			suraList.add(suraDetails);

		}
		return suraList;
	}
}
