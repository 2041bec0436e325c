package com.mgkj.hn.sdk.facilitators;

import android.content.Intent;

/**
 * Stand-in for the host SDK's activity callback: the host activity's events, each doing nothing
 * here.
 */
public class ActivityCallbackAdapter {
    public void onRestart() {
    }

    public void onPause() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onBackPressed() {
    }

    public void onNewIntent(Intent newIntent) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
