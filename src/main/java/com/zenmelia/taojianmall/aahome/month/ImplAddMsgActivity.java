package com.zenmelia.taojianmall.aahome.month;

import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;

import java.util.List;

/**
 * Presenter for AddMsgActivity: uploads the business licence or the shop photo with
 * BaseImplpresent.upLoadImage and hands the activity the URL of the uploaded image.
 */
public class ImplAddMsgActivity extends BaseImplpresent {
    private AddMsgActivity mActivity;

    public ImplAddMsgActivity(AddMsgActivity activity) {
        mActivity = activity;
    }

    /**
     * One image is uploaded at a time; a failed upload yields no URL and changes nothing.
     */
    @Override
    public void imageUpLoadComplete(List<String> imgaeUrlList) {
        if (imgaeUrlList == null || imgaeUrlList.isEmpty()) {
            return;
        }
        mActivity.imageUpLoadComplete(imgaeUrlList.get(0));
    }
}
