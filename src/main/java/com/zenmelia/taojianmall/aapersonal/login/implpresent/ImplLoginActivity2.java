/*
 * Makes the same login-screen requests as ImplLoginActivity but reports to LoginActivity2. Here
 * toLogin is the password login, and there is no code-based login. The constructor has no @Inject,
 * so the caller must create the object directly with its activity. Each method checks either
 * checkeNect or a stored token, then subscribes through addSubscription with a SuperSubscriber
 * bound to the activity.
 */
package com.zenmelia.taojianmall.aapersonal.login.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.login.LoginActivity2;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.obj.User;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.utils.SystemUtils;

public class ImplLoginActivity2 extends BaseImplpresent {
    /**
     * Receives all callbacks and supplies the context for SuperSubscriber and the SystemUtils
     * device queries.
     */
    private LoginActivity2 mActivity;


    public ImplLoginActivity2(LoginActivity2 mActivity) {
        this.mActivity = mActivity;
    }


    /**
     * Calls the password login endpoint. It makes no request when checkeNect fails; on success it
     * toasts and passes the raw response to toLoginSuccess.
     */
    public void toLogin(String phone, String pwd, String wxopenid) {
        if (!checkeNect()) {
            return;
        }
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService())
                .login(phone, pwd, wxopenid),
                //rxjava 自定义的订阅者
                new SuperSubscriber<BaseRespose>(mActivity, false) {
                    @Override
                    protected void _onNext(BaseRespose respose) {
                        ToastUtils.showShort("登录成功");
                        mActivity.toLoginSuccess(respose);
                    }

                    @Override
                    protected void _onError(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                });

    }


    /**
     * The response is unwrapped with getData before it reaches getUserSuccess; errors only produce
     * a toast.
     */
    public void getUser() {
        if (!checkeNect()) {
            return;
        }
        addSubscription(ServerApi.getInstance()
                .getUser(UserUtils.getToken()),
                //rxjava 自定义的订阅者
                new SuperSubscriber<BaseRespose<User>>(mActivity, false) {
                    @Override
                    protected void _onNext(BaseRespose<User> respose) {
                        mActivity.getUserSuccess(respose.getData());
                    }


                    @Override
                    protected void _onError(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }

    public void loginThird(String partnerId, String thirdType) {
        if (!checkeNect()) {
            return;
        }
        addSubscription(ServerApi.getInstance()
                .loginThird(partnerId,thirdType),
                //rxjava 自定义的订阅者
                new SuperSubscriber<BaseRespose>(mActivity, false) {
                    @Override
                    protected void _onNext(BaseRespose respose) {
                        mActivity.loginThirdSuccess(respose);
                    }


                    @Override
                    protected void _onError(String errorMsg) {
                        // Only an exact match on "请绑定手机号" sends the user to toBindPhone; every
                        // other error calls loginThirdFail. The error text is toasted in both
                        // cases.
                        if (errorMsg.equals("请绑定手机号")) {
                            mActivity.toBindPhone();
                        } else {
                            mActivity.loginThirdFail();
                        }
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }

    public void sendDeviceInfo() {
        final String token = UserUtils.getToken();
        // Without a non-empty token there is no session to report, so the method returns before
        // any device data is read.
        if (null==token||"".equals(token)){
            return;
        }
        String version = SystemUtils.getAppVersionCode(mActivity);
        String model = SystemUtils.getSystemModel();
        String systemVersion = SystemUtils.getSystemVersion();
        // Reads the device data from the activity context, and all of it is sent as plain strings
        // together with the fixed type "android".
        String imei = SystemUtils.getIMEI(mActivity);
        String type = "android";
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).
                deviceinfo(token,version,model,systemVersion,imei,type),
                new SuperSubscriber<BaseRespose>(mActivity, false) {
                    @Override
                    protected void _onNext(BaseRespose baseRespose) {

                    }

                    @Override
                    protected void _onError(String errorMsg) {
                        // Local user data is cleared only for this exact message; other failures
                        // are ignored without any feedback.
                        if ("未登录或其他设备登录".equals(errorMsg)) {
                            UserUtils.cleanUserData();
                        }
                    }
                });
    }
}
