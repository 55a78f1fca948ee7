/*
 * Presenter for the shop decoration screen. It loads two pieces of shop data with the stored
 * session token and forwards each payload unchanged to ShopDecorateActivity. Both methods return
 * without a request when checkeNect() is false, and their requests run independently, so the
 * results may arrive in either order.
 */
package com.zenmelia.taojianmall.aashop.ashop.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.aashop.ashop.ShopDecorateGGIndex;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.ShopDecorateActivity;
import com.zenmelia.taojianmall.api.server.NewServerApi;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.List;

import javax.inject.Inject;

public class ImplShopDecorateActivity extends BaseImplpresent {


    /**
     * Set once by the injected constructor and read by both success callbacks.
     */
    private ShopDecorateActivity mActivity;

    @Inject
    public ImplShopDecorateActivity(ShopDecorateActivity mActivity) {
        this.mActivity = mActivity;
    }

    public void getShopBanner() {
        if (!checkeNect()) {
            return;
        }
        addSubscription(NewServerApi.getShopInstance().getShopBanner(UserUtils.getToken()),
                new SuperSubscriber<BaseRespose<List<Object>>>(mActivity, false) {
                    @Override
                    protected void _onNext(BaseRespose<List<Object>> shopDecorateGGIndexBaseRespose) {
                        // The banner data stays an untyped List<Object>, and the activity is left
                        // to interpret its items.
                        mActivity.getShopBannerSuccess(shopDecorateGGIndexBaseRespose.getData());
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    public void getShopGG() {
        if (!checkeNect()) {
            return;
        }
        // getShopGG fetches through the getShopSet endpoint and delivers the ShopDecorateGGIndex
        // to getShopSetSuccess.
        addSubscription(NewServerApi.getShopInstance().getShopSet(UserUtils.getToken()),
                new SuperSubscriber<BaseRespose<ShopDecorateGGIndex>>(mActivity, false) {
                    @Override
                    protected void _onNext(BaseRespose<ShopDecorateGGIndex> shopDecorateGGIndexBaseRespose) {
                        mActivity.getShopSetSuccess(shopDecorateGGIndexBaseRespose.getData());
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }
}
