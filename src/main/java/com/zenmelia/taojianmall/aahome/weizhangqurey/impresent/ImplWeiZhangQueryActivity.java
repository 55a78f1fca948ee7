/*
 * Presenter for the violation query screen. Each public method asks the server for one piece of
 * data and hands the result to the held WeiZhangQueryActivity through one of its update methods. A
 * request is made only when checkeNect() returns true; otherwise the call does nothing and the
 * activity gets no callback. Requests are registered through addSubscription, and any error is
 * shown as a short toast instead of reaching the activity.
 */
package com.zenmelia.taojianmall.aahome.weizhangqurey.impresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aahome.weizhangqurey.activity.WeiZhangQueryActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.ADBean;
import com.zenmelia.taojianmall.bean.KeChaBean;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.List;

import javax.inject.Inject;

public class ImplWeiZhangQueryActivity extends BaseImplpresent {
    /**
     * The screen that receives every result; it is injected through the constructor and kept for
     * the presenter's lifetime.
     */
    private WeiZhangQueryActivity mActivity;

    @Inject
    public ImplWeiZhangQueryActivity(WeiZhangQueryActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Loads this screen's advertisements. The two fixed arguments to adv select the list, and the
     * returned list goes unchanged to updataAds.
     */
    public void getAdList() {
        if (checkeNect()) {
            addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).adv("5", "39"), new SuperSubscriber<BaseRespose<List<ADBean>>>(mActivity, false) {
                @Override
                protected void _onNext(BaseRespose<List<ADBean>> inco) {
                    mActivity.updataAds(inco.getData());
                }

                @Override
                protected void _onError(String msg) {
                    ToastUtils.showShort(msg);
                }
            });
        }
    }

    /**
     * Sends the user's token with the given engine number, then passes only now_count from the
     * response data to upDataKeChaNum.
     */
    public void getKeChaNum(String engineno) {
        if (checkeNect()) {
            addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).getKeChaNum(UserUtils.getToken(), engineno), new SuperSubscriber<BaseRespose<KeChaBean>>(mActivity, false) {
                @Override
                protected void _onNext(BaseRespose<KeChaBean> inco) {
                    mActivity.upDataKeChaNum(inco.getData().getNow_count());
                }

                @Override
                protected void _onError(String msg) {
                    ToastUtils.showShort(msg);
                }
            });
        }
    }

    /**
     * The response body is ignored: any successful response just triggers toAnySuccess, which is
     * why the subscriber uses the raw BaseRespose type.
     */
    public void toAnaylusisNum(String engineno) {
        if (checkeNect()) {
            addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).toAnaylusisNum(UserUtils.getToken(), engineno), new SuperSubscriber<BaseRespose>(mActivity, false) {
                @Override
                protected void _onNext(BaseRespose inco) {
                    mActivity.toAnySuccess();
                }

                @Override
                protected void _onError(String msg) {
                    ToastUtils.showShort(msg);
                }
            });
        }
    }
}
