/*
 * Runs the login screen's network requests for LoginActivity and sends each result back to that
 * activity. Most methods first call checkeNect and stop if it fails. They then build an RxJava
 * request through ServerApi and register it with addSubscription, using a SuperSubscriber bound to
 * the activity. Successful responses go to activity callbacks, and most failures show the server's
 * error text as a toast. getUser and sendDeviceInfo read whatever token UserUtils holds when they
 * are called, so they only carry a session once one has been stored.
 */
package com.zenmelia.taojianmall.aapersonal.login.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.login.LoginActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.obj.User;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.utils.SystemUtils;

import javax.inject.Inject;

public class ImplLoginActivity extends BaseImplpresent {
    /**
     * Receives every result callback and is also the context passed to SuperSubscriber and to the
     * SystemUtils device queries.
     */
    private LoginActivity mActivity;

    /**
     * Dagger builds this through ImplLoginActivity_Factory, which passes in the activity from its
     * provider.
     */
    @Inject
    public ImplLoginActivity(LoginActivity mActivity) {
        this.mActivity = mActivity;
    }


    /**
     * Sends phone, code and wxopenid to loginByCode. If checkeNect fails, it returns without
     * making a request or calling the activity.
     */
    public void toLogin(final String phone, String code, String wxopenid) {
        if (!checkeNect()) {
            return;
        }
        // The cast lets the call reach loginByCode; if getApiService returns another type, this
        // throws ClassCastException before anything is subscribed.
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService())
                .loginByCode(phone, code, wxopenid),
                //rxjava 自定义的订阅者
                new SuperSubscriber<BaseRespose>(mActivity, false) {
                    @Override
                    protected void _onNext(BaseRespose respose) {
                        // Shows "登录成功" ("login succeeded") and passes the whole response on
                        // unchanged; this method never reads the response body.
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
     * Same flow as toLogin, except that the second argument goes to the password-based login call.
     */
    public void toLoginByPwd(String phone, String pwd, String wxopenid) {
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
     * Sends the current UserUtils token and passes only the unwrapped getData payload to the
     * activity.
     */
    public void getUser() {
        if (!checkeNect()) {
            return;
        }
        // The no-argument getInstance is called directly here, without the getApiService cast that
        // the login calls use.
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

    /**
     * On success, the raw response goes to loginThirdSuccess; there is no toast on this path.
     */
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
                        // Branches on an exact text match with the server message "请绑定手机号"
                        // ("please bind phone number"). Any other text, including a slightly
                        // different wording, goes to loginThirdFail. The toast below runs in both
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

    /**
     * Skips checkeNect and instead requires a stored token; a failed request is handled only
     * through _onError.
     */
    public void sendDeviceInfo() {
        final String token = UserUtils.getToken();
        // A null or empty token means nobody is logged in, so no request is sent.
        if (null==token||"".equals(token)){
            return;
        }
        String version = SystemUtils.getAppVersionCode(mActivity);
        String model = SystemUtils.getSystemModel();
        String systemVersion = SystemUtils.getSystemVersion();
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
                        // Clears local user data only for this exact message ("not logged in or
                        // logged in on another device"). Every other error is dropped without a
                        // toast.
                        if ("未登录或其他设备登录".equals(errorMsg)) {
                            UserUtils.cleanUserData();
                        }
                    }
                });
    }
}
