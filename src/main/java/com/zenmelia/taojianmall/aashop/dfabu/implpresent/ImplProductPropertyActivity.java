/*
 * Loads product property filter data for ProductPropertyActivity. getSxData checks checkeNect(),
 * requests data for the given type_id through ServerApi, and passes the whole response object, not
 * just its data, to the activity. Errors show the server's message as a toast.
 */
package com.zenmelia.taojianmall.aashop.dfabu.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.ProductPropertyActivity;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.alretia.taojianmall.entity.ChanpinShaixuan;

import javax.inject.Inject;

public class ImplProductPropertyActivity extends BaseImplpresent {

    private ProductPropertyActivity mActivity;

    @Inject
    public ImplProductPropertyActivity(ProductPropertyActivity activity) {
        mActivity = activity;
    }

    public void getSxData(String type_id) {
        if (!checkeNect()) return;
        // Uses the inherited token field and ServerApi, not UserUtils.getToken() and NewServerApi
        // as the sibling presenters do. It also passes true to SuperSubscriber where they pass
        // false.
        addSubscription(ServerApi.getInstance().getSxData(token, type_id),
                new SuperSubscriber<BaseRespose<ChanpinShaixuan>>(mActivity, true) {
                    @Override
                    protected void _onNext(BaseRespose<ChanpinShaixuan> response) {
                      mActivity.getSxDataSuccess(response);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });

    }
}
