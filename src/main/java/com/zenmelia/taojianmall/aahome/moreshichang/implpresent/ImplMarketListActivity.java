/*
 * Fetches an ad list for MarketListActivity and hands it back to that screen. getAdList checks
 * connectivity with the inherited checkeNect, then registers the request's subscriber through
 * addSubscription. A result goes to updataAds and an error message to a short toast.
 */
package com.zenmelia.taojianmall.aahome.moreshichang.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aahome.moreshichang.MarketListActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.ADBean;

import java.util.List;

import javax.inject.Inject;

public class ImplMarketListActivity extends BaseImplpresent {
    private MarketListActivity mActivity;

    @Inject
    public ImplMarketListActivity(MarketListActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * When checkeNect returns false, nothing is sent and nothing is shown here. The argument is
     * sent as the second parameter of adv, after the fixed "3".
     */
    public void getAdList(String string) {
        if (checkeNect()) {
            ServerApi api = ServerApi.getInstance(100);
            addSubscription(((ServerApiService) api.getApiService()).adv("3", string), new SuperSubscriber<BaseRespose<List<ADBean>>>(mActivity, false) {
                @Override
                protected void _onNext(BaseRespose<List<ADBean>> listBaseRespose) {
                    // The payload is passed on without checking the response status, unlike
                    // ImplMoreShopActivity.
                    mActivity.updataAds(listBaseRespose.getData());
                }

                @Override
                protected void _onError(String msg) {
                    ToastUtils.showShort(msg);
                }
            });
        }
    }
}
