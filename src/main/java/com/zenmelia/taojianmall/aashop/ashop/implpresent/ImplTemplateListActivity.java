/*
 * Presenter for the shipping template list. getTemplateList loads the shop's templates and
 * toDelTemplate deletes one by id. Each returns early when checkeNect() is false and reports
 * results to TemplateListActivity.
 */
package com.zenmelia.taojianmall.aashop.ashop.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.TemplateListActivity;
import com.zenmelia.taojianmall.api.server.NewServerApi;
import com.zenmelia.taojianmall.obj.ShippingFreeTemplateObj;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImplTemplateListActivity extends BaseImplpresent {

    private TemplateListActivity mActivity;

    private List<ShippingFreeTemplateObj> mData = new ArrayList<>();
    @Inject
    public ImplTemplateListActivity(TemplateListActivity mActivity) {
        this.mActivity = mActivity;
    }


    public void getTemplateList() {
        if (!checkeNect()) {
            return;
        }
        addSubscription(NewServerApi.getShopInstance().getTemplateList(UserUtils.getToken()),
                new SuperSubscriber<BaseRespose<List<ShippingFreeTemplateObj>>>(mActivity, false) {
                    @Override
                    protected void _onNext(BaseRespose<List<ShippingFreeTemplateObj>> listBaseRespose) {
                        // The template list in the response is handed to the activity as it
                        // arrives.
                        mActivity.getTemplateListSuccess(listBaseRespose.getData());
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * position is the row the caller wants removed; it is not sent to the server and is captured
     * by the callback only to tell the activity which row to drop.
     */
    public void toDelTemplate(String id,final int position) {
        if (!checkeNect()) {
            return;
        }
        addSubscription(NewServerApi.getShopInstance().toDelTemplate(UserUtils.getToken(),id),
                new SuperSubscriber<BaseRespose>(mActivity, false) {
                    @Override
                    protected void _onNext(BaseRespose baseRespose) {
                        // Only a status equal to "success" reports the delete; any other status,
                        // including null since the literal is compared first, leaves the activity
                        // without a callback.
                        if ("success".equals(baseRespose.getStatus()))
                        mActivity.toDelTemplateSuccess(position);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }
}
