/* Stand-in for the framework that loads this adapter (see README); not the framework itself. */
package com.quicksdk.apiadapter;

import android.app.Activity;

public interface ISdkAdapter {
	boolean isShowExitDialog();

	void checkUpdate(Activity activity);

	void init(Activity activity);

	void exit(Activity activity);

	String getChannelSdkVersion();

	String getSdkSubVersion();
}
