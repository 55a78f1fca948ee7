/*
 * Deletes a single invoice entry on behalf of VatDetailActivity. deleteFaPiao returns at once when
 * checkeNect() is false. Otherwise it sends the token and invoiceId through addSubscription. The
 * subscriber calls deleteInvoiceSuccess only when the status equals "success".
 */
package com.zenmelia.taojianmall.aapersonal.fapiao.implpresent;

import android.widget.Toast;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenmelia.taojianmall.aapersonal.fapiao.activity.VatDetailActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.util.UserUtils;

import javax.inject.Inject;

public class ImplVatDetailActivity extends BaseImplpresent {

    private VatDetailActivity mActivity;

    @Inject
    public ImplVatDetailActivity(VatDetailActivity activity) {
        this.mActivity = activity;
    }

    public void deleteFaPiao(String invoiceId) {
        if (!checkeNect()) return;

        addSubscription(ServerApi.getInstance().deleteFaPiao(UserUtils.getToken(), invoiceId), new SuperSubscriber<BaseRespose>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose baseRespose) {
                // Any other status is ignored without a message.
                if (baseRespose.getStatus().equals("success")) {
                    mActivity.deleteInvoiceSuccess();
                }
            }

            @Override
            protected void _onError(String message) {
                // Errors are shown with the platform Toast, using the activity as context, rather
                // than with ToastUtils as the other presenters do.
                Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
