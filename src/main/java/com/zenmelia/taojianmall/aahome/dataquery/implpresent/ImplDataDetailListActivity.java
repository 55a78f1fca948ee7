/*
 * Presenter for the detail list screen. getDataDtetailListData loads one page of items for an
 * article, and getAdList loads ads. Both are guarded by checkeNect() and run through
 * addSubscription. Both report to DataDetailListActivity, and errors become a short toast.
 */
package com.zenmelia.taojianmall.aahome.dataquery.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aahome.dataquery.activity.DataDetailListActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.ADBean;
import com.zenmelia.taojianmall.obj.DataCatalogObj;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.List;

import javax.inject.Inject;

public class ImplDataDetailListActivity extends BaseImplpresent {
    private DataDetailListActivity mActivity;

    @Inject
    public ImplDataDetailListActivity(DataDetailListActivity mActivity) {
        this.mActivity = mActivity;
    }

    //获取资料详情
    public void getDataDtetailListData(String article_id, int page) {
        if (!checkeNect()) {
            return;
        }
        // The page is sent as text with a fixed size of "10". Unlike the ad call, this
        // SuperSubscriber gets true as its second argument.
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).getDataDetailList(UserUtils.getToken(), article_id, page + "", "10"), new SuperSubscriber<BaseRespose<DataCatalogObj>>(mActivity, true) {
            @Override
            protected void _onNext(BaseRespose<DataCatalogObj> respose) {
                // A null data field is replaced by an empty DataCatalogObj, so this path never
                // hands updataViwe a null.
                if (respose.getData() == null) {
                    mActivity.updataViwe(new DataCatalogObj());
                } else {

                    mActivity.updataViwe(respose.getData());
                }
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    public void getAdList() {
        if (!checkeNect()) return;
        // Sends the fixed arguments "4" and "35", while ImplDataMoreActivity sends "4" and "34".
        // The list goes to updataAds without a null check.
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).adv("4", "35"), new SuperSubscriber<BaseRespose<List<ADBean>>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<List<ADBean>> respose) {
                mActivity.updataAds(respose.getData());
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }


}
