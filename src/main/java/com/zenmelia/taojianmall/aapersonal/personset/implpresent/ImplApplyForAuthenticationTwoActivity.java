package com.zenmelia.taojianmall.aapersonal.personset.implpresent;

import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.aapersonal.personset.activity.ApplyForAuthenticationTwoActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for ApplyForAuthenticationTwoActivity: uploads the photo of the user holding the ID
 * card with BaseImplpresent.upLoadImage and hands the activity the URL
 * of the uploaded image.
 */
public class ImplApplyForAuthenticationTwoActivity extends BaseImplpresent {
    private ApplyForAuthenticationTwoActivity mActivity;

    @Inject
    public ImplApplyForAuthenticationTwoActivity(ApplyForAuthenticationTwoActivity activity) {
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
