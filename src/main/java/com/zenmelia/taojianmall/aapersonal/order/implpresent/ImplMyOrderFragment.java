/*
 * Presenter for an order list fragment. getOrderIndex loads one page of orders filtered by state
 * and gives the list to the fragment's updataListView. It uses the fragment's context for the
 * subscriber.
 */
package com.zenmelia.taojianmall.aapersonal.order.implpresent;

import android.util.Log;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenmelia.taojianmall.aapersonal.order.fragment.MyOrderFragment;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.alretia.taojianmall.entity.OrderIndex;

import java.util.List;

import javax.inject.Inject;

public class ImplMyOrderFragment extends BaseImplpresent {
    private MyOrderFragment mMyOrderFragment;

    @Inject
    public ImplMyOrderFragment(MyOrderFragment mMyOrderFragment) {
        this.mMyOrderFragment = mMyOrderFragment;
    }





    /**
     * page and state are sent as strings, and the page size is fixed at ten; for example page 2
     * and state 1 send "2", "1" and "10". isShow goes to the subscriber, and isTurningPage is
     * passed back to the fragment unchanged.
     */
    public void getOrderIndex(int page, int state, boolean isShow, boolean isTurningPage) {
        if (!checkeNect()) {
            return;
        }
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).getMyOrder(getToken(), page + "", state + "", "10"), new SuperSubscriber<BaseRespose<List<OrderIndex>>>(mMyOrderFragment.getContext(), isShow) {
            @Override
            protected void _onNext(BaseRespose<List<OrderIndex>> test) {
                Log.e("dddd", "_onNext: ______" + test.getData());
                mMyOrderFragment.updataListView(test.getData(), isTurningPage);
            }

            @Override
            protected void _onError(String msg) {
            }
        });
    }
}
