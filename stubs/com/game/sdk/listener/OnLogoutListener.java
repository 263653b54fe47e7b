/* Stand-in for the channel SDK, a sign-in service (see README); not the SDK itself. */
package com.game.sdk.listener;

/** Type 1: logout; 2: account switch; 3: logout to log in again. */
public interface OnLogoutListener {
	void logoutSuccess(int type, String code, String msg);

	void logoutError(int type, String code, String msg);
}
