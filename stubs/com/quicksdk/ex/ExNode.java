/* Stand-in for the framework that loads this adapter (see README); not the framework itself. */
package com.quicksdk.ex;

public enum ExNode {
	INIT, LOGIN, LOGOUT, EXIT
}
