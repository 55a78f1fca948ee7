/*
 * Requests one page of a store's goods with the given filter strings, keeps every page received so
 * far in one list, and passes the whole list to the fragment's upDataView after each success. Page
 * 1 starts the list over and ends a refresh; any other page appends and ends a load-more.
 */
package com.zenmelia.taojianmall.aahome.dianpu.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopAllGoodsFragment1;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.shop.bean.StoreGoodsBean;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImplShopAllGoodsFragment1 extends BaseImplpresent {
    private ShopAllGoodsFragment1 mFragment;
    /**
     * Shared across calls. Only a page-1 response clears it, so page 1 must be asked for before
     * later pages. The error path leaves it unchanged.
     */
    private List<StoreGoodsBean> mData = new ArrayList<>();

    @Inject
    public ImplShopAllGoodsFragment1(ShopAllGoodsFragment1 fragment) {
        this.mFragment = fragment;
    }

    public void getStoreGoods(String store_id, final int page, String price, String gc_id, String brand, String area, String gift, String payment, String prom, String goods_class_format, String store_class_format, String store_nav_format, String csp_elearn) {


        // The page number is sent as a string with a fixed page size of "10", the same count the
        // short-page checks below compare against.
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).storeGoods(UserUtils.getToken(), store_id, page + "", "10", price, gc_id, brand, area, gift, payment, prom, goods_class_format, store_class_format, store_nav_format, csp_elearn), new SuperSubscriber<BaseRespose<List<StoreGoodsBean>>>(mFragment.getContext(), false) {
            @Override
            protected void _onNext(final BaseRespose<List<StoreGoodsBean>> respose) {
                List<StoreGoodsBean> data = respose.getData();

                if (page == 1) {
                    mData.clear();
                    mData.addAll(data);
                    // A page with fewer than the 10 requested items is taken as the last one. For
                    // example, 7 items on page 1 calls loadMoreCoplete before finishRefresh.
                    if (data.size() < 10) {
                        mFragment.loadMoreCoplete();
                    }
                    mFragment.finishRefresh();
                } else {
                    // Example: 10 items are held and page 2 returns 4, so 14 go to upDataView and
                    // loadMoreCoplete is called.
                    mData.addAll(data);
                    if (data.size() < 10) {
                        mFragment.loadMoreCoplete();
                    }
                    mFragment.finishLoadMore();
                }
                mFragment.upDataView(mData);
            }

            @Override
            protected void _onError(String message) {
                mFragment.finishRefresh();
                mFragment.finishLoadMore();
                mFragment.loadMoreCoplete();
            }
        });
    }
}
