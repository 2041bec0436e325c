/*
 * Plays the host's part once through the whole flow: init, lifecycle events, login, role data,
 * payment, account switch, exit and logout. Debug is on and every log line is echoed to standard
 * output, so the run can be read end to end.
 */
package com.cysalio.fuses.sdk;

import android.app.Activity;
import android.content.Intent;

import com.mgkj.hn.sdk.HNMGSDK;
import com.mgkj.hn.sdk.bean.CHPayParamsBean;
import com.mgkj.hn.sdk.bean.UserExtraBean;
import com.mgkj.hn.sdk.facilitators.ActivityCallbackAdapter;
import com.mgkj.hn.sdk.verify.CHSYSParams;
import com.xiwanissue.sdk.api.XwSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

/**
 * The start: does the host's part, loading the plug-in and driving each of its jobs, and prints
 * every log line. Run it with `mvn -q test -Dtest=HostExample`; it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    @Test
    public void run() {
        // Set before anything logs, so init's lines are printed too.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HNMGSDK host = HNMGSDK.getInstance();
        host.setHost(activity, new CHSYSParams(Map.of("DEBUG_MODES", "true",
                "xiwan_appid", "1001", "xiwan_appkey", "example-key", "xiwan_orientation", "1")));
        XwSDK.signIn("u1", "abc");

        new HNMGZZZApplication().onAppCreate();
        // Constructing the user runs init and registers the activity callback read on the next
        // line.
        HNMGXWUser user = new HNMGXWUser(activity);
        ActivityCallbackAdapter events = host.getActivityCallback();
        events.onStart();
        events.onResume();
        events.onNewIntent(new Intent("example"));
        events.onPause();

        user.login();
        UserExtraBean role = new UserExtraBean();
        role.setRoleID("r1");
        role.setRoleName("Hero");
        role.setRoleLevel("12");
        role.setServerID(1001);
        role.setServerName("S1");
        role.setDataType(3);
        user.submitExtraData(role);
        // The same role object is submitted first as type 3 and then as type 4, reaching XwSDK as
        // onEnterGame and then onRoleInfoChange.
        role.setDataType(4);
        user.submitExtraData(role);

        CHPayParamsBean order = new CHPayParamsBean();
        order.setOrderID("o1");
        order.setPrice(600);
        order.setProductName("Gems");
        order.setServerId("1001");
        order.setServerName("S1");
        order.setRoleId("r1");
        order.setRoleName("Hero");
        order.setRoleLevel(12);
        HNMGXWSDK.getInstance().pay(order);
        host.getGoPay().getPayResultBySuc(order);

        user.switchLogin();
        user.exit();
        user.logout();
    }
}
