/*
 * Application class that only hands startup to QuickSdkApplication.onCreate.
 */
package com.quarelix.develop;

import com.quicksdk.QuickSdkApplication;

public class GameApplication extends QuickSdkApplication {
	@Override
	public void onCreate() {
		super.onCreate();
	}
	
}
