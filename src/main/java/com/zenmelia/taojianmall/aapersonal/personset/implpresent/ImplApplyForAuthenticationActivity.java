package com.zenmelia.taojianmall.aapersonal.personset.implpresent;

import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.aapersonal.personset.activity.ApplyForAuthenticationActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for ApplyForAuthenticationActivity: uploads the ID card photos (front, then back) with
 * BaseImplpresent.upLoadImage and hands the activity the URL
 * of the uploaded image.
 */
public class ImplApplyForAuthenticationActivity extends BaseImplpresent {
    private ApplyForAuthenticationActivity mActivity;

    @Inject
    public ImplApplyForAuthenticationActivity(ApplyForAuthenticationActivity activity) {
        mActivity = activity;
    }

    /**
     * One image is uploaded at a time; a failed upload yields no URL and leaves the screen as it
     * is.
     */
    @Override
    public void imageUpLoadComplete(List<String> imgaeUrlList) {
        if (imgaeUrlList == null || imgaeUrlList.isEmpty()) {
            return;
        }
        mActivity.imageUpLoadComplete(imgaeUrlList.get(0));
    }
}
