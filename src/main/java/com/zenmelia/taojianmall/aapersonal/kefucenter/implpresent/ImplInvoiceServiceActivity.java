/*
 * Loads invoice records for the invoice screen ten at a time and keeps one running list that is
 * handed back to the activity after each response. A request for page 1 replaces the list and ends
 * the refresh indicator. Any other page is appended and ends the load-more indicator. A page
 * shorter than ten rows tells the activity there is nothing more to load.
 */
package com.zenmelia.taojianmall.aapersonal.kefucenter.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.kefucenter.activity.InvoiceServiceActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.obj.InvoiceIndexObj;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImplInvoiceServiceActivity extends BaseImplpresent {
    private InvoiceServiceActivity mActivity;
    /**
     * Holds every page loaded so far and is cleared only when page 1 arrives, so upDataRccView
     * always receives the whole list rather than just the latest page.
     */
    private List<InvoiceIndexObj> mList =new ArrayList<>();
    @Inject
    public ImplInvoiceServiceActivity(InvoiceServiceActivity activity) {
        this.mActivity =  activity;
    }

    public void getDataList(final int page) {
        if(!checkeNect()){return;}
        addSubscription(ServerApi.getInstance().invoiceIndex(UserUtils.getToken() ,page+"","10") ,new SuperSubscriber<BaseRespose<List<InvoiceIndexObj>>>(mActivity,false) {
            @Override
            protected void _onNext(BaseRespose<List<InvoiceIndexObj>> listBaseRespose) {
                List<InvoiceIndexObj> orderObjs = listBaseRespose.getData();

                    if (page == 1) {
                        mList.clear();
                        mList.addAll(orderObjs);
                        // Fewer rows than the requested 10 (for example 7) means no later page
                        // exists, so load-more is switched off.
                        if (orderObjs.size()<10)mActivity.loadMoreCoplete();
                        mActivity.finishRefresh();
                    } else {
                        mList.addAll(orderObjs);
                        if (orderObjs.size()<10)mActivity.loadMoreCoplete();
                        mActivity.finishLoadMore();
                    }
                mActivity.upDataRccView(mList);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
                // A failed first page shows the failure state. A failed later page only stops the
                // load-more spinner and keeps the rows already shown.
                if(page == 1){
                    mActivity.loadFaile();
                } else {
                    mActivity.finishLoadMore();
                }
            }
        });

    }
}
