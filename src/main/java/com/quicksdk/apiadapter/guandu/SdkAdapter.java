/*
 * Connects startup and shutdown between the game-side QuickSDK notifiers and the channel SDK
 * manager. init asks the manager to initialise and maps its result code to initSuccessed or
 * initFailed. It also registers the logout listener that routes later logout events to
 * UserAdapter. exit reports success and then releases the manager. Every notifier call first
 * checks that the game has registered that notifier, so a missing notifier means the event is
 * dropped.
 */
package com.quicksdk.apiadapter.guandu;

import android.app.Activity;
import android.util.Log;

import com.game.sdk.HuosdkManager;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;

import java.io.PrintWriter;
import java.io.StringWriter;

public class SdkAdapter implements ISdkAdapter {



    @Override
    public boolean isShowExitDialog() {
        // The field starts false and no method here changes it.
        return isShowExitDialog;
    }

    private boolean isShowExitDialog = false;
    static String tag = ActivityAdapter.TAG;

    /**
     * 检查更新
     */
    @Override
    public void checkUpdate(Activity activity) {
    }


    /**
     * CP触发初始化方法
     */
    @Override
    public void init(Activity activity) {
        Log.d(tag, "init");
        try {
            HuosdkManager.getInstance().initSdk(activity,
                    new GFsdkInitParamsCallBack() {
                        @Override
                        public void sdkInit(int code, String msg) {
                            Log.d("sdkInit", "code:" + code + "msg:" + msg);
                            // Only code 200 counts as success; any other code hands the channel's
                            // message to initFailed.
                            if (code == 200) {
                                initSuccessed();
                            } else {
                                initFailed(msg);
                            }
                        }
                    });
            // Registered on each init call, holding this adapter and the activity so that logout
            // type 3 can start a fresh login.
            HuosdkManager.getInstance().addLogoutListener(new SdkLogoutListener(this, activity));
        } catch (Exception e) {
            // Exceptions thrown directly by the manager calls are reported to the collector and
            // surfaced as an init failure.
            ExCollector.reportError(e, ExNode.INIT);
            initFailed(e);
        }
    }

    /**
     * CP触发初始化成功时的回调
     */
    public void initSuccessed() {
        Log.d(tag, "init successed");
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            QuickSDK.getInstance().getInitNotifier().onSuccess();
        }
    }

    /**
     * CP触发初始化失败的回调
     */
    public void initFailed(String msg) {
        Log.e(tag, "init failed:" + msg);
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            // A null message becomes an empty string so the notifier never receives null.
            if (null == msg)
                msg = "";
            QuickSDK.getInstance().getInitNotifier().onFailed(msg, "");
        }
    }

    /**
     * CP触发初始化失败的回调
     */
    public void initFailed(Throwable e) {
        Log.e(tag, "init failed");
        printThrowableInfo(e);
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            QuickSDK.getInstance().getInitNotifier().onFailed(e.getMessage(), "");
        }
    }

    /**
     * CP触发退出方法
     */
    @Override
    public void exit(Activity activity) {
        Log.d(tag, "exit");
        try {
            // Success is sent to the game before the manager is recycled.
            exitSuccessed();
            HuosdkManager.getInstance().recycle();

        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.EXIT);
            exitFailed(e);
        }
    }

    /**
     * CP触发退出成功时的回调
     */
    public void exitSuccessed() {

        Log.d(tag, "exit successed");
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            QuickSDK.getInstance().getExitNotifier().onSuccess();
        }
    }

    /**
     * CP触发退出失败时回调
     */
    public void exitFailed(String msg) {
        Log.e(tag, "exit failed :" + msg);
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            if (null == msg)
                msg = "";
            QuickSDK.getInstance().getExitNotifier().onFailed(msg, "");
        }
    }

    /**
     * CP触发退出失败时回调
     */
    public void exitFailed(Throwable e) {
        Log.e(tag, "exit failed");
        printThrowableInfo(e);
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            QuickSDK.getInstance().getExitNotifier().onFailed(e.getMessage(),
                    "");
        }
    }

    public static void printThrowableInfo(Throwable t) {
        Log.e(tag, "====printThrowableInfo begin====");
        // Renders the full stack trace into one string so it can be logged as a single entry
        // between begin and end markers.
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        t.printStackTrace(pw);
        String stack = sw.toString();
        Log.e(tag, stack);
        Log.e(tag, "====printThrowableInfo end====");
    }

    /**
     * 获取渠道SDK版本号
     */
    @Override
    public String getChannelSdkVersion() {
        return "V7.2";
    }

    /**
     * 获取mod版本号
     */
    @Override
    public String getSdkSubVersion(){
        return "3";
    }

    public static SdkAdapter getInstance() {

        // Lazy holder: the instance is built on the first getInstance call, and the JVM's class
        // initialisation ensures there is only one.
        return AdapterHolder.instance;
    }

    private static class AdapterHolder {

        private static SdkAdapter instance = new SdkAdapter();
    }
}
