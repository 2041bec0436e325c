package com.xiwanissue.sdk.api;

import android.os.Bundle;

/**
 * Stand-in for the channel SDK's login callback.
 */
public interface OnLoginListener {
    void onLoginSuccess(Bundle data);

    void onLoginFailed(String errorMsg);
}
