/*
 * Presenter for the splash screen that loads the splash picture, caches it locally, and uploads
 * device details for a logged-in user. getSplashPic stores each successful response in GreedaoUtil
 * under a fixed key, and getDataFromLocal reads that same key back, so a previously fetched
 * picture can be shown without a network result. sendDeviceInfo clears the stored user data when
 * the server reports that the session is no longer valid.
 */
package com.zenmelia.taojianmall.app.home.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.cache.GreedaoUtil;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.app.home.activity.SplashActivity;
import com.zenmelia.taojianmall.obj.SplashPictureObj;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.utils.SystemUtils;

import javax.inject.Inject;

public class ImplSplashActivity extends BaseImplpresent {
    private SplashActivity mActivity;

    @Inject
    public ImplSplashActivity(SplashActivity splashActivity) {
        this.mActivity = splashActivity;
    }

    /**
     * Shared by getSplashPic, which writes, and getDataFromLocal, which reads; both must use the
     * identical key string.
     */
    private GreedaoUtil greedaoUtil = new GreedaoUtil();

    /**
     * 获取闪屏图
     */
    public void getSplashPic() {
        // When offline it returns silently, leaving whatever getDataFromLocal has already shown.
        if (!NetUtil.isNetConnected(mActivity)) return;
        addSubscription(ServerApi.getInstance().getSplashPic(), new SuperSubscriber<BaseRespose<SplashPictureObj>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<SplashPictureObj> respose) {
                // The whole response is cached before the activity is notified; errors are
                // ignored, so a failed fetch keeps the earlier cached picture.
                greedaoUtil.insertToGreedao(respose, "splashactivity_/home.php/api/ads/start");
                mActivity.getpicSuccess(respose.getData());

            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * 上传设备信息
     */
    public void sendDeviceInfo() {
        String token = UserUtils.getToken();
        // Both a null and an empty token skip the upload.
        if (token == null || "".equals(token)) {
            return;
        }
        String versionname = SystemUtils.getAppVersionCode(mActivity);
        String devicename = SystemUtils.getSystemModel();
        String systemversion = SystemUtils.getSystemVersion();
        String imei = SystemUtils.getIMEI(mActivity);
        String plantform = "android";
        // Calls the service interface directly on the API instance obtained with argument 100
        // rather than the default instance.
        ServerApiService apiService = (ServerApiService) ServerApi.getInstance(100).getApiService();
        addSubscription(apiService.deviceinfo(token, versionname, devicename, systemversion, imei, plantform),
                new SuperSubscriber<BaseRespose>(mActivity, false) {
                    @Override
                    protected void _onNext(BaseRespose respose) {

                    }

                    @Override
                    protected void _onError(String message) {
                        // Only this exact server message (not logged in, or logged in on another
                        // device) clears the locally stored user; all other errors are dropped.
                        if("未登录或其他设备登录".equals(message)){
                            UserUtils.cleanUserData();
                        }
                    }
                });
    }


    @Override
    public void getDataFromLocal() {
        super.getDataFromLocal();
        // A cache hit shows the stored picture immediately; a miss sends the activity to
        // getPicFirst instead.
        BaseRespose obj = greedaoUtil.getGreedaoDataBean("splashactivity_/home.php/api/ads/start", SplashPictureObj.class);
        if (obj != null) {
            mActivity.getpicSuccess((SplashPictureObj) obj.getData());
        } else {
            mActivity.getPicFirst();
        }
    }
}
