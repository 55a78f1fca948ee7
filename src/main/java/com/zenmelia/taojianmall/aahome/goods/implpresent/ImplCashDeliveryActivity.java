/*
 * Presenter for CashDeliveryActivity. It loads paged recommended goods for an order, looks up the
 * seller's phone to call, and fetches order details for the header. Requests are registered
 * through addSubscription, and the results go back to mActivity's callbacks. getRecomentData and
 * getHeader return early when checkeNect fails, while getOrderDetail sends its request without
 * that check. Recommendations accumulate in mData across pages.
 */
package com.zenmelia.taojianmall.aahome.goods.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.obj.GoodsDetailedObj;
import com.zenmelia.taojianmall.obj.OrderDetailObj;
import com.zenmelia.taojianmall.ui.actvity.CashDeliveryActivity;
import com.zenmelia.taojianmall.util.UserUtils;
import com.alretia.taojianmall.entity.OneEMConversation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImplCashDeliveryActivity extends BaseImplpresent {
    private CashDeliveryActivity mActivity;
    /**
     * Holds every page loaded so far. Page 1 replaces its contents, later pages append, and the
     * same list is handed to updataRcv each time.
     */
    private List<GoodsDetailedObj> mData = new ArrayList<>();

    @Inject
    public ImplCashDeliveryActivity(CashDeliveryActivity activity) {
        this.mActivity = activity;
    }

    public void getRecomentData(final String orderid,final int page) {
        if(checkeNect()){
            // The page number goes as a string and the page size is fixed at "10". This matches
            // the short-page check below.
            addSubscription(ServerApi.getInstance().orderRecommendGoods(UserUtils.getToken(), orderid, page + "", "10"), new SuperSubscriber<BaseRespose<List<GoodsDetailedObj>>>(mActivity, false) {
                @Override
                protected void _onNext(BaseRespose<List<GoodsDetailedObj>> baseRespose) {
                    List<GoodsDetailedObj> data = baseRespose.getData();
                    if (page == 1) {
                        mData.clear();
                        mData.addAll(data);
                        // A page with fewer than 10 items is treated as the last. For example,
                        // page 3 returning 4 items marks loading complete, while a final page of
                        // exactly 10 leaves load-more open.
                        if (data.size() < 10)
                            mActivity.loadMoreCoplete();
                        mActivity.finishRefresh();
                    } else {
                        mData.addAll(data);
                        if (data.size() < 10)
                            mActivity.loadMoreCoplete();
                        mActivity.finishLoadMore();
                    }
                    mActivity.updataRcv(mData);
                }

                @Override
                protected void _onError(String message) {
                    // Any failure ends both the refresh and load-more indicators and also marks
                    // load-more complete.
                    mActivity.finishRefresh();
                    mActivity.finishLoadMore();
                    mActivity.loadMoreCoplete();
                }
            });
        }

    }

    public void getHeader(String orderId) {
        if (!checkeNect())
            return;
        // Uses the inherited token field, unlike the other two requests, which call
        // UserUtils.getToken().
        addSubscription(ServerApi.getInstance().getHeader(token, orderId), new SuperSubscriber<BaseRespose<List<OneEMConversation>>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<List<OneEMConversation>> baseRespose) {
                List<OneEMConversation> data = baseRespose.getData();
                // An empty list shows a toast and places no call. Otherwise only the first entry's
                // phone number is used.
                if (data.isEmpty()) {
                    ToastUtils.showShort("没有卖家信息！");
                    return;
                }
                data.get(0).getUser_id();
                String phoneMob = data.get(0).getPhone_mob();
                mActivity.callPhone(phoneMob);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    public void getOrderDetail(String orderId) {
        addSubscription(ServerApi.getInstance().getOrderDetail(UserUtils.getToken(), orderId), new SuperSubscriber<BaseRespose<OrderDetailObj>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<OrderDetailObj> t) {
                OrderDetailObj data = t.getData();
                mActivity.updataHead(data);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }
}
