/*
 * Callback the channel invokes with the outcome code and message of one role report.
 */
package com.quicksdk.apiadapter.guandu;

/** The channel's answer to a role report: code 200 is success. */
public interface SubmitExtraInfoCallBack {
	void sendRole(int code, String msg);
}
