package com.mgkj.hn.sdk.facilitators;

import com.mgkj.hn.sdk.bean.UserExtraBean;

/**
 * Stand-in for the host SDK's user adapter that a channel extends: every call does nothing here.
 */
public abstract class CHUserAdapter {
    public abstract boolean isSupportMethod(String methodName);

    public void login() {
    }

    public void logout() {
    }

    public void switchLogin() {
    }

    public void submitExtraData(UserExtraBean data) {
    }

    public void exit() {
    }
}
