/*
 * Loads and deletes the user's invoice entries for VatActivity. getFaPiaoList and deleteFaPiao
 * both return at once when checkeNect() is false. Otherwise they send a request carrying the user
 * token through addSubscription and pass the results to activity callbacks. Loaded entries are
 * kept in mData, a single list that is reused across loads and handed to the activity by
 * reference.
 */
package com.zenmelia.taojianmall.aapersonal.fapiao.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.fapiao.activity.VatActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.Invoice;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImplVatActivity extends BaseImplpresent {
    /**
     * This list is cleared and refilled in place rather than replaced, so a reference the activity
     * already holds sees each new load.
     */
    private List<Invoice.ListBean> mData = new ArrayList<>();

    private VatActivity mActivity;

    @Inject
    public ImplVatActivity(VatActivity activity) {
        this.mActivity = activity;
    }

    public void getFaPiaoList() {
        if (!checkeNect())
            return;

        addSubscription(ServerApi.getInstance().getFaPiaoList(UserUtils.getToken()), new SuperSubscriber<BaseRespose<Invoice>>(mActivity, false) {

            @Override
            protected void _onNext(BaseRespose<Invoice> baseRespose) {
                Invoice invoiceBean = baseRespose.getData();
                // When the response carries no data, the previous entries are left untouched.
                // Refresh is still finished, and the old list is delivered again.
                if (invoiceBean != null) {
                    mData.clear();
                    mData.addAll(invoiceBean.getList());
                }
                mActivity.finishRefresh();
                mActivity.getFaPiaoListSuccess(mData);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
                // On failure the activity gets loadFaile instead of finishRefresh and
                // getFaPiaoListSuccess.
                mActivity.loadFaile();
            }
        });
    }

    public void deleteFaPiao(String invoiceId) {
        if (!checkeNect()) return;

        addSubscription(ServerApi.getInstance().deleteFaPiao(UserUtils.getToken(), invoiceId), new SuperSubscriber<BaseRespose>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose baseRespose) {
                // deleteInvoiceSuccess is reached only for a "success" status. Errors only toast,
                // and mData is not changed here.
                if (baseRespose.getStatus().equals("success")) {
                    mActivity.deleteInvoiceSuccess();
                }
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    public void toDeleteFaPiao() {

    }
}
