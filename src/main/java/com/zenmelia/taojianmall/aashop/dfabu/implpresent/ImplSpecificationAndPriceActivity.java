/*
 * Serves the specification and price screen. getGuiGeMuBan fetches a list of GuiGeMuBanBean with
 * the user's token and passes the response data straight to the activity. imageUpLoadComplete
 * joins the uploaded image URLs into one comma-separated string for the activity.
 */
package com.zenmelia.taojianmall.aashop.dfabu.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.aashop.dfabu.GuiGeMuBanBean;
import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.SpecificationAndPriceActivity;
import com.zenmelia.taojianmall.api.server.NewServerApi;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.List;

import javax.inject.Inject;

public class ImplSpecificationAndPriceActivity extends BaseImplpresent {
    private SpecificationAndPriceActivity mActivity;

    @Inject
    public ImplSpecificationAndPriceActivity(SpecificationAndPriceActivity activity) {
        mActivity = activity;
    }

    public void getGuiGeMuBan() {
        if (!checkeNect()) return;
        addSubscription(NewServerApi.getShopInstance().getGuiGeMuBan(UserUtils.getToken()),
                new SuperSubscriber<BaseRespose<List<GuiGeMuBanBean>>>(mActivity, false) {
                    @Override
                    protected void _onNext(BaseRespose<List<GuiGeMuBanBean>> baseRespose) {
                        // Passes getData() as-is, with no copy or null check, so the activity
                        // receives the list object from the response.
                        mActivity.getgetGuiGeMuBanSuccess(baseRespose.getData());
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });

    }

    /**
     * Works like the post-trade version but without a type flag: ["x", "y"] becomes "x,y". A null
     * or empty list yields "", which the activity still receives.
     */
    @Override
    public void imageUpLoadComplete(List<String> image_urls) {
        super.imageUpLoadComplete(image_urls);
        String code = "";
        if (image_urls != null && image_urls.size() > 0) {
            for (int i = 0; i < image_urls.size(); i++) {
                if (i != image_urls.size() - 1) {
                    code += image_urls.get(i) + ",";
                } else {
                    code += image_urls.get(i);
                }
            }
        }
        mActivity.imageUpLoadComplete(code);
    }

}
