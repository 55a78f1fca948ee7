/*
 * Loads a store's goods in pages of 10 for the all-goods fragment and keeps a running list.
 * getStoreGoods passes the store id, the page and the filter and sort arguments to the store-goods
 * endpoint. On success it replaces mData for page 1 or appends for later pages, then hands the
 * fragment the full list. A page shorter than 10 makes the fragment stop load-more.
 */
package com.zenmelia.taojianmall.aahome.dianpu.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopAllGoodsFragment;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.shop.bean.StoreGoodsBean;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 全部商品
 */
public class ImplShopAllGoodsFragment extends BaseImplpresent {

    private ShopAllGoodsFragment mFragment;
    /**
     * The accumulated goods across pages; page 1 clears it first, and the fragment always receives
     * this same list object.
     */
    private List<StoreGoodsBean> mData = new ArrayList<>();

    @Inject
    public ImplShopAllGoodsFragment(ShopAllGoodsFragment fragment) {
        mFragment = fragment;
    }


    public void getStoreGoods(String storeId, final int page, String cate, String istime, String gc_id, String
            subcat_id, String b_id, String keyword, String area_id, String key, String order, String type, String isD) {
        // The service from this ServerApi instance is cast to ServerApiService to reach
        // storeGoods; the fragment's context is used for the subscriber.
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).storeGoods(UserUtils
                .getToken(), storeId, page + "", "10", cate, istime, gc_id, subcat_id, b_id, keyword, area_id, key, order, type, isD), new
                SuperSubscriber<BaseRespose<List<StoreGoodsBean>>>(mFragment.getContext(), false) {
                    @Override
                    protected void _onNext(BaseRespose<List<StoreGoodsBean>> listBaseRespose) {
                        List<StoreGoodsBean> data = listBaseRespose.getData();
                        if (page == 1) {
                            mData.clear();
                            mData.addAll(data);
                            // For example, page 1 returning 3 goods fills mData with 3 items,
                            // stops load-more and ends the refresh.
                            if (data.size() < 10) {
                                mFragment.loadMoreCoplete();
                            }
                            mFragment.finishRefresh();
                        } else {
                            // Later pages append, so pages 1 and 2 with 10 and 6 goods give 16
                            // items, and the short second page ends paging.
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
                        // Errors close both the refresh and load-more indicators and block further
                        // paging until the fragment resets it.
                        mFragment.finishRefresh();
                        mFragment.finishLoadMore();
                        mFragment.loadMoreCoplete();
                    }
                });
    }
}
