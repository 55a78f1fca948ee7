/*
 * Presenter for CommoditiesListActivity that loads a paged goods list filtered by category, brand
 * and sort type. Results collect in mList: page 1 replaces it and later pages append. A short page
 * marks the end of the list, and the whole list goes to getcommodityDataSuccess. The method
 * returns early when checkeNect fails.
 */
package com.zenmelia.taojianmall.aahome.goods.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aahome.goods.CommoditiesListActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.obj.GoodsDetailedObj;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImplCommoditiesListActivity extends BaseImplpresent {
    private CommoditiesListActivity mActivity;
    /**
     * Every page loaded so far. The same list object is handed to the activity each time.
     */
    private List<GoodsDetailedObj> mList = new ArrayList<>();

    @Inject
    public ImplCommoditiesListActivity(CommoditiesListActivity activity){
        this.mActivity = activity;
    }

    public void getcommodityData(String categoryID,String brandId, String sortType, final int pagenum) {
        if (!checkeNect())
            return;
        // Arguments are positional. Only category, brand, sort type and page number carry values,
        // the remaining filter slots are sent as empty strings, and the page size is "10".
        addSubscription(ServerApi.getInstance()
                .getcommodityData(token, "", categoryID,"", brandId, sortType, "","","","","","","",pagenum + "", "10"), new SuperSubscriber<BaseRespose<List<GoodsDetailedObj>>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<List<GoodsDetailedObj>> o) {
                List<GoodsDetailedObj> data = o.getData();
                if (pagenum == 1) {
                    mList.clear();
                    mList.addAll(data);
                    // Fewer than 10 items ends paging. For example, 9 items marks load-more
                    // complete, while exactly 10 keeps it open.
                    if (data.size() < 10)
                        mActivity.loadMoreCoplete();
                    mActivity.finishRefresh();
                } else {
                    mList.addAll(data);
                    if (data.size() < 10)
                        mActivity.loadMoreCoplete();
                    mActivity.finishLoadMore();
                }
                mActivity.getcommodityDataSuccess(mList);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
                // Only a failed first page switches the view to the load-failed state. A failed
                // later page shows the toast and ends the load-more indicator.
                if (pagenum == 1) { //没数据呈现
                    mActivity.loadFaile();
                    mActivity.finishRefresh();
                } else {
                    mActivity.finishLoadMore();
                }
            }
        });
    }
}
