/*
 * Loads a store's product videos in pages of 10 and collects every page into one list, which is
 * passed to upDataView after each success. Page 1 resets the list and ends a refresh; other pages
 * append and end a load-more. A short page calls loadMoreCoplete before either finish call.
 */
package com.zenmelia.taojianmall.aahome.dianpu.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopVideoShoppingFragment;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.shop.bean.GoodsVideoBean;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImplShopVideoShoppingFragment extends BaseImplpresent {
    private ShopVideoShoppingFragment mFragment;
    /**
     * Kept across calls and cleared only when a page-1 response arrives.
     */
    private List<GoodsVideoBean> mData = new ArrayList<>();

    @Inject
    public ImplShopVideoShoppingFragment(ShopVideoShoppingFragment fragment) {
        this.mFragment = fragment;
    }

    /**
     * 获取视频列表
     *
     * @param store_id
     * @param page
     */
    public void getGoodsVideo(String store_id, final int page) {
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).goodsVideo(UserUtils.getToken(), store_id, page + "", "10"), new SuperSubscriber<BaseRespose<List<GoodsVideoBean>>>(mFragment.getContext(), false) {
            @Override
            protected void _onNext(final BaseRespose<List<GoodsVideoBean>> respose) {
                List<GoodsVideoBean> data = respose.getData();
                if (page == 1) {
                    mData.clear();
                    mData.addAll(data);
                    // Example: page 1 with 10 videos leaves load-more open. Page 2 with 6 brings
                    // the list to 16 and calls loadMoreCoplete.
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
                mFragment.upDataView(mData);
            }

            @Override
            protected void _onError(String message) {
                // A failure ends only the action matching the page. It shows no message and keeps
                // the collected videos.
                if (page == 1) {
                    mFragment.finishRefresh();
                } else {
                    mFragment.finishLoadMore();
                }

            }
        });
    }


}
