package com.mgkj.hn.sdk;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.mgkj.hn.sdk.facilitators.ActivityCallbackAdapter;
import com.mgkj.hn.sdk.inter.IPayStateByGone;
import com.mgkj.hn.sdk.verify.CHSYSParams;

/**
 * Stand-in for the host SDK that loads this plug-in; the host program is not rebuilt. It holds
 * what the host side hands it and what the plug-in registers, and logs under {@link #TAG} what the
 * host would relay to the game.
 */
public class HNMGSDK {
    public static final String TAG = "HNMGSDK";
    private static final HNMGSDK INSTANCE = new HNMGSDK();
    private Activity activity;
    private CHSYSParams params;
    private ActivityCallbackAdapter activityCallback;
    private IPayStateByGone goPay;

    public static HNMGSDK getInstance() {
        return INSTANCE;
    }

    /** The host side hands over its activity and its settings. */
    public void setHost(Activity activity, CHSYSParams params) {
        this.activity = activity;
        this.params = params;
    }

    public Activity getActivity() {
        return activity;
    }

    public Application getApplication() {
        return activity.getApplication();
    }

    public CHSYSParams getCHSYSParams() {
        return params;
    }

    public void setActivityCallback(ActivityCallbackAdapter activityCallback) {
        this.activityCallback = activityCallback;
    }

    public ActivityCallbackAdapter getActivityCallback() {
        return activityCallback;
    }

    public void setGoPay(IPayStateByGone goPay) {
        this.goPay = goPay;
    }

    public IPayStateByGone getGoPay() {
        return goPay;
    }

    public void onResult(int code, String msg) {
        Log.i(TAG, "onResult " + code + " " + msg);
    }

    public void onLoginResult(String result) {
        Log.i(TAG, "onLoginResult " + result);
    }

    public void onLogout() {
        Log.i(TAG, "onLogout");
    }

    public void onSwitchAccount() {
        Log.i(TAG, "onSwitchAccount");
    }
}
