/*
 * Translates the channel SDK's logout callbacks, keyed by an integer type, into UserAdapter
 * outcomes; types other than 1, 2 and 3 are only logged.
 */
package com.quicksdk.apiadapter.guandu;

import android.app.Activity;
import android.util.Log;

import com.game.sdk.HuosdkManager;
import com.game.sdk.listener.OnLogoutListener;

class SdkLogoutListener implements OnLogoutListener {
        final SdkAdapter adapter;
        private final Activity activity;

        SdkLogoutListener(SdkAdapter adapter, Activity activity) {
            this.adapter = adapter;
            this.activity = activity;
        }

        @Override
        public void logoutError(int type, String code, String msg) {
            Log.e(SdkAdapter.tag, "登出失败，类型type=" + type + " code=" + code + " msg=" + msg);
            // Types 1 and 3 report a logout failure, and type 2 reports a switch-account failure.
            if (type == 1)
                UserAdapter.getInstance().logoutFailed(msg);
            if (type == 2) {
                UserAdapter.getInstance().switchAccountFailed(msg);
            }
            if (type == 3) {
                UserAdapter.getInstance().logoutFailed(msg);
            }
        }

        @Override
        public void logoutSuccess(int type, String code, String msg) {
            Log.e(SdkAdapter.tag, "登出成功，类型type=" + type + " code=" + code + " msg=" + msg);
            if (type == 1)
                UserAdapter.getInstance().logoutSuccessed();
            // Type 2 clears the session like type 1, then removes the floating view and reopens
            // the channel login screen.
            if (type == 2) {
                UserAdapter.getInstance().logoutSuccessed();

                HuosdkManager.getInstance().removeFloatView();
                HuosdkManager.getInstance().showLogin(false);
            }
            // Type 3 skips the logout notification and starts a new login through UserAdapter,
            // using the activity captured when the listener was registered.
            if (type == 3)
                UserAdapter.getInstance().login(this.activity);
        }
    }
