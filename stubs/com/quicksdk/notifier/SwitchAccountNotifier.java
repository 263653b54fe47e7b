/* Stand-in for the framework that loads this adapter (see README); not the framework itself. */
package com.quicksdk.notifier;

/** Told of an account switch in the same three ways as a login. */
public interface SwitchAccountNotifier extends LoginNotifier {
}
