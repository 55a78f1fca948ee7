/*
 * Fetches one after-sale record by id for a SaleAfterSaleDetailsActivity. A successful response is
 * passed to the activity's updataView, and a failure is shown as a toast.
 */
package com.zenmelia.taojianmall.aashop.gshouhou.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.aashop.gshouhou.uiactivity.SaleAfterSaleDetailsActivity;
import com.zenmelia.taojianmall.api.server.NewServerApi;
import com.zenmelia.taojianmall.bean.AfterSaleDetailBean;
import com.zenmelia.taojianmall.util.UserUtils;

import javax.inject.Inject;

public class ImplSaleAfterSaleDetailsActivity extends BaseImplpresent {

    private SaleAfterSaleDetailsActivity mActivity;
    @Inject
    public ImplSaleAfterSaleDetailsActivity(SaleAfterSaleDetailsActivity activity){
        this.mActivity = activity;
    }

    /**
     * The id is sent unchanged alongside the user's token. When checkeNect() is false the method
     * returns and no request is made.
     */
    public void getDetail(String id){
        if (!checkeNect()) {
            return;
        }

        addSubscription(NewServerApi.
                        getShopInstance().
                getSaleServiceDetail(
                UserUtils.getToken(), id),
                new SuperSubscriber<BaseRespose<AfterSaleDetailBean>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<AfterSaleDetailBean> respose) {

                  // Passes the response data through without checks, so updataView receives
                  // exactly what the server returned.
                  mActivity.updataView(respose.getData());
            }

            @Override
            protected void _onError(String message) {
                // On failure only a toast is shown, and the activity's view is not changed.
                ToastUtils.showShort(message);
            }
        });
    }

}
