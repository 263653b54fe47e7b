/*
 * Receives the channel login result and forwards it to the UserAdapter it was built with, keeping
 * the activity from the login call.
 */
package com.quicksdk.apiadapter.guandu;

import android.app.Activity;
import android.util.Log;

import com.game.sdk.HuosdkManager;
import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.listener.OnLoginListener;

class UserLoginListener implements OnLoginListener {
        final UserAdapter adapter;
        private final Activity activity;

        UserLoginListener(UserAdapter adapter, Activity activity)
        {
            this.adapter = adapter;
            this.activity = activity;
        }

        @Override
        public void loginSuccess(LogincallBack uInfo) {
            // Real-name status and birthday go into UserAdapter's static fields, where
            // ExtendAdapter reads them to work out the age.
            UserAdapter.isAuthenticated = uInfo.authInfo.isAuthentication;
            UserAdapter.birthday = uInfo.authInfo.birthday;
            Log.d(this.adapter.TAG, "是否实名：" + UserAdapter.isAuthenticated +"&&birthday:"+UserAdapter.birthday);
            // mem_id serves as both the uid and the user name.
            this.adapter.loginSuccessed(this.activity, uInfo.mem_id, uInfo.mem_id, uInfo.user_token);
            this.adapter.memId = uInfo.mem_id;
            this.adapter.userToken = uInfo.user_token;
            // The floating view is shown only after a successful login.
            HuosdkManager.getInstance().showFloatView();
        }

        @Override
        public void loginError(LoginErrorMsg loginErrorMsg) {
            this.adapter.loginFailed(loginErrorMsg.msg);
        }
    }
