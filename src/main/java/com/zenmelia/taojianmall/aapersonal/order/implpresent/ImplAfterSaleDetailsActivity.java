/*
 * Presenter for the after-sale detail screen. getDetail checks the network, then requests one
 * service record by id using the stored token. It passes the returned data to the activity's
 * updataView, while errors only show a toast. The activity comes in through the injected
 * constructor and is held for the presenter's lifetime.
 */
package com.zenmelia.taojianmall.aapersonal.order.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.order.activity.AfterSaleDetailsActivity;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.AfterSaleDetailBean;
import com.zenmelia.taojianmall.util.UserUtils;

import javax.inject.Inject;

public class ImplAfterSaleDetailsActivity extends BaseImplpresent {
    private AfterSaleDetailsActivity mActivity;

    @Inject
    public ImplAfterSaleDetailsActivity(AfterSaleDetailsActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Empty; it makes no request.
     */
    public void cancleService(){

    }
    public void getDetail(String serviceId){
        if (!checkeNect()) {
            return;
        }
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).
                getServiceDetail(UserUtils.getToken(), serviceId),
                new SuperSubscriber<BaseRespose<AfterSaleDetailBean>>(mActivity, false) {
                    @Override
                    protected void _onNext(BaseRespose<AfterSaleDetailBean> baseRespose) {
                        mActivity.updataView(baseRespose.getData());
                    }

                    @Override
                    protected void _onError(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
