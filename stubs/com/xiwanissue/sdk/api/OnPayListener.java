package com.xiwanissue.sdk.api;

import android.os.Bundle;

/**
 * Stand-in for the channel SDK's payment callback.
 */
public interface OnPayListener {
    void onPaySuccess(Bundle data);

    void onPayFailed(String errorMsg);

    void onPayCancel();
}
