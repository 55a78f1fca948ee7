/*
 * Loads the account log one page at a time for TradingRecordActivity and keeps every page loaded
 * so far in one list. getData checks the network through checkeNect, then asks the server for the
 * given page with a page size of 10. Page 1 replaces the list and ends the refresh, while later
 * pages are appended and end the load-more. A page with fewer than 10 entries tells the activity
 * there is nothing more to load. Errors show a toast and call loadFaile.
 */
package com.zenmelia.taojianmall.aapersonal.yue.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.aapersonal.yue.activity.TradingRecordActivity;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.me.bean.AccountLog;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImplTradingRecordActivity extends BaseImplpresent {
    private TradingRecordActivity mActivity;
    /**
     * Holds every page loaded so far and lives across getData calls; only a page 1 response clears
     * it.
     */
    private List<AccountLog> mList = new ArrayList<>();

    @Inject
    public ImplTradingRecordActivity(TradingRecordActivity activity) {
        this.mActivity = activity;
    }

    public void getData(final int page) {
        if (!checkeNect())
            return;
        // The page number goes out as a string, and the page size "10" must match the two size
        // checks below.
        addSubscription(ServerApi.getInstance().accountLog(UserUtils.getToken(),page+"","10"), new SuperSubscriber<BaseRespose<List<AccountLog>>>(mActivity,false) {
            @Override
            protected void _onNext(BaseRespose<List<AccountLog>> respose) {
                List<AccountLog> data = respose.getData();
                if (page == 1) {
                    mList.clear();
                    mList.addAll(data);
                    // A short page means there is no more data: a first page of 7 entries calls
                    // loadMoreCoplete and then finishRefresh.
                    if (data.size() < 10) {
                        mActivity.loadMoreCoplete();
                    }
                    mActivity.finishRefresh();
                }else {
                    mList.addAll(data);
                    if (data.size() < 10) {
                        mActivity.loadMoreCoplete();
                    }
                    mActivity.finishLoadMore();
                }
                // The same list instance is passed each time, already holding all pages.
                mActivity.getDataSuccess(mList);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
                mActivity.loadFaile();
            }
        });
    }
}
