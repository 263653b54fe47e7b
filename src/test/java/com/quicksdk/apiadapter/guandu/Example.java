/*
 * Runs the full flow once and prints it instead of asserting. It first prints the application
 * class and the start-up log lines. Then, with ShadowLog streamed to stdout, it runs init, login,
 * a role report, a real-name report before and after an account switch, logout and exit.
 */
package com.quicksdk.apiadapter.guandu;

import android.app.Activity;

import com.game.sdk.HuosdkManager;
import com.quicksdk.BaseCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The app's start and its jobs in one run: mvn -B -q test -Dtest=Example */
@RunWith(RobolectricTestRunner.class)
public class Example {
	@Test
	public void run() {
		System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
		// Start-up lines were logged before the stream was set, so they are printed from the
		// stored log.
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			System.out.println(item.tag + ": " + item.msg);
		}
		ShadowLog.stream = System.out;
		Game.setNotifiers();
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		HuosdkManager channel = HuosdkManager.getInstance();
		BaseCallBack printJson = result -> System.out.println("extend 105: " + result[0]);

		SdkAdapter.getInstance().init(activity);
		UserAdapter.getInstance().login(activity);
		channel.signIn("alice", "20000615");
		UserAdapter.getInstance().setGameRoleInfo(activity, Game.role("r1", "12.5", "30"), true);
		ExtendAdapter.getInstance().callFunctionWithParamsCallBack(activity, 105, printJson);
		// The switch reopens the login screen, which the next signIn needs.
		channel.switchAccount();
		channel.signIn("bob", "");
		ExtendAdapter.getInstance().callFunctionWithParamsCallBack(activity, 105, printJson);
		UserAdapter.getInstance().logout(activity);
		SdkAdapter.getInstance().exit(activity);
	}
}
