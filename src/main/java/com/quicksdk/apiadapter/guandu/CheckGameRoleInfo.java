/*
 * Static single-slot holder: setGameRoleInfo stores the reference itself, not a copy, and each
 * getter reads one field from it on demand, so later edits to that object show through. Every
 * getter dereferences the slot, so calling one before any set, or after setting null, throws
 * NullPointerException.
 */
package com.quicksdk.apiadapter.guandu;

import com.quicksdk.entity.GameRoleInfo;

/** Keeps the role that the game last reported and gives its values back. */
public class CheckGameRoleInfo {
	private static GameRoleInfo roleInfo;

	public static void setGameRoleInfo(GameRoleInfo info) {
		roleInfo = info;
	}

	public static String getPartyName() {
		return roleInfo.getPartyName();
	}

	public static String getGameBalance() {
		return roleInfo.getGameBalance();
	}

	public static String getGameRoleID() {
		return roleInfo.getGameRoleID();
	}

	public static String getGameRoleLevel() {
		return roleInfo.getGameRoleLevel();
	}

	public static String getGameRoleName() {
		return roleInfo.getGameRoleName();
	}

	public static String getVipLevel() {
		return roleInfo.getVipLevel();
	}

	public static String getServerID() {
		return roleInfo.getServerID();
	}

	public static String getServerName() {
		return roleInfo.getServerName();
	}
}
