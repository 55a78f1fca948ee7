/*
 * Loads the goods in a store category in pages of 10 and pushes them to the list activity. Each
 * response either replaces mData on page 1 or appends to it on later pages, then hands the
 * activity the whole accumulated list. The activity finishes the matching refresh or load-more,
 * and a page with fewer than 10 items tells it there is nothing more to load.
 */
package com.zenmelia.taojianmall.aahome.dianpu.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenmelia.taojianmall.aahome.dianpu.activity.GoodsListFromDianPuActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.obj.GoodsDetailedObj;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 商品列表
 */
public class ImplGoodsListFromDianPuActivity extends BaseImplpresent {

    private GoodsListFromDianPuActivity mActivity;
    /**
     * Holds every page loaded since the last page-1 response; the activity is always given this
     * full list.
     */
    private List<GoodsDetailedObj> mData = new ArrayList<>();

    @Inject
    public ImplGoodsListFromDianPuActivity(GoodsListFromDianPuActivity activity) {
        mActivity = activity;
    }

    public void toDianpuFemleiGoodsList(String cataId, String subcatId, String sort, String priceMin, String
            priceMax, final int page) {
        // The request is only sent when checkeNect() returns true; otherwise no callback reaches
        // the activity.
        if (checkeNect()) {
            addSubscription(ServerApi.getInstance().toDianpuFemleiGoodsList(UserUtils.getToken(), cataId, subcatId,
                    sort, priceMin, priceMax, page + "", "10"), new SuperSubscriber<BaseRespose<List<GoodsDetailedObj>>>
                    (mActivity, false) {
                @Override
                protected void _onNext(BaseRespose<List<GoodsDetailedObj>> listBaseRespose) {
                    List<GoodsDetailedObj> data = listBaseRespose.getData();
                    if (page == 1) {
                        mData.clear();
                        mData.addAll(data);
                        // A short page marks the end. For example, page 1 with 7 items stops
                        // load-more at once, while 10 items leaves it enabled.
                        if (data.size() < 10) {
                            mActivity.loadMoreCoplete();
                        }
                        mActivity.finishRefresh();
                    } else {
                        // Later pages are appended, so after page 2 with 10 items and page 3 with
                        // 4, mData holds 14 items if page 1 held 10.
                        mData.addAll(data);
                        if (data.size() < 10) {
                            mActivity.loadMoreCoplete();
                        }
                        mActivity.finishLoadMore();
                    }
                    mActivity.upDataView(mData);
                }

                @Override
                protected void _onError(String message) {
                    // On failure every loading state is closed, and load-more is turned off as
                    // well.
                    mActivity.loadMoreCoplete();
                    mActivity.finishRefresh();
                    mActivity.finishLoadMore();
                }
            });
        }
    }
}
