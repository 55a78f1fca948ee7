/*
 * Presenter for the commodity selection list. It fetches the filter options for a category, then
 * fetches pages of goods that match the chosen filters, and reports results back to the activity
 * it was built with. Both requests first pass the base class's network check and are registered
 * through addSubscription. Pages build up in mList, and a page-1 load resets it, so page 1 must be
 * loaded before later pages for the list to be consistent.
 */
package com.zenmelia.taojianmall.aahome.goods.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aahome.goods.CommoditySelectionListActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.obj.GoodsDetailedObj;
import com.alretia.taojianmall.entity.ChanpinShaixuan;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImplCommoditySelectionListActivity extends BaseImplpresent {
    private CommoditySelectionListActivity mActivity;
    /**
     * Holds the goods from every page loaded so far. The same list object is handed to the
     * activity after each successful page.
     */
    private List<GoodsDetailedObj> mList = new ArrayList<>();
    @Inject
    public ImplCommoditySelectionListActivity(CommoditySelectionListActivity activity){
        mActivity = activity;
    }

    /**
     * Fetches filter options for category_id using the base-class token. The whole response, not
     * just its data, goes to getSxDataSuccess. If checkeNect fails, nothing is sent and no
     * callback runs.
     */
    public void getSxData(String category_id){
        if (!checkeNect()){
            return;
        }
        addSubscription(ServerApi.getInstance().getSxData(token,category_id),new SuperSubscriber<BaseRespose<ChanpinShaixuan>>(mActivity, true) {
            @Override
            protected void _onNext(BaseRespose<ChanpinShaixuan> optionBeanBaseRespose) {
                mActivity.getSxDataSuccess(optionBeanBaseRespose);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);

            }
        });
    }
    /**
     * Requests one page of ten goods. Every filter argument goes to the server unchanged, and page
     * is converted to a string.
     */
    public void getcommodityData(String category_id, String depreciation,String keyword, String minPrice,
                                 String maxPrice, String color, String size, String materials, String styles, String brands, String shipfrom, String sort, final int page){
        if (!checkeNect()){
            return;
        }
        addSubscription(ServerApi.getInstance().getcommodityData(token, category_id,depreciation,keyword, minPrice,
                maxPrice, color, size, materials, styles, brands, shipfrom, sort, page+"", "10"),new SuperSubscriber<BaseRespose<List<GoodsDetailedObj>>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<List<GoodsDetailedObj>> goodsDetailedObjBaseRespose) {
                List<GoodsDetailedObj> tempList= goodsDetailedObjBaseRespose.getData();
                // Page 1 replaces the list, so a refresh drops older pages, while later pages
                // append. Example: page 1 returns 10 items and page 2 returns 4, which gives 14
                // items and marks the end because 4 is below the page size.
                if(page == 1){
                    mList.clear();
                    mList.addAll(tempList);
                    // A short page means the server has nothing more, so load-more is ended. A
                    // full page of exactly 10 leaves load-more open, and the next request may
                    // return an empty page.
                    if (tempList.size()< 10){
                        mActivity.loadMoreCoplete();
                    }
                    mActivity.finishRefresh();
                }else {
                    mList.addAll(tempList);
                    if (tempList.size()< 10){
                        mActivity.loadMoreCoplete();
                    }
                    mActivity.finishLoadMore();
                }
                // Runs after either branch, so on each successful page the activity gets the
                // merged list once its refresh or load-more indicator has been closed.
                mActivity.getcommodityDataSuccess(mList);

            }
            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
                // Only a failed first page is reported as a load failure. A failed later page shows
                // the toast and ends the load-more indicator.
                if (page == 1){
                    mActivity.loadFaile();
                    mActivity.finishRefresh();
                }else {
                    mActivity.finishLoadMore();
                }
            }
        });
    }
}
