/*
 * Runs the account lifecycle against the channel SDK for the game. login registers a
 * UserLoginListener and opens the channel login, whose result comes back through loginSuccessed or
 * loginFailed. logout goes to the manager, and its outcome arrives through SdkLogoutListener. On
 * success a fresh UserInfo is built and handed, with the matching QuickSDK notifier, to
 * Connect.login; logout success clears it. Role data from the game is converted into the channel's
 * RoleInfo and uploaded. The static real-name fields are shared with ExtendAdapter and
 * UserLoginListener.
 */
package com.quicksdk.apiadapter.guandu;

import android.app.Activity;
import android.util.Log;

import com.game.sdk.HuosdkManager;
import com.game.sdk.domain.RoleInfo;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.net.Connect;

public class UserAdapter implements IUserAdapter {

    /**
     * Null until a login or switch-account succeeds, and null again after logout succeeds;
     * ExtendAdapter reads it through getUserInfo.
     */
    private UserInfo userInfo = null;
    String TAG = ActivityAdapter.TAG;
    /**
     * Channel member id and token, written by UserLoginListener after each successful login.
     */
    String memId;
    String userToken;
    /**
     * Static so ExtendAdapter can read them without an instance; UserLoginListener overwrites them
     * on every login, and logout leaves them unchanged.
     */
    public static boolean isAuthenticated = false;
    public static String birthday = "";

    /**
     * 获取用户信息类，如果有特殊的实现
     */
    @Override
    public UserInfo getUserInfo(Activity activity) {
        return userInfo;
    }

    /**
     * CP触发登录方法
     */
    @Override
    public void login(final Activity activity) {
        Log.d(TAG, "login");
        try {

            // A new listener is added on every login call, each one carrying the activity passed
            // in.
            HuosdkManager.getInstance().addLoginListener(
                    new UserLoginListener(this, activity));

            HuosdkManager.getInstance().showLogin(true);

        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.LOGIN);
            loginFailed(e);
        }
    }

    /**
     * CP触发登录成功时回调
     */
    public void loginSuccessed(Activity activity, String userID,
                               String userName, String token) {
        Log.d(TAG, "login successed");

        // A new UserInfo replaces any earlier one, and Connect.login receives it together with the
        // login notifier exactly as QuickSDK returns it.
        userInfo = new UserInfo();
        userInfo.setUID(userID);
        userInfo.setUserName(userName);
        userInfo.setToken(token);
        Connect.getInstance().login(activity, userInfo,
                QuickSDK.getInstance().getLoginNotifier());

    }

    /**
     * CP触发登录用户点击取消登录时回调
     */
    public void loginCanceled() {
        Log.d(TAG, "login canceled");
        if (QuickSDK.getInstance().getLoginNotifier() != null) {
            QuickSDK.getInstance().getLoginNotifier().onCancel();
        }

    }

    /**
     * CP触发登录失败时回调
     */
    public void loginFailed(String msg) {
        Log.e(TAG, "login failed content：" + msg);
        if (QuickSDK.getInstance().getLoginNotifier() != null) {
            if (null == msg)
                msg = "";
            QuickSDK.getInstance().getLoginNotifier().onFailed(msg, "");
        }

    }

    /*
     * CP触发登录失败时回调
     */
    public void loginFailed(Throwable e) {
        Log.e(TAG, "login failed");
        SdkAdapter.printThrowableInfo(e);
        if (QuickSDK.getInstance().getLoginNotifier() != null) {
            QuickSDK.getInstance().getLoginNotifier()
                    .onFailed(e.getMessage(), "");
        }
    }

    /**
     * CP触发登出方法
     */
    @Override
    public void logout(Activity activity) {
        Log.d(TAG, "logout");
        try {
            // Only the request is made here; success or failure arrives through
            // SdkLogoutListener's callbacks.
            HuosdkManager.getInstance().logout();
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.LOGOUT);
            logoutFailed(e);
        }
    }

    /**
     * CP触发登出切换账号成功时回调
     */
    public void switchAccountSuccessed(Activity activity, String userID,
                                       String userName, String token) {
        {
            Log.d(TAG, "switchAccount successed");
            // Same steps as loginSuccessed, but the result is reported through the switch-account
            // notifier.
            userInfo = new UserInfo();
            userInfo.setUID(userID);
            userInfo.setUserName(userName);
            userInfo.setToken(token);
            Connect.getInstance().login(activity, userInfo,
                    QuickSDK.getInstance().getSwitchAccountNotifier());

        }

    }

    /**
     * CP触发切换账户时用户点击取消按钮回调
     */
    public void switchAccountCanceled() {
        Log.d(TAG, "switchAccount canceled");
        if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
            QuickSDK.getInstance().getSwitchAccountNotifier().onCancel();
        }

    }

    /**
     * CP触发切换账户失败时回调
     */
    public void switchAccountFailed(String msg) {
        Log.e(TAG, "switchAccount failed content：" + msg);
        if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
            if (null == msg)
                msg = "";
            QuickSDK.getInstance().getSwitchAccountNotifier().onFailed(msg, "");
        }
    }

    /**
     * CP触发登出成功时回调
     */
    public void logoutSuccessed() {
        Log.d(TAG, "logout successed");
        // Clearing userInfo makes getUserInfo return null until the next successful login.
        userInfo = null;
        if (QuickSDK.getInstance().getLogoutNotifier() != null) {
            QuickSDK.getInstance().getLogoutNotifier().onSuccess();
        }
    }

    /**
     * CP触发登出失败时回调
     */
    public void logoutFailed(String msg) {
        Log.e(TAG, "logout failed content：" + msg);
        if (QuickSDK.getInstance().getLogoutNotifier() != null) {
            if (null == msg)
                msg = "";
            QuickSDK.getInstance().getLogoutNotifier().onFailed(msg, "");
        }
    }

    /*
     * CP触发登出失败时回调
     */
    public void logoutFailed(Throwable e) {
        Log.e(TAG, "logout failed");
        SdkAdapter.printThrowableInfo(e);
        if (QuickSDK.getInstance().getLogoutNotifier() != null) {
            QuickSDK.getInstance().getLogoutNotifier()
                    .onFailed(e.getMessage(), "");
        }
    }

    /**
     * 游戏上传游戏角色信息时调用的方法
     */
    @Override
    public void setGameRoleInfo(Activity activity,
                                GameRoleInfo gameRoleInfo, boolean isCreate) {
        Log.d(TAG, "setGameRoleInfo");
        // Stores the game's role data first so the CheckGameRoleInfo getters below read from it.
        CheckGameRoleInfo.setGameRoleInfo(gameRoleInfo);
        RoleInfo info = new RoleInfo();
        // Role type is fixed at 1 whether isCreate is true or false.
        info.setRole_type(1);
        // Creation and modification times are both the current Unix time in whole seconds; for
        // example, 12345 ms becomes "12".
        info.setRolelevel_ctime((System.currentTimeMillis() / 1000) + "");
        info.setRolelevel_mtime((System.currentTimeMillis() / 1000) + "");
        info.setParty_name(CheckGameRoleInfo.getPartyName());
        // Balance, role level and VIP level must be numeric strings, because parseFloat and
        // parseInt throw NumberFormatException otherwise and nothing here catches it.
        info.setRole_balence(Float.parseFloat(CheckGameRoleInfo
                .getGameBalance()));
        info.setRole_id(CheckGameRoleInfo.getGameRoleID());
        info.setRole_level(Integer
                .parseInt(CheckGameRoleInfo.getGameRoleLevel()));
        info.setRole_name(CheckGameRoleInfo.getGameRoleName());
        info.setRole_vip(Integer.parseInt(CheckGameRoleInfo.getVipLevel()));
        info.setServer_id(CheckGameRoleInfo.getServerID());
        info.setServer_name(CheckGameRoleInfo.getServerName());
        HuosdkManager.getInstance().setRoleInfo(info, new SubmitExtraInfoCallBack() {

            @Override
            public void sendRole(int code, String msg) {
                // The upload result is only logged: code 200 means success, and any other code is
                // logged with its message.
                if (code == 200){
                    Log.d(TAG, "上报角色信息成功");
                }else{
                    Log.d(TAG, "上报ode=" + code+" msg="+msg);
                }

            }
        });

    }

    public static UserAdapter getInstance() {

        // Same lazy holder pattern as the other adapters, so every caller shares one instance and
        // its state.
        return AdapterHolder.instance;
    }


    private static class AdapterHolder {
        private static UserAdapter instance = new UserAdapter();
    }

}
