/*
 * Displays one sura in two action-bar tabs, each backed by a fragment that receives the sura name
 * and number taken from the launching intent. onCreate runs in this order: tint the action bar on
 * old platforms, copy the extras into an argument bundle, build the tabs and fragments, attach one
 * listener per tab, then add the tabs. The options menu adds a "More" submenu whose entry starts
 * the AboutApps screen.
 */
package com.garvalix.bddkit;

import android.content.Intent;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.SubMenu;

import java.util.HashMap;
import java.util.Map;

public class SuraSummeryActivity extends SherlockFragmentActivity{
	
	/**
	 * Pairs each tab with its listener; it is only read in onCreate to attach the listeners.
	 */
	private HashMap<ActionBar.Tab, ActionBar.TabListener> listeners = new HashMap<ActionBar.Tab, ActionBar.TabListener>();
	
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // Below Ice Cream Sandwich the striped bitmaps are tiled with REPEAT on both axes for both
        // the main and the split action bar.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
        	BitmapDrawable bg = (BitmapDrawable)getResources().getDrawable(R.drawable.bg_striped);
        	bg.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        	getSupportActionBar().setBackgroundDrawable(bg);

        	BitmapDrawable bgSplit = (BitmapDrawable)getResources().getDrawable(R.drawable.bg_striped_split_img);
        	bgSplit.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        	getSupportActionBar().setSplitBackgroundDrawable(bgSplit);
		}
        
		Intent iin= this.getIntent();
		// The intent must carry extras: if there are none, b is null and the next line throws; a
		// missing surano key yields 0.
		Bundle b = iin.getExtras();

		String suraname = b.getString("suraname");
		int surano = b.getInt("surano");
		// The same bundle object is handed to both fragments.
		Bundle args=new Bundle();
		args.putString("suraname", suraname);
		args.putInt("surano", surano);

		getSupportActionBar().setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		
		ActionBar.Tab firstTab = getSupportActionBar().newTab()
				  .setText(R.string.tab_first_tab_title)
				  .setIcon(R.drawable.bangla);

		ActionBar.Tab secondTab = getSupportActionBar().newTab()
				.setText(R.string.tab_second_tab_title)
				.setIcon(R.drawable.english);

		BanglaFragment bf = new BanglaFragment();
		bf.setArguments(args);
		
		EnglishFragment ef = new EnglishFragment();
		ef.setArguments(args);
		
		listeners.put(firstTab, new MyTabListener(bf));

		listeners.put(secondTab, new MyTabListener(ef));


		// HashMap order is unspecified, but each tab still gets its own listener; the on-screen
		// tab order comes from the addTab calls below.
		for (Map.Entry<ActionBar.Tab, ActionBar.TabListener> entry : listeners.entrySet()) {
		  entry.getKey().setTabListener(entry.getValue());
		}
		// Listeners must be set before the tabs are added to the action bar
		getSupportActionBar().addTab(firstTab);
		
		getSupportActionBar().addTab(secondTab);
		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The submenu's own item gets the overflow icon and is always shown in the bar with its
		// text.
		SubMenu subMenu = menu.addSubMenu("More");
		subMenu.add("About Apps").setIcon(R.drawable.info );
		MenuItem subMenu1Item = subMenu.getItem();
		subMenu1Item.setIcon(R.drawable.ic_action_core_overflow);
		subMenu1Item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS|MenuItem.SHOW_AS_ACTION_WITH_TEXT);
	    return super.onCreateOptionsMenu(menu);
	}


	@Override      
	public boolean onOptionsItemSelected(MenuItem item)  {
		// When the title test passes, AboutApps is started; true is returned for every item, so no
		// selection reaches the superclass.
		if (item.getTitle()== "About Apps")
		{
			Intent transIntent = new Intent(this, AboutApps.class);
			startActivity(transIntent);
		}
		return true;
	}
	
}
