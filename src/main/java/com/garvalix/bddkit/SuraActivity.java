/*
 * Shows one sura verse by verse, with Arabic text and Bangla and English translations. onCreate
 * copies the sura number, verse count and name from the launching intent into static fields.
 * callAdapter then parses three XML assets with SuraHandler, zips their results into
 * SuraTranslator rows and binds them to the list. Menu items toggle larger sizes per script
 * through the static setGlobalSize methods and rebuild the adapter. onDestroy restores the default
 * sizes.
 */
package com.garvalix.bddkit;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.SubMenu;
import com.garvalix.bddkit.utility.ArabicTextView;
import com.garvalix.bddkit.utility.BanglaTextView;
import com.garvalix.bddkit.utility.EnglishTextView;
import com.garvalix.bddkit.utility.SuraHandler;
import com.garvalix.bddkit.utility.SuraTranslator;

import java.util.ArrayList;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class SuraActivity extends SherlockActivity {
	/**
	 * Static, so these hold the most recently opened sura for the whole process, and each onCreate
	 * overwrites them.
	 */
	private static String suraname;
	private static int surano;
	private static int noofverse;
	private SuraTranslatorBaseAdapter lvAdapter;
	private ListView lvSuraList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sura_activity_upd);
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

		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		surano = extras.getInt("sura");
		noofverse = extras.getInt("noofverse");
		// Throws if the intent has no extras or no "suraname". A missing "sura" or "noofverse"
		// reads as 0.
		suraname = extras.getString("suraname").toString();

		lvSuraList = (ListView) findViewById(R.id.newlist);

		final TextView txtSura = (TextView) findViewById(R.id.sura_name);
		Typeface tfeng = Typeface.createFromAsset(getAssets(),"fonts/english.TTF");
		txtSura.setTypeface(tfeng);
		txtSura.setText(suraname);
		callAdapter();
	}
	@Override
	public void onDestroy() 
	{
	    super.onDestroy();
	    // Resets the sizes to the same values the menu uses when unchecked: 15, 13 and 13.
	    ArabicTextView.setGlobalSize(15);
	    BanglaTextView.setGlobalSize(13);
	    EnglishTextView.setGlobalSize(13);
	}

	/**
	 * Each call reruns the whole parse, so every size toggle re-reads all three assets before the
	 * list is rebound.
	 */
	private void callAdapter()
	{
		ArrayList<SuraTranslator> suraInfo = GetSuraList();
		lvAdapter = new SuraTranslatorBaseAdapter(this, suraInfo);
		lvSuraList.setAdapter(lvAdapter);
	}
	
	private ArrayList<SuraTranslator> GetSuraList() 
	{
		ArrayList<SuraTranslator> suraList = new ArrayList<SuraTranslator>();
		ArrayList<String> results = new ArrayList<String>();
		ArrayList<String> resultsBangla = new ArrayList<String>();
		ArrayList<String> resultsEnglish = new ArrayList<String>();

		AssetManager assetManager = getBaseContext().getAssets();

		try {

			SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
			// One namespace-aware factory serves all three parsers. Each asset gets a fresh
			// XMLReader and its own SuraHandler for the same sura number.
			saxParserFactory.setNamespaceAware(true);
			SAXParser saxParser = saxParserFactory.newSAXParser();
			XMLReader xmlReader = saxParser.getXMLReader();

			System.out.println("Befor handler ");
			SuraHandler suraHandler = new SuraHandler(surano);

			xmlReader.setContentHandler(suraHandler);

			xmlReader.parse(new InputSource(assetManager.open(
					"quran-simple.xmf")));

			results = suraHandler.getItems();
			
            //bangla translation
			
			System.out.println("aFTER SURA HANDLER");
			
			XMLReader xrbangla = saxParserFactory
			.newSAXParser().getXMLReader();

		    SuraHandler suraBanglaHandler = new SuraHandler(surano);
		    xrbangla.setContentHandler(suraBanglaHandler);
		    
		    xrbangla.parse(new InputSource(assetManager
					.open("bn.hoque.xmf")));

		    resultsBangla = suraBanglaHandler.getItems();
		    
		    //English Translation
			
		    XMLReader xrenglish = saxParserFactory
			.newSAXParser().getXMLReader();

		    SuraHandler suraEnglishHandler = new SuraHandler(surano);
		    xrenglish.setContentHandler(suraEnglishHandler);
		    
		    xrenglish.parse(new InputSource(assetManager
					.open("YusufAli.xmf")));

		    resultsEnglish = suraEnglishHandler.getItems();

			int ayaNo = 0;
			
			// Suras 1 and 9 read exactly noofverse entries, numbered from 1. For example, sura 1
			// with 7 verses gives rows 1 to 7 from entries 0 to 6.
			if (surano == 9 || surano == 1)
			{
				ayaNo = 1;
				for (int i = 0; i < noofverse; i++) 
				{
					SuraTranslator suraDetails = new SuraTranslator();
					suraDetails.setArabicText(results.get(i).toString());
					suraDetails.setAyaNo(ayaNo);
					suraDetails.setBanglaText(resultsBangla.get(i).toString());
					suraDetails.setEnglish(resultsEnglish.get(i).toString());
					suraList.add(suraDetails);
					ayaNo++;
				}
			} else 
			{
				// Other suras read noofverse + 1 entries, numbered from 0. For example, 3 verses
				// yield rows 0 to 3 from entries 0 to 3, so every handler list must hold that many
				// items.
				for (int i = 0; i <= noofverse; i++) 
				{
					SuraTranslator suraDetails = new SuraTranslator();
					suraDetails.setArabicText(results.get(i).toString());
					suraDetails.setAyaNo(i);
					suraDetails.setBanglaText(resultsBangla.get(i).toString());
					suraDetails.setEnglish(resultsEnglish.get(i).toString());
					suraList.add(suraDetails);
				}
			}

			} catch (Exception ex) {
			// Any parse, asset or index failure is printed and swallowed. The method then returns
			// whatever rows were built before it, possibly none.
			System.out.println("Errot" + ex.getMessage());
		}
		return suraList;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		SubMenu subMenu = menu.addSubMenu("More");
		// The three checkable items share group 0 and order 0, and their ids drive the switch in
		// onOptionsItemSelected.
		subMenu.add(0, R.id.itemArabic, 0, "Arabic Large").setIcon(R.drawable.font).setCheckable(true);
		subMenu.add(0, R.id.itemBangla, 0, "Bangla Large").setIcon(R.drawable.font).setCheckable(true);
		subMenu.add(0, R.id.itemEnglish, 0, "English Large").setIcon(R.drawable.font).setCheckable(true);
		subMenu.add(0, R.id.aboutApps, 0, "About Apps").setIcon(R.drawable.info);
		MenuItem subMenu1Item = subMenu.getItem();
		subMenu1Item.setIcon(R.drawable.ic_action_core_overflow);
		subMenu1Item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS
				| MenuItem.SHOW_AS_ACTION_WITH_TEXT);
		return super.onCreateOptionsMenu(menu);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled=true;
		
		// The check state is flipped before the switch, so each case reads the new state. Checked
		// means large (Arabic 18, Bangla 15, English 15); unchecked means the defaults.
		if(item.isChecked()){
			item.setChecked(false);
		}else{
			item.setChecked(true);
		}
	        switch(item.getItemId()) {
		    	case R.id.itemArabic:
	        		if(item.isChecked()){
	        			ArabicTextView.setGlobalSize(18);
	        			callAdapter();
	        		}else{
	        			ArabicTextView.setGlobalSize(15);
	        			callAdapter();
	        		}
		    	break;
		    	case R.id.itemBangla:
		    		if(item.isChecked()){
	        			BanglaTextView.setGlobalSize(15);
	        			callAdapter();
	        		}else{
	        			BanglaTextView.setGlobalSize(13);
	        			callAdapter();
	        		}
		    	break;
		    	case R.id.itemEnglish:
		    		if(item.isChecked()){
		    			EnglishTextView.setGlobalSize(15);
	        			callAdapter();
	        		}else{
	        			EnglishTextView.setGlobalSize(13);
	        			callAdapter();
	        		}
		    	break;
		    	// This item's check state was also flipped above, but it opens AboutApps either
		    	// way.
		    	case R.id.aboutApps:
		    		Intent transIntent = new Intent(SuraActivity.this, AboutApps.class);
					startActivity(transIntent);
		    	break;
		        default:
		            // Ids not matched above go to the superclass, and its result is returned.
		            handled = super.onOptionsItemSelected(item);
		            break;
	        }
	        return handled;
	   }
}
