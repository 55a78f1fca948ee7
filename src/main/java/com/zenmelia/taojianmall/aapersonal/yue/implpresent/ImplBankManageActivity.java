/*
 * Presenter for the card management screen. getBankList fetches every stored account and flattens
 * the three lists in the response into one reused list for the activity. It then signals that the
 * refresh is done, or calls loadFaile if the request fails. userInfo fetches member details for
 * the same screen. Both methods use the service from ServerApi.getInstance(100) with the UserUtils
 * token, and both skip the request when checkeNect() is false.
 */
package com.zenmelia.taojianmall.aapersonal.yue.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.aapersonal.yue.activity.BankManageActivity;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.BankManagerBean;
import com.zenmelia.taojianmall.bean.BaseMultiItem;
import com.zenmelia.taojianmall.bean.MemberDetailBean;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImplBankManageActivity extends BaseImplpresent {

    private BankManageActivity mAcitivty;
    /**
     * This one list instance is reused across calls: every successful getBankList clears and
     * refills it and passes the same object to getBankListSuccess.
     */
    private List<BaseMultiItem> mList = new ArrayList<>();

    @Inject
    public ImplBankManageActivity(BankManageActivity mAcitivty) {
        this.mAcitivty = mAcitivty;
    }

    public void getBankList() {
        if (!checkeNect()) {
            return;
        }
        // This subscriber is created with true as its second argument, while userInfo passes
        // false.
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).bankIndex1(UserUtils.getToken()), new SuperSubscriber<BaseRespose<BankManagerBean>>(mAcitivty, true) {
            @Override
            protected void _onNext(BaseRespose<BankManagerBean> respose) {
                BankManagerBean data = respose.getData();

                List<BankManagerBean.AlipayListBean> alipay_list = data.getAlipay_list();
                List<BankManagerBean.WechatListBean> wechat_list = data.getWechat_list();
                List<BankManagerBean.BankListBean> bank_list = data.getBank_list();

                // Clearing first stops repeated refreshes from stacking old entries. The order is
                // bank_list, then wechat_list, then alipay_list, so with 2 bank cards, 1 wechat
                // entry and 0 alipay entries the list holds 3 items, with bank cards at index 0
                // and 1 and the wechat entry at 2.
                mList.clear();
                mList.addAll(bank_list);
                mList.addAll(wechat_list);
                mList.addAll(alipay_list);

                mAcitivty.getBankListSuccess(mList);
                // finishReflash runs only after the list has been delivered; on failure loadFaile
                // runs instead, together with the toast.
                mAcitivty.finishReflash();
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
                mAcitivty.loadFaile();
            }
        });
    }

    public void userInfo() {
        if (!checkeNect()) {
            return;
        }
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).getmemberDetail(UserUtils.getToken()), new SuperSubscriber<BaseRespose<MemberDetailBean>>(mAcitivty, false) {
            @Override
            protected void _onNext(BaseRespose<MemberDetailBean> respose) {
                mAcitivty.userInfoSuccess(respose.getData());
            }

            // Failures are dropped here, so on error userInfoSuccess is simply never called and no
            // toast is shown.
            @Override
            protected void _onError(String message) {

            }
        });
    }
}
