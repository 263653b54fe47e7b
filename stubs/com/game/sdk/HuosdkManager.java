/* Stand-in for the channel SDK, a sign-in service (see README); not the SDK itself. Nobody sits at
 * its login screen or float view here, so signIn, switchAccount and logoutToLoginAgain take that
 * person's actions; only the example and the tests call them. */
package com.game.sdk;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.domain.RoleInfo;
import com.game.sdk.listener.OnLoginListener;
import com.game.sdk.listener.OnLogoutListener;
import com.quicksdk.apiadapter.guandu.GFsdkInitParamsCallBack;
import com.quicksdk.apiadapter.guandu.SubmitExtraInfoCallBack;

import java.util.UUID;

public class HuosdkManager {
	private static final String TAG = "HuosdkManager";
	private static final HuosdkManager instance = new HuosdkManager();
	private OnLoginListener loginListener;
	private OnLogoutListener logoutListener;
	private boolean loginShown;
	private boolean floatViewShown;
	private String memId;

	public static HuosdkManager getInstance() {
		return instance;
	}

	public void initSdk(Activity activity, GFsdkInitParamsCallBack callBack) {
		if (activity == null) {
			callBack.sdkInit(400, "init needs an activity");
		} else {
			callBack.sdkInit(200, "init on " + activity.getClass().getSimpleName());
		}
	}

	public void addLoginListener(OnLoginListener listener) {
		loginListener = listener;
	}

	public void addLogoutListener(OnLogoutListener listener) {
		logoutListener = listener;
	}

	public void showLogin(boolean flag) {
		Log.d(TAG, "login screen shown");
		loginShown = true;
	}

	public void showFloatView() {
		floatViewShown = true;
	}

	public void removeFloatView() {
		floatViewShown = false;
	}

	public boolean isLoginShown() {
		return loginShown;
	}

	public boolean isFloatViewShown() {
		return floatViewShown;
	}

	public void logout() {
		endSession(1);
	}

	public void setRoleInfo(RoleInfo info, SubmitExtraInfoCallBack callBack) {
		Log.d(TAG, "setRoleInfo " + info);
		if (TextUtils.isEmpty(info.role_id)) {
			callBack.sendRole(400, "role_id missing");
		} else if (TextUtils.isEmpty(info.server_id)) {
			callBack.sendRole(400, "server_id missing");
		} else {
			callBack.sendRole(200, "role " + info.role_id + " reported");
		}
	}

	public void recycle() {
		loginListener = null;
		logoutListener = null;
		loginShown = false;
		floatViewShown = false;
		memId = null;
	}

	/** The person signs in on the open login screen; birthday is yyyyMMdd, or empty without a real-name record. */
	public void signIn(String account, String birthday) {
		if (!loginShown) {
			loginListener.loginError(new LoginErrorMsg(401, "login screen is not open"));
		} else if (TextUtils.isEmpty(account)) {
			loginListener.loginError(new LoginErrorMsg(402, "account is empty"));
		} else {
			loginShown = false;
			memId = account;
			LogincallBack result = new LogincallBack();
			result.mem_id = account;
			result.user_token = UUID.randomUUID().toString();
			result.authInfo = new LogincallBack.AuthInfo();
			result.authInfo.isAuthentication = !TextUtils.isEmpty(birthday);
			result.authInfo.birthday = birthday;
			loginListener.loginSuccess(result);
		}
	}

	/** The person switches account from the float view. */
	public void switchAccount() {
		endSession(2);
	}

	/** The person logs out from the float view to log in again. */
	public void logoutToLoginAgain() {
		endSession(3);
	}

	private void endSession(int type) {
		if (memId == null) {
			logoutListener.logoutError(type, "401", "nobody is logged in");
		} else {
			Log.d(TAG, memId + " logged out");
			memId = null;
			logoutListener.logoutSuccess(type, "200", "logged out");
		}
	}
}
