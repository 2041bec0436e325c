package com.xiwanissue.sdk.api;

/**
 * Stand-in for the channel SDK's exit callback.
 */
public interface OnExitListener {
    void onSdkExit();
}
