/*
 * Presenter for the reply screen. addRecly and addSaleRecly send a reply text and picture string
 * to two different endpoints. Both report success through addReclyComplete and show the same fixed
 * toast on failure. imageUpLoadComplete joins uploaded image addresses with commas before handing
 * them to the activity. Both network calls run only when checkeNect() returns true and are
 * registered with addSubscription.
 */
package com.zenmelia.taojianmall.aapersonal.order.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.order.activity.ReplyAfterSaleActivity;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.NewServerApi;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.List;

import javax.inject.Inject;

public class ImplReplyAfterSaleActivity extends BaseImplpresent {
    private ReplyAfterSaleActivity mActivity;

    @Inject
    public ImplReplyAfterSaleActivity(ReplyAfterSaleActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Sends the reply through ServerApiService.addReply on the ServerApi instance 100. The
     * server's error message is ignored.
     */
    public void addRecly(String afterSaleId, String reply, String descriPic) {
        if (checkeNect()) {
            addSubscription(
                    ((ServerApiService) ServerApi.getInstance(100).getApiService())
                            .addReply(UserUtils.getToken(), afterSaleId, reply, descriPic),
                    new SuperSubscriber<BaseRespose>(mActivity, false) {
                        @Override
                        protected void _onNext(BaseRespose baseRespose) {
                            mActivity.addReclyComplete();
                        }

                        @Override
                        protected void _onError(String message) {
                            ToastUtils.showShort("订单评价失败，请重新尝试");

                        }
                    });
        }
    }
//    售后评论
    public void addSaleRecly(String afterSaleId, String reply, String descriPic) {
        // Uses the shop service from NewServerApi instead of ServerApi, calling addSaleReply with
        // the same arguments.
        if (checkeNect()) {
            addSubscription(
                    NewServerApi
                            .getShopInstance()
                            .addSaleReply(UserUtils.getToken(), afterSaleId, reply, descriPic),
                    new SuperSubscriber<BaseRespose>(mActivity, false) {
                        @Override
                        protected void _onNext(BaseRespose baseRespose) {
                            mActivity.addReclyComplete();
                        }

                        @Override
                        protected void _onError(String message) {
                            ToastUtils.showShort("订单评价失败，请重新尝试");

                        }
                    });
        }
    }

    @Override
    public void imageUpLoadComplete(List<String> lists) {
        super.imageUpLoadComplete(lists);
        String images = "";
        // Null or empty input yields "". Otherwise the entries are joined with commas and no
        // trailing comma, so ["x","y"] becomes "x,y".
        if (lists != null && lists.size() > 0) {
            for (int i = 0; i < lists.size(); i++) {
                if (i != lists.size() - 1) {
                    images = images + lists.get(i) + ",";
                } else {
                    images = images + lists.get(i);
                }
            }
        }
        mActivity.imageUpLoadComplete(images);
    }
}
