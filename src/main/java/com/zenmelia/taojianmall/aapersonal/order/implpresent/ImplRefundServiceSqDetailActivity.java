/*
 * Presenter for the after-sale application screen. It joins uploaded image addresses into one
 * comma-separated string for the activity, submits an after-sale request or a dispute, and loads
 * the user's shipping addresses. Each request runs only when checkeNect() returns true. It is sent
 * through the ServerApiService from ServerApi.getInstance(100) with the token from UserUtils, and
 * is registered with addSubscription. Results go back to the held activity through
 * addSaleComplete, imageUpLoadComplete or updataViwe.
 */
package com.zenmelia.taojianmall.aapersonal.order.implpresent;

import android.util.Log;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.order.activity.RefundServiceSqDetailActivity;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.obj.ShippingAddressListObj;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImplRefundServiceSqDetailActivity extends BaseImplpresent {
    /**
     * Receives every callback from this presenter. It is set once, in the injected constructor.
     */
    private RefundServiceSqDetailActivity mActivity;

    @Inject
    public ImplRefundServiceSqDetailActivity(RefundServiceSqDetailActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void imageUpLoadComplete(List<String> lists) {
        // The base class handles the upload first; this override then builds the single string the
        // activity expects.
        super.imageUpLoadComplete(lists);
        String images = "";
        // A null or empty list leaves images as "", and the activity is still notified with that
        // empty string.
        if (lists != null && lists.size() > 0) {
            for (int i = 0; i < lists.size(); i++) {
                // Only the last element gets no trailing comma, so ["a","b","c"] becomes "a,b,c"
                // and ["a"] stays "a".
                if (i != lists.size() - 1) {
                    images = images + lists.get(i) + ",";
                } else {
                    images = images + lists.get(i);
                }
            }
        }
        mActivity.imageUpLoadComplete(images);
    }

    /**
     * The strings are passed to potAddSale in the order shown, after the token. On failure the
     * server message is dropped and only a fixed toast is shown.
     */
    public void addSale(String order_no, String type, String reason, String description, String images, String num, String orderId) {
        if (checkeNect()) {
            addSubscription(
                    ((ServerApiService) ServerApi.getInstance(100).getApiService())
                            .potAddSale(UserUtils.getToken(), order_no, type, reason, description, images, num, orderId),
                    new SuperSubscriber<BaseRespose>(mActivity, false) {
                        @Override
                        protected void _onNext(BaseRespose baseRespose) {
                            ToastUtils.showShort("申请提交成功");
                            mActivity.addSaleComplete();
                        }

                        @Override
                        protected void _onError(String message) {
                            ToastUtils.showShort("申请提交失败，请重新尝试");

                        }
                    });
        }
    }

    /**
     * A dispute that succeeds reports back through the same addSaleComplete callback as a normal
     * after-sale request.
     */
    public void addDispute(String afterSaleId, String order_no, String type, String reason, String description, String images) {
        if (checkeNect()) {
            addSubscription(
                    ((ServerApiService) ServerApi.getInstance(100).getApiService())
                            .addDispute(UserUtils.getToken(), afterSaleId, order_no, type, reason, description, images),
                    new SuperSubscriber<BaseRespose>(mActivity, false) {
                        @Override
                        protected void _onNext(BaseRespose baseRespose) {
                            ToastUtils.showShort("纠纷申请提交成功");
                            mActivity.addSaleComplete();
                        }

                        @Override
                        protected void _onError(String message) {
                            ToastUtils.showShort("申请提交失败，请重新尝试");

                        }
                    });
        }
    }

    public void getMyAddress() {
        if (checkeNect()) {
            addSubscription(
                    ((ServerApiService) ServerApi.getInstance(100).getApiService())
                            .getNyAddress(UserUtils.getToken(), "1", "20"),
                    new SuperSubscriber<BaseRespose<ArrayList<ShippingAddressListObj>>>(mActivity, false) {
                        @Override
                        protected void _onNext(BaseRespose<ArrayList<ShippingAddressListObj>> arrayListBaseRespose) {
                            Log.e("mmmmm", "_onNext: ___________" + arrayListBaseRespose.getData().size());
                            mActivity.updataViwe(arrayListBaseRespose.getData());
                        }

                        @Override
                        protected void _onError(String message) {
                            // Unlike the submit calls, this shows the server's own error message.
                            ToastUtils.showShort(message);
                        }
                    });
        }
    }
}
