/*
 * Receives application-level callbacks from the host. On app creation it passes the host's
 * Application to XwSDK.onApplicationCreate; every other callback here does nothing.
 */
package com.cysalio.fuses.sdk;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.mgkj.hn.sdk.HNMGSDK;
import com.mgkj.hn.sdk.inter.IApplicationCallInter;
import com.xiwanissue.sdk.api.OnLogoutListener;
import com.xiwanissue.sdk.api.XwSDK;

public class HNMGZZZApplication implements IApplicationCallInter {
    /**
     * Its onLogout ignores the bundle and does nothing.
     */
    private OnLogoutListener mOnSdkLogoutListener = new OnLogoutListener() {
        @Override
        public void onLogout(Bundle bundle) {
        }
    };
    @Override
    public void onAppCreate() {
        Log.i("test","application的出现");
        // Uses the Application object held by HNMGSDK, not the context passed to
        // attachBaseContext.
        XwSDK.onApplicationCreate(HNMGSDK.getInstance().getApplication());
    }

    @Override
    public void onAppAttachBaseContext(Context base) {

    }

    @Override
    public void onAppConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onAppLowMemory() {

    }

    @Override
    public void onAppTerminate() {

    }

    @Override
    public void onAppTrimMemory(int level) {

    }
}
