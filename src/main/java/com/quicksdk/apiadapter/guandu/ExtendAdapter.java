/*
 * Answers extended function 105 by putting the current account's uid, age and real-name status
 * into JSON. It also sets a real-name flag and an adult-or-not age on the shared UserInfo and
 * passes that UserInfo to plugin 10086. Age and status come from static fields in UserAdapter that
 * the login listener fills, so the data reflects the last successful login.
 */
package com.quicksdk.apiadapter.guandu;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.BaseCallBack;
import com.quicksdk.Extend;
import com.quicksdk.apiadapter.IExtendAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public class ExtendAdapter implements IExtendAdapter {

	private String tag = ActivityAdapter.TAG;

	@Override
	public boolean isFunctionSupported(int function) {
		// Only function 105 is reported as supported; every other value returns false.
		switch (function) {
		case 105:
			return true;

		default:
			return false;
		}
	}

	@Override
	public void callFunctionWithParams(Activity activity, int function, Object... params) {
		switch (function) {
			case 105:
				submitExtendData(activity, null);
				break;
		}
	}

	@Override
	public String callFunction(Activity activity, int function) {
		Log.d(tag, "callFunction:" + function);
		return "";
	}

	@Override
	public void callFunctionWithParamsCallBack(Activity activity, int function, BaseCallBack callback, Object... object) {
		switch (function) {
			case 105:
				submitExtendData(activity, callback);
				break;

		}
	}

	private void submitExtendData(Activity activity, BaseCallBack callback) {
		JSONObject jsonObject = new JSONObject();
		boolean isAuthentication = UserAdapter.isAuthenticated;
		// Stays -1 when the account is not authenticated, and also when the stored birthday can't
		// be parsed.
		int age = -1;
		if (isAuthentication) {
			age = DateUtils.getInstance().getAgeByBirthday(UserAdapter.birthday);
		}
		try {


			JSONObject object = new JSONObject();
			// getUserInfo is null until a login succeeds, so this needs a logged-in account.
			jsonObject.put("uid",
					UserAdapter.getInstance().getUserInfo(activity).getUID());
			jsonObject.put("age", age);
			jsonObject.put("realName", isAuthentication);
			jsonObject.put("resumeGame", true);
			if (isAuthentication) {
				object.put("birthday", UserAdapter.birthday);
			}
			jsonObject.put("other", object);

		} catch (JSONException e) {
		}
		String json = jsonObject.toString();
		Log.d(tag, json);


		UserAdapter.getInstance().getUserInfo(activity).setRealName(isAuthentication?"1":"0");
		// Age is reduced to a bucket: 18 and above becomes "18", and anything lower, including -1,
		// becomes "0".
		UserAdapter.getInstance().getUserInfo(activity).setAge(age>=18?"18":"0");
		Extend.getInstance().callPlugin(activity, 10086, UserAdapter.getInstance().getUserInfo(activity));

		if (callback != null) {
			callback.onSuccess(jsonObject);
		}

	}

	public static ExtendAdapter getInstance() {
		return AdapterHolder.instance;
	}

	private static class AdapterHolder {
		private static ExtendAdapter instance = new ExtendAdapter();
	}
	
}
