/* Stand-in for the channel SDK, a sign-in service (see README); not the SDK itself. */
package com.game.sdk.domain;

/** A role as the game reports it to the channel. */
public class RoleInfo {
	public int role_type;
	public String rolelevel_ctime;
	public String rolelevel_mtime;
	public String party_name;
	public float role_balence;
	public String role_id;
	public int role_level;
	public String role_name;
	public int role_vip;
	public String server_id;
	public String server_name;

	public void setRole_type(int role_type) {
		this.role_type = role_type;
	}

	public void setRolelevel_ctime(String rolelevel_ctime) {
		this.rolelevel_ctime = rolelevel_ctime;
	}

	public void setRolelevel_mtime(String rolelevel_mtime) {
		this.rolelevel_mtime = rolelevel_mtime;
	}

	public void setParty_name(String party_name) {
		this.party_name = party_name;
	}

	public void setRole_balence(float role_balence) {
		this.role_balence = role_balence;
	}

	public void setRole_id(String role_id) {
		this.role_id = role_id;
	}

	public void setRole_level(int role_level) {
		this.role_level = role_level;
	}

	public void setRole_name(String role_name) {
		this.role_name = role_name;
	}

	public void setRole_vip(int role_vip) {
		this.role_vip = role_vip;
	}

	public void setServer_id(String server_id) {
		this.server_id = server_id;
	}

	public void setServer_name(String server_name) {
		this.server_name = server_name;
	}

	@Override
	public String toString() {
		return "RoleInfo{role_id=" + role_id + ", role_name=" + role_name + ", role_level=" + role_level + ", role_vip=" + role_vip
				+ ", role_balence=" + role_balence + ", party_name=" + party_name + ", server_id=" + server_id
				+ ", server_name=" + server_name + "}";
	}
}
