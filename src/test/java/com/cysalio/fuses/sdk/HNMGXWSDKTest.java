package com.cysalio.fuses.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.mgkj.hn.sdk.HNMGSDK;
import com.mgkj.hn.sdk.bean.CHPayParamsBean;
import com.mgkj.hn.sdk.bean.UserExtraBean;
import com.mgkj.hn.sdk.facilitators.ActivityCallbackAdapter;
import com.mgkj.hn.sdk.inter.IPayStateByGone;
import com.mgkj.hn.sdk.utils.LogUtils;
import com.mgkj.hn.sdk.verify.CHSYSParams;
import com.xiwanissue.sdk.api.XwSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The jobs, driven as the host drives the plug-in, and the branches they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class HNMGXWSDKTest {
    /**
     * The host line the tests expect after a successful login of account u1 with token abc, the
     * pair that setUp signs in on XwSDK.
     */
    private static final String LOGIN = "onLoginResult {\"uid\":\"u1\",\"token\":\"abc\"}";
    /**
     * The one HNMGSDK instance, shared by every test and by the plug-in, so what it holds carries
     * over between tests unless setUp or a test replaces it.
     */
    private final HNMGSDK host = HNMGSDK.getInstance();
    private Activity activity;
    private HNMGXWUser user;

    @Before
    public void setUp() {
        // A fully started activity, fresh for each test; the lifecycle test expects this very
        // object to be named in every XwSDK line.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // DEBUG_MODES is false here, and the init test relies on LogUtils.DEBUG_MODES still being
        // off when it starts.
        host.setHost(activity, settings("false"));
        // XwSDK.login hands back this account, so login succeeds by default; tests sign out with a
        // null user id to force a failure.
        XwSDK.signIn("u1", "abc");
        // Resets the static pay answer, so a test that set it to true cannot leak a paid answer
        // into the next test.
        XwSDK.paidForTests = false;
        // Clears the role data kept in a static field, which the exit test expects to start empty.
        HNMGXWSDK.subRoleInfo = null;
        // Built after the settings are in place, because the tests expect constructing it to run
        // init; the clear below then drops init's lines.
        user = new HNMGXWUser(activity);
        ShadowLog.clear();
    }

    /**
     * Host settings with the given DEBUG_MODES text and fixed xiwan values. CHSYSParams.getBoolean
     * uses Boolean.parseBoolean, so only "true", in any case, turns debug on.
     */
    private static CHSYSParams settings(String debug) {
        return new CHSYSParams(Map.of("DEBUG_MODES", debug, "xiwan_appid", "1", "xiwan_appkey", "k", "xiwan_orientation", "1"));
    }

    /**
     * Messages logged under the tag since the last ShadowLog.clear, in order, stripped of level
     * and tag, so they can be compared with List.of.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /**
     * Everything that reached the host: its onResult, onLoginResult, onLogout and onSwitchAccount
     * lines.
     */
    private static List<String> results() {
        return logs(HNMGSDK.TAG);
    }

    /**
     * Removes the active network from the ConnectivityManager shadow, so
     * CHSYSTools.isNetworkAvailable sees null and reports no network for the rest of the test.
     */
    private void networkOff() {
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /**
     * Role data with fixed fields, whose RoleInfo line reads role=r1 name=Hero level=12
     * server=1001 S1; the type picks which event the submission counts as.
     */
    private static UserExtraBean role(int type) {
        UserExtraBean role = new UserExtraBean();
        role.setRoleID("r1");
        role.setRoleName("Hero");
        role.setRoleLevel("12");
        role.setServerID(1001);
        role.setServerName("S1");
        role.setDataType(type);
        return role;
    }

    /**
     * An order o1 at price 600 with role level 12; every field left unset stays null.
     */
    private static CHPayParamsBean order() {
        CHPayParamsBean order = new CHPayParamsBean();
        order.setOrderID("o1");
        order.setPrice(600);
        order.setRoleLevel(12);
        return order;
    }

    @Test
    public void appCreateHandsTheHostApplicationToXwSDK() {
        // The expected line names activity.getApplication(), so the hook is expected to take the
        // application from the host's activity.
        new HNMGZZZApplication().onAppCreate();
        assertEquals(List.of("onApplicationCreate " + activity.getApplication()), logs(XwSDK.TAG));
    }

    @Test
    public void initReadsTheSettingsRegistersTheCallbacksAndReportsSuccess() {
        assertFalse(LogUtils.DEBUG_MODES);
        // Clears the callbacks registered by setUp's user, so the check below shows that the new
        // user registers both again.
        host.setActivityCallback(null);
        host.setGoPay(null);
        host.setHost(activity, settings("true"));
        // Construction alone is expected to read DEBUG_MODES, register both callbacks, call
        // XwSDK.onCreate with the activity and report code 1.
        new HNMGXWUser(activity);
        assertTrue(LogUtils.DEBUG_MODES);
        assertTrue(host.getActivityCallback() != null && host.getGoPay() != null);
        // Only one onCreate line appears, because setUp cleared the log after its own init.
        assertEquals(List.of("onCreate " + activity), logs(XwSDK.TAG));
        assertEquals(List.of("onResult 1 初始化成功"), results());
    }

    @Test
    public void lifecycleEventsReachXwSDKWithTheCurrentActivity() {
        // The adapter that setUp's user registered on the host; each call is expected to forward
        // to the XwSDK method of the same name, passing the host's activity.
        ActivityCallbackAdapter events = host.getActivityCallback();
        Intent intent = new Intent("next");
        events.onRestart();
        events.onStart();
        events.onResume();
        events.onPause();
        events.onStop();
        events.onDestroy();
        events.onBackPressed();
        events.onNewIntent(intent);
        events.onActivityResult(7, Activity.RESULT_OK, intent);
        // Every XwSDK lifecycle line is the method name, a space, then the activity.
        String a = " " + activity;
        // onActivityResult logs the request and result codes but not the intent;
        // Activity.RESULT_OK is -1, hence "7 -1".
        assertEquals(List.of("onRestart" + a, "onStart" + a, "onResume" + a, "onPause" + a, "onStop" + a, "onDestroy" + a,
                "onBackPressed" + a, "onNewIntent" + a + " " + intent, "onActivityResult" + a + " 7 -1"), logs(XwSDK.TAG));
    }

    @Test
    public void loginReportsTheChannelAccount() {
        user.login();
        // Code 4 carries user id and token joined by a colon, followed by the login result as
        // JSON.
        assertEquals(List.of("onResult 4 u1:abc", LOGIN), results());
    }

    @Test
    public void loginFailsWithoutAnAccountOrNetworkAndThenWorks() {
        XwSDK.signIn(null, null);
        user.login();
        XwSDK.signIn("u1", "abc");
        user.login();
        // With the network off, login is expected to report code 0 and no login lines.
        networkOff();
        user.login();
        assertEquals(List.of("onResult 5 Login onFailure...", "onResult 4 u1:abc", LOGIN,
                "onResult 0 The network now is unavailable"), results());
    }

    @Test
    public void loginBeforeInitRunsInitFirst() {
        // A fresh HNMGXWSDK, not the one that setUp's user started, is expected to run init before
        // logging in, so code 1 comes first.
        new HNMGXWSDK().login();
        assertEquals(List.of("onResult 1 初始化成功", "onResult 4 u1:abc", LOGIN), results());
    }

    @Test
    public void logoutTellsTheHost() {
        user.logout();
        assertEquals(List.of("onLogout"), results());
    }

    @Test
    public void switchLoginLogsOutThenLogsInAgain() {
        // XwSDK.logout logs "logout" and answers its listener at once; the host then expects
        // onSwitchAccount followed by a full login.
        user.switchLogin();
        assertEquals(List.of("logout"), logs(XwSDK.TAG));
        assertEquals(List.of("onSwitchAccount", "onResult 4 u1:abc", LOGIN), results());
        ShadowLog.clear();
        networkOff();
        // Without a network the switch is expected to report code 0 with a WARNING prefix, unlike
        // login's plain text.
        user.switchLogin();
        assertEquals(List.of("onResult 0 WARNING:The network now is unavailable"), results());
    }

    @Test
    public void roleDataIsKeptAndOnlyTypes3And4ReachXwSDK() {
        user.submitExtraData(role(3));
        user.submitExtraData(role(4));
        // Type 2 is not expected to reach XwSDK, yet it still replaces the kept role.
        user.submitExtraData(role(2));
        String role = "role=r1 name=Hero level=12 server=1001 S1";
        assertEquals(List.of("onEnterGame " + role, "onRoleInfoChange " + role), logs(XwSDK.TAG));
        // The kept role is the last one submitted; all three carry the same fields, so the text
        // matches.
        assertEquals(role, HNMGXWSDK.subRoleInfo.toString());
        // Every submission reports code 25 to the host, whatever its type, hence three lines.
        assertEquals(3, results().stream().filter(r -> r.startsWith("onResult 25 ")).count());
    }

    @Test
    public void payNeedsLoginAndNetwork() {
        // Before any login, a fresh HNMGXWSDK is expected to refuse with code 2.
        new HNMGXWSDK().pay(order());
        user.login();
        networkOff();
        // After login, the shared instance is expected to check the network and report code 0.
        HNMGXWSDK.getInstance().pay(order());
        assertEquals(List.of("onResult 2 The sdk is not inited.", "onResult 4 u1:abc", LOGIN,
                "onResult 0 The network now is unavailable"), results());
    }

    @Test
    public void payHandsThePayInfoToXwSDKAndReportsItsAnswer() {
        user.login();
        ShadowLog.clear();
        HNMGXWSDK sdk = HNMGXWSDK.getInstance();
        sdk.pay(order());
        XwSDK.paidForTests = true;
        sdk.pay(order());
        sdk.mOnPayListener.onPayCancel();
        // Only the first pay line is checked: the order is expected as order o1, price 600, role
        // level 12 as text, and a null ext.
        assertEquals("pay order=o1 price=600 roleLevel=12 ext=null", logs(XwSDK.TAG).get(0));
        assertEquals(List.of("onResult 11 order o1 is unpaid", "onResult 10 o1", "onResult 11 取消"), results());
    }

    @Test
    public void secondPaymentPathReportsEveryResult() {
        IPayStateByGone goPay = host.getGoPay();
        // The second path is expected to report success as code 10 with the order id, and both a
        // failure object and a caught exception as code 11 with one fixed text.
        goPay.getPayResultBySuc(order());
        goPay.getPayResultByFailed("declined");
        goPay.getPayResultByErrCatch(new IllegalStateException());
        assertEquals(List.of("onResult 10 o1", "onResult 11 支付失败", "onResult 11 支付失败"), results());
    }

    @Test
    public void exitRunsWithAndWithoutRoleData() {
        // With no role kept, exit is expected to show a fixed toast yet still call exitSdk with an
        // empty RoleInfo, so every field prints null.
        user.exit();
        assertEquals("数据为空", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("exitSdk role=null name=null level=null server=null null"), logs(XwSDK.TAG));
        ShadowLog.clear();
        // A type 2 role is kept without being sent to XwSDK, and exit then passes it on.
        user.submitExtraData(role(2));
        user.exit();
        assertEquals(List.of("exitSdk role=r1 name=Hero level=12 server=1001 S1"), logs(XwSDK.TAG));
    }

    @Test
    public void supportsTheFiveUserMethodsOnly() {
        for (String name : new String[]{"login", "switchLogin", "submitExtraData", "exit", "logout"}) {
            // The name labels whichever assertion fails.
            assertTrue(name, user.isSupportMethod(name));
        }
        assertFalse(user.isSupportMethod("pay"));
    }
}
