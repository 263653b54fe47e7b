/* Stand-in for the channel SDK, a sign-in service (see README); not the SDK itself. */
package com.game.sdk.domain;

/** What a successful login gives: the member id, its token and the real-name record. */
public class LogincallBack {
	public String mem_id;
	public String user_token;
	public AuthInfo authInfo;

	public static class AuthInfo {
		public boolean isAuthentication;
		public String birthday;
	}
}
