package com.mgkj.hn.sdk.inter;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Stand-in for the host SDK's application hooks that a channel implements.
 */
public interface IApplicationCallInter {
    void onAppCreate();

    void onAppAttachBaseContext(Context base);

    void onAppConfigurationChanged(Configuration newConfig);

    void onAppLowMemory();

    void onAppTerminate();

    void onAppTrimMemory(int level);
}
