/*
 * Holds only a shared constant; there is no behaviour here.
 */
package com.quicksdk.apiadapter.guandu;

public class ActivityAdapter {
	/** The log tag that every class of this adapter writes under. */
	public static final String TAG = "guandu";
}
