/*
 * Presenter for the product description screen that only relays finished image uploads. After the
 * base class handles the result, the raw URL list is passed unchanged to the activity, with no
 * joining or null check.
 */
package com.zenmelia.taojianmall.aashop.dfabu.implpresent;

import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.ProductAddDescriptionActivity;

import java.util.List;

import javax.inject.Inject;

public class ImplProductAddDescriptionActivity extends BaseImplpresent {
    private ProductAddDescriptionActivity mActivity;

    @Inject
    public ImplProductAddDescriptionActivity(ProductAddDescriptionActivity activity) {

        mActivity = activity;
    }


    @Override
    public void imageUpLoadComplete(List<String> image_urls) {
        super.imageUpLoadComplete(image_urls);
        mActivity.imageUpLoadComplete(image_urls);
    }
}
