/*
 * Fetches a store's promotion entries in a single unpaged request and hands the full list to the
 * fragment. The fragment's refresh is ended whether the call succeeds or fails.
 */
package com.zenmelia.taojianmall.aahome.dianpu.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopDiscountFragment;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.shop.bean.PromIndexBean;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImplShopDiscountFragment extends BaseImplpresent {
    private ShopDiscountFragment mFragment;
    /**
     * Each success clears and refills it, so after a success it matches the latest reply exactly.
     */
    private List<PromIndexBean> mData = new ArrayList<>();

    @Inject
    public ImplShopDiscountFragment(ShopDiscountFragment fragment) {
        this.mFragment = fragment;
    }

    public void promIndex(String store_id) {
        // The request is sent only when checkeNect() returns true. Otherwise nothing runs, not
        // even finishRefresh.
        if (checkeNect()) {
            addSubscription(ServerApi.getInstance().promIndex(UserUtils.getToken(),  store_id), new SuperSubscriber<BaseRespose<List<PromIndexBean>>>(mFragment.getContext(), false) {
                @Override
                protected void _onNext(final BaseRespose<List<PromIndexBean>> respose) {
                    List<PromIndexBean> data = respose.getData();
                    mData.clear();
                    mData.addAll(data);
                    mFragment.initData(mData);
                    mFragment.finishRefresh();
                }

                @Override
                protected void _onError(String message) {
                    // A failure only ends the refresh. mData and the list already shown are left
                    // as they were.
                    mFragment.finishRefresh();

                }
            });
        }
    }
}
