/* Stand-in for the framework that loads this adapter (see README); not the framework itself. */
package com.quicksdk.ex;

import android.util.Log;

public class ExCollector {
	public static void reportError(Exception e, ExNode node) {
		Log.e("ExCollector", "error at " + node + ": " + e);
	}
}
