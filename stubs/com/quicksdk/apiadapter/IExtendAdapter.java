/* Stand-in for the framework that loads this adapter (see README); not the framework itself. */
package com.quicksdk.apiadapter;

import android.app.Activity;

import com.quicksdk.BaseCallBack;

public interface IExtendAdapter {
	boolean isFunctionSupported(int function);

	void callFunctionWithParams(Activity activity, int function, Object... params);

	String callFunction(Activity activity, int function);

	void callFunctionWithParamsCallBack(Activity activity, int function, BaseCallBack callback, Object... params);
}
