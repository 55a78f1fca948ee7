/*
 * Presenter for the system message detail screen. getSystemInfoDetail() skips the request when
 * checkeNect() is false; otherwise it fetches the detail for one inform_id, using the inherited
 * token, and reports the result to MyInfoXTDetailActivity.
 */
package com.zenmelia.taojianmall.aahome.message.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aahome.message.uiactivity.MyInfoXTDetailActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.alretia.taojianmall.entity.Sys_informData;

import javax.inject.Inject;

/**
 * 系统消息详情
 */
public class ImplMyInfoXTDetailActivity extends BaseImplpresent {
    private MyInfoXTDetailActivity mActivity;

    @Inject
    public ImplMyInfoXTDetailActivity(MyInfoXTDetailActivity mActivity) {
        this.mActivity = mActivity;

    }

    public void getSystemInfoDetail(String inform_id) {
        if (!checkeNect()) {
            return;
        }
        addSubscription(ServerApi.getInstance().getSystemInfoDetail(token, inform_id), new SuperSubscriber<BaseRespose<Sys_informData>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<Sys_informData> respose) {
                // Unlike the list presenters, this passes on the whole response wrapper rather
                // than getData(), which leaves the activity to read the codes and data itself.
                mActivity.getSystemInfoDetailSuccess(respose);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });


    }

}
