/* Stand-in for the channel SDK, a sign-in service (see README); not the SDK itself. */
package com.game.sdk.domain;

public class LoginErrorMsg {
	public int code;
	public String msg;

	public LoginErrorMsg(int code, String msg) {
		this.code = code;
		this.msg = msg;
	}
}
