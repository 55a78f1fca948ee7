/*
 * Presenter that requests conversation data for the chat list screen. getHeader() returns early
 * when checkeNect() is false; otherwise it subscribes to ServerApi.getHeader and forwards the
 * returned list of OneEMConversation to the activity, or shows any error as a short toast.
 */
package com.zenmelia.taojianmall.aahome.message.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aahome.message.uiactivity.MyInfoLTListActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.alretia.taojianmall.entity.OneEMConversation;

import java.util.List;

import javax.inject.Inject;

/**
 * 聊天管理卖家头像
 */
public class ImplMyInfoLTListActivity extends BaseImplpresent {
    private MyInfoLTListActivity mActivity;

    @Inject
    public ImplMyInfoLTListActivity(MyInfoLTListActivity mActivity) {
        this.mActivity = mActivity;

    }

    public void getHeader(String ids) {
        if (!checkeNect()) {
            return;
        }
        // Uses the token field inherited from BaseImplpresent instead of calling
        // UserUtils.getToken(), so the request carries whatever value the base class holds at call
        // time.
        addSubscription(ServerApi.getInstance().getHeader(token, ids), new SuperSubscriber<BaseRespose<List<OneEMConversation>>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<List<OneEMConversation>> respose) {
                List<OneEMConversation> data = respose.getData();
                mActivity.getHeaderSuccess(data);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });


    }

}
