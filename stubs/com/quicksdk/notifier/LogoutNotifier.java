/* Stand-in for the framework that loads this adapter (see README); not the framework itself. */
package com.quicksdk.notifier;

public interface LogoutNotifier {
	void onSuccess();

	void onFailed(String message, String trace);
}
