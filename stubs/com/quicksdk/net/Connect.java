/* Stand-in for the framework that loads this adapter (see README); not the framework itself. */
package com.quicksdk.net;

import android.app.Activity;
import android.text.TextUtils;

import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.LoginNotifier;

/** The framework's check of a channel login: a user needs both a uid and a token. */
public class Connect {
	private static final Connect instance = new Connect();

	public static Connect getInstance() {
		return instance;
	}

	public void login(Activity activity, UserInfo user, LoginNotifier notifier) {
		if (notifier == null) {
			return;
		}
		if (TextUtils.isEmpty(user.getUID())) {
			notifier.onFailed("login without a uid", "");
		} else if (TextUtils.isEmpty(user.getToken())) {
			notifier.onFailed("login without a token", "");
		} else {
			notifier.onSuccess(user);
		}
	}
}
