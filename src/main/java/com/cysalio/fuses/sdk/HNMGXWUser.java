/*
 * Exposes the XwSDK bridge through the host's user adapter. Building an instance initializes the
 * shared HNMGXWSDK with the host's parameters. Each supported call runs the base adapter's version
 * first, then the matching bridge method.
 */
package com.cysalio.fuses.sdk;

import android.app.Activity;

import com.mgkj.hn.sdk.HNMGSDK;
import com.mgkj.hn.sdk.bean.UserExtraBean;
import com.mgkj.hn.sdk.facilitators.CHUserAdapter;
import com.mgkj.hn.sdk.utils.Arrays;

public class HNMGXWUser extends CHUserAdapter {
    private String[] supportedMethods = null;

    /**
     * The activity argument is not used; every new instance runs initSDK again on the shared
     * singleton.
     */
    public HNMGXWUser(Activity context) {
        this.supportedMethods = new String[]{"login", "switchLogin", "submitExtraData", "exit", "logout"};
        HNMGXWSDK.getInstance().initSDK(HNMGSDK.getInstance().getCHSYSParams());
    }

    @Override
    public boolean isSupportMethod(String methodName) {
        // Exact-name lookup among the five listed operations; "pay" is not one of them.
        return Arrays.contain(this.supportedMethods, methodName);
    }

    @Override
    public void login() {
        super.login();
        HNMGXWSDK.getInstance().login();
    }

    @Override
    public void logout() {
        super.logout();
        HNMGXWSDK.getInstance().logout();
    }

    @Override
    public void switchLogin() {
        super.switchLogin();
        HNMGXWSDK.getInstance().switchLogin();
    }

    @Override
    public void submitExtraData(UserExtraBean data) {
        super.submitExtraData(data);
        HNMGXWSDK.getInstance().submitExtraData(data);
    }

    @Override
    public void exit() {
        super.exit();
        HNMGXWSDK.getInstance().exitSDK();
    }
}
