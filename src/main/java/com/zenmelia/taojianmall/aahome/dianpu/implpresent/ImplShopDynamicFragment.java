/*
 * Loads a store's trend entries page by page, 10 per request, and keeps every page received so far
 * in one list. That list goes to the fragment's initData after each response. Page 1 replaces the
 * list and ends a refresh; later pages append and end a load-more.
 */
package com.zenmelia.taojianmall.aahome.dianpu.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopDynamicFragment;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.shop.bean.ShopDiscountBean;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImplShopDynamicFragment extends BaseImplpresent {
    private ShopDynamicFragment mFragment;
    /**
     * Shared between calls. Only a page-1 response clears it, so later pages build on whatever
     * earlier responses left.
     */
    private List<ShopDiscountBean> mData = new ArrayList<>();

    @Inject
    public ImplShopDynamicFragment(ShopDynamicFragment fragment) {
        this.mFragment = fragment;
    }

    public void getStoreTrends(String store_id, final int page) {
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).storeTrends(UserUtils.getToken(), store_id, page + "", "10"), new SuperSubscriber<BaseRespose<List<ShopDiscountBean>>>(mFragment.getContext(), false) {
            @Override
            protected void _onNext(final BaseRespose<List<ShopDiscountBean>> respose) {
                List<ShopDiscountBean> data = respose.getData();
                if (page == 1) {
                    mData.clear();
                    mData.addAll(data);
                    // Short-page check. For example, page 1 returning 3 entries calls
                    // loadMoreCoplete, then finishRefresh, and initData receives those 3.
                    if (data.size() < 10) {
                        mFragment.loadMoreCoplete();
                    }
                    mFragment.finishRefresh();
                } else {
                    mData.addAll(data);
                    if (data.size() < 10) {
                        mFragment.loadMoreCoplete();
                    }
                    mFragment.finishLoadMore();
                }
                mFragment.initData(mData);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
                mFragment.finishLoadMore();
                mFragment.finishRefresh();
            }
        });
    }
}
