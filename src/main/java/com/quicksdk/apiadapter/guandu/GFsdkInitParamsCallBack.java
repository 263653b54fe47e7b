/*
 * Callback the channel invokes once with the outcome code and message of its init.
 */
package com.quicksdk.apiadapter.guandu;

/** The channel's answer to its init: code 200 is success. */
public interface GFsdkInitParamsCallBack {
	void sdkInit(int code, String msg);
}
