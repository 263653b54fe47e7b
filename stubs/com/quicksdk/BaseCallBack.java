/* Stand-in for the framework that loads this adapter (see README); not the framework itself. */
package com.quicksdk;

public interface BaseCallBack {
	void onSuccess(Object... result);
}
