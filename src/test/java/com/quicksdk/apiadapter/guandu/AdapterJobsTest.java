/*
 * Drives the adapters the way the framework and the channel would. The Game notifiers record every
 * notice in Game.events, and the channel stub's signIn, switchAccount and logoutToLoginAgain act
 * for the person. Assertions read the last notice, the whole list, ShadowLog output or the JSON of
 * extend function 105. setUp resets shared state in a fixed order before each test. Dates are
 * built relative to today, so the age checks hold on any day the suite runs.
 */
package com.quicksdk.apiadapter.guandu;

import static com.quicksdk.apiadapter.guandu.Game.events;
import static com.quicksdk.apiadapter.guandu.Game.last;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.game.sdk.HuosdkManager;
import com.quarelix.develop.GameApplication;
import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdapterJobsTest {
	private final HuosdkManager channel = HuosdkManager.getInstance();
	private final UserAdapter users = UserAdapter.getInstance();
	private Activity activity;

	@Before
	public void setUp() {
		Game.setNotifiers();
		// Recycled before init so that listeners, open screens and a member id left in the shared
		// channel singleton by the previous test are gone first.
		channel.recycle();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		SdkAdapter.getInstance().init(activity);
		// Cleared last so the onSuccess from setUp's own init is not counted; channelFacts expects
		// an empty list.
		events.clear();
	}

	/**
	 * The adapter's login must open the channel's login screen, which signIn requires; an empty
	 * birthday means no real-name record.
	 */
	private void logIn(String account, String birthday) {
		users.login(activity);
		channel.signIn(account, birthday);
	}

	private static boolean logged(String text) {
		return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.contains(text));
	}

	/** The date that lies the given years and days from today, as yyyyMMdd. */
	private static String date(int years, int days) {
		Calendar cal = Calendar.getInstance();
		// Days go in before years, so years -20 and days 1 give tomorrow's day and month twenty
		// years back: a 20th birthday that falls tomorrow.
		cal.add(Calendar.DAY_OF_MONTH, days);
		cal.add(Calendar.YEAR, years);
		return new SimpleDateFormat("yyyyMMdd").format(cal.getTime());
	}

	private JSONObject realNameReport() {
		// The lambda writes into a one-element array; json[0] is only set if the callback runs
		// before callFunctionWithParamsCallBack returns, otherwise null is returned.
		JSONObject[] json = new JSONObject[1];
		ExtendAdapter.getInstance().callFunctionWithParamsCallBack(activity, 105, result -> json[0] = (JSONObject) result[0]);
		return json[0];
	}

	private static Game crashingOnSuccess(String name) {
		// Used to check that a throw inside the game's own notifier comes back to it as onFailed
		// carrying the exception message.
		return new Game(name) {
			@Override
			public void onSuccess() {
				throw new IllegalStateException("game crashed");
			}
		};
	}

	@Test
	public void startCreatesGameApplicationFromManifest() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
		assertTrue(logged("framework application started"));
	}

	@Test
	public void initPassesChannelAnswerAndExceptionsToNotifier() {
		SdkAdapter.getInstance().init(activity);
		// A null activity makes the channel answer 400, and its message reaches onFailed
		// unchanged.
		SdkAdapter.getInstance().init(null);
		assertEquals(List.of("init onSuccess", "init onFailed init needs an activity"), events);
		QuickSDK.getInstance().setInitNotifier(crashingOnSuccess("init"));
		SdkAdapter.getInstance().init(activity);
		assertEquals("init onFailed game crashed", last());
		// The crash is also reported to ExCollector, whose stub logs the node name.
		assertTrue(logged("error at INIT"));
	}

	@Test
	public void loginHandsChannelUserToNotifierAndShowsFloatView() {
		logIn("alice", "20000615");
		UserInfo user = users.getUserInfo(activity);
		assertEquals("login onSuccess alice", last());
		assertEquals("alice", user.getUserName());
		assertFalse(user.getToken().isEmpty());
		assertTrue(UserAdapter.isAuthenticated);
		assertEquals("20000615", UserAdapter.birthday);
		assertTrue(channel.isFloatViewShown());
		// A successful sign-in closed the login screen, so this second signIn gets the stub's 401
		// answer.
		channel.signIn("bob", "");
		assertEquals("login onFailed login screen is not open", last());
		// logIn reopens the screen, so this time the empty account draws the 402 answer.
		logIn("", "");
		assertEquals("login onFailed account is empty", last());
	}

	@Test
	public void logoutClearsUserOrFails() {
		users.logout(activity);
		assertEquals("logout onFailed nobody is logged in", last());
		logIn("alice", "");
		users.logout(activity);
		assertEquals("logout onSuccess", last());
		assertNull(users.getUserInfo(activity));
	}

	@Test
	public void switchFromFloatViewLogsOutAndTakesNextAccount() {
		channel.switchAccount();
		assertEquals("switch onFailed nobody is logged in", last());
		logIn("alice", "20000615");
		// A successful switch arrives as a logout notice and reopens the login screen; the next
		// account then comes through the login notifier, not the switch one.
		channel.switchAccount();
		assertEquals("logout onSuccess", last());
		assertFalse(channel.isFloatViewShown());
		assertTrue(channel.isLoginShown());
		channel.signIn("bob", "");
		assertEquals("login onSuccess bob", last());
		assertEquals("bob", users.getUserInfo(activity).getUID());
	}

	@Test
	public void logoutToLoginAgainStartsNewLoginWithoutLogoutNotice() {
		channel.logoutToLoginAgain();
		logIn("alice", "");
		channel.logoutToLoginAgain();
		assertTrue(channel.isLoginShown());
		channel.signIn("bob", "");
		// Only the type-3 failure gives a notice, on the logout notifier; the successful type 3
		// adds none.
		assertEquals(List.of("logout onFailed nobody is logged in", "login onSuccess alice", "login onSuccess bob"), events);
	}

	@Test
	public void roleReportGoesToChannelAndItsAnswerIsLogged() {
		users.setGameRoleInfo(activity, Game.role("r1", "12.5", "30"), false);
		// The stub logs the RoleInfo it got: 12.5 became a float, and level 30 and vip 2 became
		// ints.
		assertTrue(logged("RoleInfo{role_id=r1, role_name=Hero, role_level=30, role_vip=2, role_balence=12.5, "
				+ "party_name=Guild, server_id=s1, server_name=North}"));
		assertTrue(logged("上报角色信息成功"));
		users.setGameRoleInfo(activity, Game.role("", "1", "1"), false);
		assertTrue(logged("上报ode=400 msg=role_id missing"));
	}

	@Test
	public void roleWithBalanceOrLevelNotANumberThrows() {
		// The NumberFormatException from parsing balance or level is not caught and reaches the
		// caller.
		assertThrows(NumberFormatException.class, () -> users.setGameRoleInfo(activity, Game.role("r1", "lots", "3"), true));
		assertThrows(NumberFormatException.class, () -> users.setGameRoleInfo(activity, Game.role("r1", "1", "max"), true));
	}

	@Test
	public void exitNotifiesThenRecyclesChannel() {
		logIn("alice", "");
		SdkAdapter.getInstance().exit(activity);
		assertEquals("exit onSuccess", last());
		assertFalse(channel.isFloatViewShown());
		QuickSDK.getInstance().setExitNotifier(crashingOnSuccess("exit"));
		SdkAdapter.getInstance().exit(activity);
		assertEquals("exit onFailed game crashed", last());
	}

	@Test
	public void realNameReportWithRecordGivesAgeAndAdultFlag() throws Exception {
		// Born exactly twenty years ago today, so the age is 20, not 19.
		String birthday = date(-20, 0);
		logIn("alice", birthday);
		JSONObject json = realNameReport();
		assertEquals("alice", json.getString("uid"));
		assertEquals(20, json.getInt("age"));
		assertTrue(json.getBoolean("realName"));
		assertTrue(json.getBoolean("resumeGame"));
		assertEquals(birthday, json.getJSONObject("other").getString("birthday"));
		// The UserInfo holds 1 and 18 rather than the exact age 20 that the JSON carries.
		assertEquals("1", users.getUserInfo(activity).getRealName());
		assertEquals("18", users.getUserInfo(activity).getAge());
		assertTrue(logged("callPlugin 10086"));
	}

	@Test
	public void realNameReportWithoutRecordAndOtherFunctions() throws Exception {
		logIn("bob", "");
		// With no birthday the JSON gives age -1, realName false and an empty other, and the
		// UserInfo gets 0 in both fields.
		JSONObject json = realNameReport();
		assertEquals(-1, json.getInt("age"));
		assertFalse(json.getBoolean("realName"));
		assertEquals(0, json.getJSONObject("other").length());
		assertEquals("0", users.getUserInfo(activity).getRealName());
		assertEquals("0", users.getUserInfo(activity).getAge());
		ExtendAdapter extend = ExtendAdapter.getInstance();
		assertTrue(extend.isFunctionSupported(105));
		assertFalse(extend.isFunctionSupported(104));
		// 104 is unsupported, so its callback never runs and events keeps only the login.
		extend.callFunctionWithParamsCallBack(activity, 104, result -> events.add("callback"));
		assertEquals(List.of("login onSuccess bob"), events);
		assertEquals("", extend.callFunction(activity, 105));
	}

	@Test
	public void agesCountWholeYearsFromBirthdayOrIdNumber() {
		DateUtils dates = DateUtils.getInstance();
		assertEquals(20, dates.getAgeByBirthday(date(-20, 0)));
		assertEquals(19, dates.getAgeByBirthday(date(-20, 1)));
		// Six digits, then the eight-digit birthday, then four more: the age is read from the
		// embedded date.
		assertEquals(19, dates.getAgeByIdNumber("110101" + date(-20, 1) + "0012"));
		// A birthday in the future, or text that does not parse, gives -1.
		assertEquals(-1, dates.getAgeByBirthday(date(0, 1)));
		assertEquals(-1, dates.getAgeByBirthday("not a date"));
	}

	@Test
	public void channelFacts() {
		SdkAdapter sdk = SdkAdapter.getInstance();
		sdk.checkUpdate(activity);
		assertEquals("V7.2", sdk.getChannelSdkVersion());
		assertEquals("3", sdk.getSdkSubVersion());
		assertFalse(sdk.isShowExitDialog());
		assertTrue(events.isEmpty());
	}

	@Test
	public void resultCallbacksReachTheirOwnNotifiers() {
		users.loginCanceled();
		// A null message reaches the notifier as an empty string, as the later init entry also
		// shows.
		users.loginFailed((String) null);
		users.switchAccountSuccessed(activity, "carol", "carol", "t1");
		users.switchAccountCanceled();
		users.switchAccountFailed("denied");
		users.logoutFailed(new IllegalStateException("gone"));
		SdkAdapter.getInstance().initFailed((String) null);
		SdkAdapter.getInstance().exitFailed("busy");
		assertEquals(List.of("login onCancel", "login onFailed ", "switch onSuccess carol", "switch onCancel",
				"switch onFailed denied", "logout onFailed gone", "init onFailed ", "exit onFailed busy"), events);
	}
}
