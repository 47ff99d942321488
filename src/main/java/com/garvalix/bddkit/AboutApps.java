/*
 * Fills the about screen's version line by formatting the installed package's versionName into the
 * about_version string; if the package manager cannot find the app's own package, the line is left
 * empty instead.
 */
package com.garvalix.bddkit;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * Shows the app's name, its version and what it does.
 */
public class AboutApps extends SherlockActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_apps);
		TextView txtVersion = (TextView) findViewById(R.id.about_version);
		try {
			String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			txtVersion.setText(getString(R.string.about_version, version));
		} catch (PackageManager.NameNotFoundException e) {
			txtVersion.setText("");
		}
	}
}
