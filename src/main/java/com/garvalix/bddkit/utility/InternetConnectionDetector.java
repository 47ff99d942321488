/*
 * Keeps a Context and, on each call, asks the system ConnectivityManager for the active network.
 * No active network (null) or one that is not yet connected both give false.
 */
package com.garvalix.bddkit.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network.
 */
public class InternetConnectionDetector {
	private Context conText;

	public InternetConnectionDetector(Context context) {
		conText = context;
	}

	public boolean isConnectingToInternet() {
		ConnectivityManager connectivity = (ConnectivityManager) conText
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connectivity.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
