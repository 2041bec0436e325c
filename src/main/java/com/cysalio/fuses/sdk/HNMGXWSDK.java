/*
 * Connects the host's HNMGSDK calls to XwSDK. initSDK reads the debug flag, app id, key and
 * orientation from the host parameters, registers activity-lifecycle forwarding and a second
 * payment callback, then calls XwSDK.onCreate. A state enum gates the main calls: login waits for
 * init, and pay needs a finished login. Results go back through HNMGSDK.onResult with numeric
 * codes: 0 no network, 1 and 2 init, 4 and 5 login, 10 and 11 pay, 25 role data. Code 2 is also
 * used when pay runs before login. Role data stored by submitExtraData is reused by exitSDK.
 */
package com.cysalio.fuses.sdk;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.mgkj.hn.sdk.HNMGSDK;
import com.mgkj.hn.sdk.bean.CHPayParamsBean;
import com.mgkj.hn.sdk.bean.UserExtraBean;
import com.mgkj.hn.sdk.facilitators.ActivityCallbackAdapter;
import com.mgkj.hn.sdk.inter.IPayStateByGone;
import com.mgkj.hn.sdk.utils.LogUtils;
import com.mgkj.hn.sdk.verify.CHSYSParams;
import com.mgkj.hn.sdk.verify.CHSYSTools;
import com.xiwanissue.sdk.api.OnExitListener;
import com.xiwanissue.sdk.api.OnLoginListener;
import com.xiwanissue.sdk.api.OnLogoutListener;
import com.xiwanissue.sdk.api.OnPayListener;
import com.xiwanissue.sdk.api.PayInfo;
import com.xiwanissue.sdk.api.RoleInfo;
import com.xiwanissue.sdk.api.XwSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class HNMGXWSDK {
    public static final String TAG = "test";
    /**
     * Static and null until submitExtraData first runs; it holds the latest submission and is
     * passed to exitSDK.
     */
    public static RoleInfo subRoleInfo; //小玩的角色信息
    private String xwAppId;         //appid
    private String xwAppKey;          //appkey
    /**
     * The gates in login and pay compare ordinal() values, so the enum's declaration order decides
     * which states pass.
     */
    private SDKState state = SDKState.StateDefault;
    /**
     * Set when login arrives before init has finished, so that a successful initSDK continues
     * straight into login.
     */
    private boolean loginAfterInit = false;
    private boolean DEBUG_MODES = false;

    /**
     * The default "1" is replaced by whatever parseSDKParams reads, including null if the key is
     * absent.
     */
    private String xwOrientation="1";//屏幕方向

    /**
     * The single instance is built when this holder class is first loaded, which happens on the
     * first getInstance call.
     */
    public static class HNMGXWSDKInstance {
        private final static HNMGXWSDK INSTANCE = new HNMGXWSDK();
    }

    public static HNMGXWSDK getInstance() {
        return HNMGXWSDKInstance.INSTANCE;
    }

    /**
     * Order matters: login and pay compare positions, so Default < Initing < Inited < Login <
     * Logined.
     */
    enum SDKState {
        StateDefault, StateIniting, StateInited, StateLogin, StateLogined
    }

    /**
     * Parameters are read only here; when login triggers initSDK() on its own, it reuses whatever
     * fields were already stored.
     */
    public void initSDK(CHSYSParams params) {
        parseSDKParams(params);
        initSDK();
    }

    private void parseSDKParams(CHSYSParams params) {
        DEBUG_MODES = params.getBoolean("DEBUG_MODES");
        xwAppId = params.getString("xiwan_appid");
        xwAppKey = params.getString("xiwan_appkey");
        xwOrientation=params.getString("xiwan_orientation");
    }

    private void initSDK() {
        // Copies the host debug flag into the global LogUtils switch, so every later LogUtils call
        // follows it.
        Log.e(TAG, "DEBUG_MODES==" + DEBUG_MODES);
        if (DEBUG_MODES) {
            LogUtils.DEBUG_MODES = true;
        } else {
            LogUtils.DEBUG_MODES = false;
        }
        LogUtils.getInstance().d("--initSDK()--");
        // Initing still counts as below Inited, so a login during this window is queued and not
        // rejected.
        state = SDKState.StateIniting;
        try {
            // Each lifecycle event first runs the adapter's default, then is passed to XwSDK with
            // the host's current activity.
            HNMGSDK.getInstance().setActivityCallback(new ActivityCallbackAdapter(){
                @Override
                public void onRestart() {
                    super.onRestart();
                    XwSDK.onRestart(HNMGSDK.getInstance().getActivity());
                }

                @Override
                public void onPause() {
                    super.onPause();
                    XwSDK.onPause(HNMGSDK.getInstance().getActivity());
                }

                @Override
                public void onStart() {
                    super.onStart();
                    XwSDK.onStart(HNMGSDK.getInstance().getActivity());
                }

                @Override
                public void onResume() {
                    super.onResume();
                    XwSDK.onResume(HNMGSDK.getInstance().getActivity());
                }

                @Override
                public void onStop() {
                    super.onStop();
                    XwSDK.onStop(HNMGSDK.getInstance().getActivity());
                }

                @Override
                public void onDestroy() {
                    super.onDestroy();
                    XwSDK.onDestroy(HNMGSDK.getInstance().getActivity());
                }

                @Override
                public void onBackPressed() {
                    super.onBackPressed();
                    XwSDK.onBackPressed(HNMGSDK.getInstance().getActivity());
                }

                @Override
                public void onNewIntent(Intent newIntent) {
                    super.onNewIntent(newIntent);
                    XwSDK.onNewIntent(HNMGSDK.getInstance().getActivity(), newIntent);
                }

                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent data) {
                    super.onActivityResult(requestCode, resultCode, data);
                    XwSDK.onActivityResult(HNMGSDK.getInstance().getActivity(), requestCode, resultCode, data);
                }
            });

            // Second payment path: success reports 10 with the order id; failure and caught
            // exceptions report 11.
            HNMGSDK.getInstance().setGoPay(new IPayStateByGone() {

                @Override
                public void getPayResultBySuc(CHPayParamsBean payParams) {
                    LogUtils.getInstance().d("----支付状态--2--支付成功");
                    HNMGSDK.getInstance().onResult(10, payParams.getOrderID());
                }

                @Override
                public void getPayResultByFailed(Object error) {
                    LogUtils.getInstance().d("----支付状态--2--支付失败");
                    HNMGSDK.getInstance().onResult(11, "支付失败");
                }

                @Override
                public void getPayResultByErrCatch(Exception exception) {
                    LogUtils.getInstance().d("----支付状态--2--支付失败");
                    HNMGSDK.getInstance().onResult(11, "支付失败");
                }
            });
            LogUtils.getInstance().e("======初始化成功======");
            // The state becomes Inited before XwSDK.onCreate runs; if onCreate throws, the catch
            // moves it back to Default and reports code 2, but the callbacks registered above stay
            // in place.
            state = SDKState.StateInited;
            XwSDK.onCreate(HNMGSDK.getInstance().getActivity());
            HNMGSDK.getInstance().onResult(1, "初始化成功");
            // The flag is cleared before calling login, so only one queued request is served;
            // state is already Inited, so login goes straight to the network check.
            if (loginAfterInit) {
                loginAfterInit = false;
                login();
            }
        } catch (Exception e) {
            state = SDKState.StateDefault;
            LogUtils.getInstance().d("初始化失败=>" + e.getMessage());
            HNMGSDK.getInstance().onResult(2, "init failed.");
        }
    }

    public void login() {
        // Example: state Default leads to loginAfterInit true, then initSDK; on success the queued
        // login runs. States Login and Logined pass this check, so a repeat call starts
        // XwSDK.login again.
        if (state.ordinal() < SDKState.StateInited.ordinal()) {
            loginAfterInit = true;
            initSDK();
            return;
        }
        // Without network, code 0 is reported and the state is left unchanged.
        if (!CHSYSTools.isNetworkAvailable(HNMGSDK.getInstance().getActivity())) {
            HNMGSDK.getInstance().onResult(0, "The network now is unavailable");
            return;
        }
        try {
            LogUtils.getInstance().i("登录ing");
            // Login is only an in-progress marker; mOnLoginListener later moves it to Logined or
            // back to Inited.
            state = SDKState.StateLogin;
            XwSDK.login(HNMGSDK.getInstance().getActivity(), mOnLoginListener);
        } catch (Exception e) {
            state = SDKState.StateInited;
            LogUtils.getInstance().i("Login Exception..." + e.getMessage());
            HNMGSDK.getInstance().onResult(5, e.getMessage() + "Login onError...");
        }
    }

    /**
     * Only tells the host about the logout: XwSDK is not called, state stays as it was, and any
     * exception is dropped.
     */
    public void logout() {
        try {
            HNMGSDK.getInstance().onLogout();
        } catch (Exception e) {
        }
    }

    public void pay(CHPayParamsBean params) {

        // Only StateLogined passes; for example, state Inited returns code 2 without calling
        // XwSDK.
        if (state.ordinal() < SDKState.StateLogined.ordinal()) {
            HNMGSDK.getInstance().onResult(2, "The sdk is not inited.");
            return;
        }
        if (!CHSYSTools.isNetworkAvailable(HNMGSDK.getInstance().getActivity())) {
            HNMGSDK.getInstance().onResult(0, "The network now is unavailable");
            return;
        }
        try {
            LogUtils.getInstance().e("-CpOrderID=" + params.getOrderID());
            LogUtils.getInstance().e("-Extension=" + params.getExtension());
            LogUtils.getInstance().e("-Price=" + params.getPrice());
            LogUtils.getInstance().e("-ProductName=" + params.getProductName());
            LogUtils.getInstance().e("-ProductDesc=" + params.getProductDesc());
            LogUtils.getInstance().e("-ServerId=" + params.getServerId());
            LogUtils.getInstance().e("-ServerName=" + params.getServerName());
            LogUtils.getInstance().e("-RoleId=" + params.getRoleId());
            LogUtils.getInstance().e("-RoleName=" + params.getRoleName());
            LogUtils.getInstance().e("-getProductId=" + params.getProductId());
            PayInfo payInfo = new PayInfo();
            payInfo.setPrice(params.getPrice());
            payInfo.setOrderId(params.getOrderID());
            payInfo.setServerId(params.getServerId());
            payInfo.setServerName(params.getServerName());
            payInfo.setRoleId(params.getRoleId());
            payInfo.setRoleName(params.getRoleName());
            // Role level is passed to PayInfo as a string, for example 35 becomes "35".
            payInfo.setRoleLevel(String.valueOf(params.getRoleLevel()));
            // A null extension is sent as the four-letter text "null", not as a null value.
            if (params.getExtension() == null)
                payInfo.setExt("null");
            else
                payInfo.setExt(params.getExtension());
            // Level extension and power are fixed at "1", the same values submitExtraData uses.
            payInfo.setRoleLevelExt("1");
            payInfo.setRolePower("1");
            // The result arrives later through mOnPayListener, not from this call.
            XwSDK.pay(HNMGSDK.getInstance().getActivity(), payInfo, mOnPayListener);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while building or sending the order is reported as pay failure code
            // 11.
            HNMGSDK.getInstance().onResult(11, e.getMessage() + "--pay error");
        }
    }


    public void submitExtraData(UserExtraBean data) {
        try {
            LogUtils.getInstance().e("getGameName=" + data.getGameName());
            LogUtils.getInstance().e("getMroleCTime=" + data.getMroleCTime());
            LogUtils.getInstance().e("getRoleGameName=" + data.getRoleGameName());
            LogUtils.getInstance().e("getRoleID=" + data.getRoleID());
            LogUtils.getInstance().e("getRoleLevel=" + data.getRoleLevel());
            LogUtils.getInstance().e("getRoleName=" + data.getRoleName());
            LogUtils.getInstance().e("getRoleVIP=" + data.getRoleVIP());
            LogUtils.getInstance().e("getServerName=" + data.getServerName());
            LogUtils.getInstance().e("getDataType=" + data.getDataType());
            LogUtils.getInstance().e("getMoneyNum=" + data.getMoneyNum());
            LogUtils.getInstance().e("getOthers=" + data.getOthers());
            LogUtils.getInstance().e("getServerID=" + data.getServerID());
            RoleInfo roleInfo = new RoleInfo();
            roleInfo.setRoleId(data.getRoleID());
            roleInfo.setRoleName(data.getRoleName());
            roleInfo.setRoleLevel(data.getRoleLevel());
            // The server id is converted to a string for RoleInfo.
            roleInfo.setServerId(String.valueOf(data.getServerID()));
            roleInfo.setServerName(data.getServerName());
            roleInfo.setRoleLevelExt("1");
            roleInfo.setRolePower("1");
            LogUtils.getInstance().d("---上报赋值---");
            // Stored before the type check, so exitSDK gets the latest role even for types that
            // make no XwSDK call.
            subRoleInfo = roleInfo;
            // Type 3 calls onEnterGame and type 4 calls onRoleInfoChange; types 2, 5 and any other
            // value make no XwSDK call, yet all of them still report code 25.
            if (data.getDataType() == 2) {
            } else if (data.getDataType() == 3) {
                XwSDK.onEnterGame(subRoleInfo);
            } else if (data.getDataType() == 5) {
            } else if (data.getDataType() == 4) {
                XwSDK.onRoleInfoChange(subRoleInfo);
            }
            LogUtils.getInstance().i("----------->>> 提交扩展数据成功：");
            HNMGSDK.getInstance().onResult(25, "--user info submit onSuccess--");
        } catch (Exception e) {
            // A failure here is only logged; the host receives no result code.
            LogUtils.getInstance().e("扩展参数提交失败" + e.getMessage());
        }
    }

    /**
     * Starts an account switch: XwSDK.logout triggers mOnLogoutListener, which notifies the host
     * and logs in again. State is not changed here.
     */
    public void switchLogin() {
        if (!CHSYSTools.isNetworkAvailable(HNMGSDK.getInstance().getActivity())) {
            HNMGSDK.getInstance().onResult(0, "WARNING:The network now is unavailable");
            return;
        }
        try {
            XwSDK.logout(HNMGSDK.getInstance().getActivity(), mOnLogoutListener);
        } catch (Exception e) {
            LogUtils.getInstance().e("切换账号失败" + e.getMessage());
        }
    }

    public void exitSDK() {
        try {
            Log.e(TAG, "---exitSDK---");
            // Without submitted role data, a toast is shown and XwSDK.exitSdk gets an empty
            // RoleInfo.
            if (subRoleInfo == null) {
                Toast.makeText(HNMGSDK.getInstance().getActivity(), "数据为空", Toast.LENGTH_LONG).show();
            }
            // An empty RoleInfo replaces a missing submission; the exit listener ignores the exit
            // event.
            XwSDK.exitSdk(HNMGSDK.getInstance().getActivity(), subRoleInfo == null ? new RoleInfo() : subRoleInfo, new OnExitListener() {
                @Override
                public void onSdkExit() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //登录接口回调
    OnLoginListener mOnLoginListener = new OnLoginListener() {
        // Marks the login complete, then reports code 4 as "userid:token" and passes a JSON object
        // with uid and token to onLoginResult.
        @Override
        public void onLoginSuccess(Bundle data) {
            String userid = data.getString("key_user_id");
            String token = data.getString("key_token");
            LogUtils.getInstance().d("登录成功. userid=" + userid);
            state = SDKState.StateLogined;
            LogUtils.getInstance().i("Login success...");
            HNMGSDK.getInstance().onResult(4, userid + ":" + token);
            JSONObject loginResult = new JSONObject();
            try {
                loginResult.put("uid", userid);
                loginResult.put("token", token);
                HNMGSDK.getInstance().onLoginResult(loginResult.toString());
            } catch (JSONException e) {
                // If building the JSON fails, the state drops back to Inited, but code 4 has
                // already been reported.
                state = SDKState.StateInited;
                LogUtils.getInstance().d("error=" + e.getMessage());
                LogUtils.getInstance().i("Login onFailure...");
            }

        }

        @Override
        public void onLoginFailed(String errorMsg) {
            // Returning to Inited lets a later login call pass the init check and try again.
            state = SDKState.StateInited;
            LogUtils.getInstance().d("登录失败. errorMsg=" + errorMsg);
            LogUtils.getInstance().i("Login onFailure...");
            HNMGSDK.getInstance().onResult(5, "Login onFailure...");
        }
    };

    //支付接口回调
    OnPayListener mOnPayListener = new OnPayListener() {
        // The order id is read from the "key_order_id" entry of the result bundle and reported
        // with code 10.
        @Override
        public void onPaySuccess(Bundle data) {
            String orderid = data.getString("key_order_id");
            LogUtils.getInstance().d("支付成功，orderid=" + orderid);
            HNMGSDK.getInstance().onResult(10, orderid);
        }

        @Override
        public void onPayFailed(String errorMsg) {
            LogUtils.getInstance().d("支付失败，errorMsg=" + errorMsg);
            HNMGSDK.getInstance().onResult(11, errorMsg);
        }

        // A cancelled payment is reported with the same failure code 11 as a failed one.
        @Override
        public void onPayCancel() {
            LogUtils.getInstance().d("支付取消");
            HNMGSDK.getInstance().onResult(11, "取消");
        }
    };
    //切换账号接口回调
    OnLogoutListener mOnLogoutListener = new OnLogoutListener() {
        // State is still Logined when login() runs here, so it skips the init step and calls
        // XwSDK.login directly after the host is told about the account switch.
        @Override
        public void onLogout(Bundle data) {
            HNMGSDK.getInstance().onSwitchAccount();
            HNMGXWSDK.this.login();
        }
    };
}
