/*
 * Presenter for the violation result screen, holding the WeiZhangResultActivity it reports to. Its
 * single request loads that screen's advertisements and passes the list to updataAds. The request
 * runs only when checkeNect() returns true, and any error message is shown as a short toast.
 */
package com.zenmelia.taojianmall.aahome.weizhangqurey.impresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aahome.weizhangqurey.activity.WeiZhangResultActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.ADBean;

import java.util.List;

import javax.inject.Inject;

public class ImplWeiZhangResultActivity extends BaseImplpresent {
    private WeiZhangResultActivity mActivity;

    @Inject
    public ImplWeiZhangResultActivity(WeiZhangResultActivity mActivity) {
        this.mActivity = mActivity;
    }

    public void getAdList() {
        if (checkeNect()) {
            // Differs from the query screen's ad request only in the second fixed argument to adv.
            addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).adv("5", "40"), new SuperSubscriber<BaseRespose<List<ADBean>>>(mActivity, false) {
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
}
