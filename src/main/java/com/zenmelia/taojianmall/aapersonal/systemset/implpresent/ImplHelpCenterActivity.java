/*
 * Presenter for the help center screen: it loads the help entry list from the server and sends the
 * result back to the HelpCenterActivity given at construction. On success the activity receives
 * the data and is told to end its refresh. On error a toast shows the message and the activity's
 * loadFaile() runs.
 */
package com.zenmelia.taojianmall.aapersonal.systemset.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.aapersonal.systemset.activity.HelpCenterActivity;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.obj.HelpObj;

import java.util.List;

import javax.inject.Inject;

/**
 * 帮助中心 Activity Impl
 */

public class ImplHelpCenterActivity extends BaseImplpresent {
    private HelpCenterActivity mActivity;

    @Inject
    public ImplHelpCenterActivity(HelpCenterActivity mActivity) {
        this.mActivity = mActivity;
    }

    public void getHelpCenterList() {
        // No checkeNect() call guards this request, and the response status is not inspected, so
        // any delivered response reaches the activity. token is not declared here and comes from
        // the superclass.
        addSubscription(ServerApi.getInstance().getHelpCenterList(token), new SuperSubscriber<BaseRespose<List<HelpObj>>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<List<HelpObj>> listBaseRespose) {
                mActivity.getHelpCenterListSuccess(listBaseRespose.getData());
                mActivity.finishRefresh();
            }

            @Override
            protected void _onError(String msg) {
                ToastUtils.showShort(msg);
                mActivity.loadFaile();
            }
        });
    }
}
