/* Stand-in for the framework that loads this adapter (see README); not the framework itself. */
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

/** Where the framework hands a call on to its plugins; here it only logs the call. */
public class Extend {
	private static final Extend instance = new Extend();

	public static Extend getInstance() {
		return instance;
	}

	public void callPlugin(Activity activity, int pluginId, Object... args) {
		Log.d("Extend", "callPlugin " + pluginId);
		for (Object arg : args) {
			Log.d("Extend", "  arg: " + arg);
		}
	}
}
