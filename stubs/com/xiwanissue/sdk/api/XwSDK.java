package com.xiwanissue.sdk.api;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the channel SDK; its sign-in and billing are not rebuilt. It logs under
 * {@link #TAG} what it is handed, logs in the account that the host side signed in, and answers
 * every payment unpaid.
 */
public class XwSDK {
    public static final String TAG = "XwSDK";
    /** Set by tests alone: pay then answers success. */
    public static boolean paidForTests = false;
    private static String userId, token;

    /** The host side signs an account in on the channel; a null user id signs it out. */
    public static void signIn(String userId, String token) {
        XwSDK.userId = userId;
        XwSDK.token = token;
    }

    public static void onApplicationCreate(Application application) {
        Log.i(TAG, "onApplicationCreate " + application);
    }

    public static void onCreate(Activity activity) {
        Log.i(TAG, "onCreate " + activity);
    }

    public static void onRestart(Activity activity) {
        Log.i(TAG, "onRestart " + activity);
    }

    public static void onStart(Activity activity) {
        Log.i(TAG, "onStart " + activity);
    }

    public static void onResume(Activity activity) {
        Log.i(TAG, "onResume " + activity);
    }

    public static void onPause(Activity activity) {
        Log.i(TAG, "onPause " + activity);
    }

    public static void onStop(Activity activity) {
        Log.i(TAG, "onStop " + activity);
    }

    public static void onDestroy(Activity activity) {
        Log.i(TAG, "onDestroy " + activity);
    }

    public static void onBackPressed(Activity activity) {
        Log.i(TAG, "onBackPressed " + activity);
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        Log.i(TAG, "onNewIntent " + activity + " " + intent);
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult " + activity + " " + requestCode + " " + resultCode);
    }

    public static void onEnterGame(RoleInfo roleInfo) {
        Log.i(TAG, "onEnterGame " + roleInfo);
    }

    public static void onRoleInfoChange(RoleInfo roleInfo) {
        Log.i(TAG, "onRoleInfoChange " + roleInfo);
    }

    public static void login(Activity activity, OnLoginListener listener) {
        if (userId == null) {
            listener.onLoginFailed("no account signed in");
            return;
        }
        Bundle data = new Bundle();
        data.putString("key_user_id", userId);
        data.putString("key_token", token);
        listener.onLoginSuccess(data);
    }

    public static void logout(Activity activity, OnLogoutListener listener) {
        Log.i(TAG, "logout");
        listener.onLogout(new Bundle());
    }

    public static void exitSdk(Activity activity, RoleInfo roleInfo, OnExitListener listener) {
        Log.i(TAG, "exitSdk " + roleInfo);
        listener.onSdkExit();
    }

    public static void pay(Activity activity, PayInfo payInfo, OnPayListener listener) {
        Log.i(TAG, "pay " + payInfo);
        if (paidForTests) {
            Bundle data = new Bundle();
            data.putString("key_order_id", payInfo.getOrderId());
            listener.onPaySuccess(data);
        } else {
            listener.onPayFailed("order " + payInfo.getOrderId() + " is unpaid");
        }
    }
}
