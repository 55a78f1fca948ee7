/*
 * Presenter for the order-amount screen that sends a new price for one bill and reports success to
 * ModifyOrderAmountActivity. It calls checkeNect before subscribing and shows a toast for server
 * errors.
 */
package com.zenmelia.taojianmall.aashop.corder.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.aashop.corder.uiactivity.ModifyOrderAmountActivity;
import com.zenmelia.taojianmall.api.server.NewServerApi;

import javax.inject.Inject;

public class ImplModifyOrderAmountActivity extends BaseImplpresent {

    private ModifyOrderAmountActivity mActivity;

    @Inject
    public ImplModifyOrderAmountActivity(ModifyOrderAmountActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Sends the bill id and the new price as given, with no local parsing or range check.
     */
    public void toChangeOrderPrice(String bill_id , String bill_price) {
        if (!checkeNect()) {
            return;
        }
        // Uses the token inherited from BaseImplpresent, not UserUtils.getToken() as the order
        // list presenter does. The response body is ignored and only success is reported.
        addSubscription(NewServerApi.getShopInstance().toChangeOrderPrice(token,bill_id,bill_price), new SuperSubscriber<BaseRespose>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose respose) {
                mActivity.toChangeOrderPriceSuccess();
            }
            // On failure there is only a toast; the activity is not notified.
            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }
}
