/*
 * Ties an action-bar tab to one fragment instance. Selecting the tab puts that fragment into the
 * activity's root content view, replacing whatever was there, and unselecting removes it, both
 * inside the transaction the action bar supplies.
 */
package com.garvalix.bddkit;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.actionbarsherlock.app.ActionBar;

/**
 * Shows its fragment in the activity's content while its tab is selected.
 */
public class MyTabListener implements ActionBar.TabListener {
	private Fragment fragment;

	public MyTabListener(Fragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		ft.replace(android.R.id.content, fragment);
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
		ft.remove(fragment);
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
		// The fragment is already shown.
	}
}
