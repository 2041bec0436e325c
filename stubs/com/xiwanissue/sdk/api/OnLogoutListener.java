package com.xiwanissue.sdk.api;

import android.os.Bundle;

/**
 * Stand-in for the channel SDK's logout callback.
 */
public interface OnLogoutListener {
    void onLogout(Bundle data);
}
