/*
 * Each instance carries the name of the job it was set for. It turns every notice into a printed
 * line plus a "name event" entry in the shared static list, which tests read whole or through
 * last(). setNotifiers empties that list and installs one instance per job. role fixes every field
 * except id, balance and level, which tests vary to reach the parse-failure and missing-id paths.
 */
package com.quicksdk.apiadapter.guandu;

import com.quicksdk.QuickSDK;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

import java.util.ArrayList;
import java.util.List;

/** The game's part: notifiers that print and keep what they are told, and the role it reports. */
class Game implements InitNotifier, LogoutNotifier, ExitNotifier, SwitchAccountNotifier {
	static final List<String> events = new ArrayList<>();
	private final String name;

	Game(String name) {
		this.name = name;
	}

	static void setNotifiers() {
		events.clear();
		QuickSDK.getInstance().setInitNotifier(new Game("init")).setLoginNotifier(new Game("login"))
				.setLogoutNotifier(new Game("logout")).setSwitchAccountNotifier(new Game("switch"))
				.setExitNotifier(new Game("exit"));
	}

	static String last() {
		// Throws IndexOutOfBoundsException when no notice has arrived yet.
		return events.get(events.size() - 1);
	}

	static GameRoleInfo role(String roleId, String balance, String level) {
		GameRoleInfo role = new GameRoleInfo();
		role.setServerID("s1");
		role.setServerName("North");
		role.setGameRoleID(roleId);
		role.setGameRoleName("Hero");
		role.setGameRoleLevel(level);
		role.setVipLevel("2");
		role.setGameBalance(balance);
		role.setPartyName("Guild");
		return role;
	}

	private void tell(String event) {
		System.out.println("notifier " + name + ": " + event);
		events.add(name + " " + event);
	}

	@Override
	public void onSuccess() {
		tell("onSuccess");
	}

	@Override
	public void onSuccess(UserInfo user) {
		// Records the uid; a null user would throw here.
		tell("onSuccess " + user.getUID());
	}

	@Override
	public void onCancel() {
		tell("onCancel");
	}

	@Override
	public void onFailed(String message, String trace) {
		// Only the message is kept; the trace is dropped.
		tell("onFailed " + message);
	}
}
