/* Stand-in for the framework that loads this adapter (see README); not the framework itself. */
package com.quicksdk;

import android.app.Application;
import android.util.Log;

public class QuickSdkApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		Log.d("QuickSdkApplication", "framework application started: " + getClass().getName());
	}
}
