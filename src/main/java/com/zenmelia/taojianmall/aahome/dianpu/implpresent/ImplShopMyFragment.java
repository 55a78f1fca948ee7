/*
 * Builds a store home page as one mixed list of items and lets the fragment claim coupons. A
 * page-1 response lays out coupons, the store index object itself, index ads and the first goods;
 * later pages append only more goods. The list is kept between calls and sent in full to
 * initAllData each time, so page 1 must come first. Coupon claims are separate and do not touch
 * the list.
 */
package com.zenmelia.taojianmall.aahome.dianpu.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopMyHomeFragment;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.BaseItem;
import com.zenmelia.taojianmall.shop.bean.StoreIndexBean;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImplShopMyFragment extends BaseImplpresent {
    private ShopMyHomeFragment mFragment;
    /**
     * Holds mixed item types, so every element added below must be a BaseItem, including
     * StoreIndexBean itself.
     */
    private List<BaseItem> baseItemList = new ArrayList<>();


    @Inject
    public ImplShopMyFragment(ShopMyHomeFragment fragment) {
        mFragment = fragment;
    }

    public void getStoreIndex(String store_id, final int page) {
        // The last argument is sent as null, and the page size is fixed at "10".
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).storeIndex(UserUtils.getToken(), store_id, page + "", "10",null), new SuperSubscriber<BaseRespose<StoreIndexBean>>(mFragment.getContext(), false) {
            @Override
            protected void _onNext(final BaseRespose<StoreIndexBean> respose) {
                StoreIndexBean data = respose.getData();

                if (page == 1) {
                    List<StoreIndexBean.CouponBean> coupon = data.getCoupon();
                    List<StoreIndexBean.IndexAdsBean> index_ads = data.getIndex_ads();
                    List<StoreIndexBean.StoreGoodsBean> store_goods = data.getStore_goods();
                    // The order of the adds fixes positions. With 2 coupons, 3 ads and 10 goods,
                    // the list holds coupons at 0-1, the index object at 2, ads at 3-5 and goods
                    // at 6-15.
                    baseItemList.clear();
                    baseItemList.addAll(coupon);
                    baseItemList.add(data);
                    baseItemList.addAll(index_ads);
                    baseItemList.addAll(store_goods);
                    mFragment.initAllData(baseItemList);
                    // Only the goods count decides whether this is the last page; coupons and ads
                    // are not counted.
                    if (store_goods.size() < 10) {
                        mFragment.loadMoreCoplete();
                    }
                } else {
                    List<StoreIndexBean.StoreGoodsBean> store_goods = data.getStore_goods();
                    baseItemList.addAll(store_goods);
                    mFragment.initAllData(baseItemList);
                    if (store_goods.size() < 10) {
                        mFragment.loadMoreCoplete();
                    }
                }
                if (page == 1) {
                    mFragment.finishRefresh();
                } else {
                    mFragment.finishLoadMore();
                }
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
                // On failure initAllData gets null rather than the kept list. The finish call then
                // matches the page that failed.
                mFragment.initAllData(null);
                if (page == 1) {
                    mFragment.finishRefresh();
                } else {
                    mFragment.finishLoadMore();
                }
            }
        });
    }

    public void couponGet(String coupon_id) {
        // Claims a coupon. On success the fragment's getCouponSuccess runs before the fixed
        // success toast; on failure the server message is shown.
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).couponGet(UserUtils.getToken(), coupon_id), new SuperSubscriber<BaseRespose>(mFragment.getContext(), false) {
            @Override
            protected void _onNext(final BaseRespose respose) {
                mFragment.getCouponSuccess();
                ToastUtils.showShort("领取成功");

            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }
}
