/*
 * Sends add and edit requests for an invoice entry to the server and reports success back to
 * AddVatActivity. Each method builds a request from the user token plus the form fields and hands
 * it with a subscriber to addSubscription. The subscriber calls the matching activity callback
 * only when the response status equals "success". On error it shows the message as a short toast.
 */
package com.zenmelia.taojianmall.aapersonal.fapiao.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.fapiao.activity.AddVatActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.util.UserUtils;

import javax.inject.Inject;

public class ImplAddVatActivity extends BaseImplpresent {

    private AddVatActivity mActivity;

    @Inject
    public ImplAddVatActivity(AddVatActivity activity) {
        this.mActivity = activity;
    }

    public void addVat(String type, String name, String phone, String color, String uuid, String url) {
        addSubscription(ServerApi.getInstance().addFapiao(UserUtils.getToken(), type, name, phone, color, uuid, url), new SuperSubscriber<BaseRespose>(mActivity, false) {

            @Override
            protected void _onNext(BaseRespose baseRespose) {
                // Any other status gives neither a callback nor a toast, so the screen stays as it
                // is.
                if (baseRespose.getStatus().equals("success")) {
                    mActivity.addVatSuccess();
                }
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    public void editFapiao(String invoiceId, String type, String name, String phone, String color, String uuid, String url) {
        // Same flow as addVat, except that invoiceId is passed between the token and the form
        // fields and success goes to editFapiaoSuccess.
        addSubscription(ServerApi.getInstance().editFapiao(UserUtils.getToken(), invoiceId, type, name, phone, color, uuid, url), new SuperSubscriber<BaseRespose>(mActivity, false) {

            @Override
            protected void _onNext(BaseRespose baseRespose) {
                if (baseRespose.getStatus().equals("success")) {
                    mActivity.editFapiaoSuccess();
                }
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }
}
