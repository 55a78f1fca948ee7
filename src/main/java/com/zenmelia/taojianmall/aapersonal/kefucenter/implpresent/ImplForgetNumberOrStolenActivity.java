/*
 * Presenter for the appeal form for a forgotten or stolen account. It joins uploaded image URLs
 * for the activity, submits the appeal and requests an SMS code, reporting each success to the
 * activity it holds. imageUpLoadComplete overrides a base-class method and calls it first. The
 * submit request checks checkeNect first; the SMS request does not. A failed submit or SMS request
 * shows a retry toast.
 */
package com.zenmelia.taojianmall.aapersonal.kefucenter.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.kefucenter.activity.activity.ForgetNumberOrStolenActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 声述
 */

public class ImplForgetNumberOrStolenActivity extends BaseImplpresent {
    private ForgetNumberOrStolenActivity mActivity;

    @Inject
    public ImplForgetNumberOrStolenActivity(ForgetNumberOrStolenActivity activity) {
        mActivity = activity;
    }

    /**
     * 上传图片完成后，把图片url用逗号拼接
     */
    @Override
    public void imageUpLoadComplete(List<String> mImages_zujian) {
        // The base class handles the list before the URLs are joined and handed on.
        super.imageUpLoadComplete(mImages_zujian);
        //上传成功
        String imgs=  "";
        String img_flg ="0";
        // A null or empty list leaves imgs as "" and img_flg as "0". For ["a","b","c"] the loop
        // adds a comma after every item but the last, giving "a,b,c", and img_flg becomes "1".
        if (mImages_zujian != null && mImages_zujian.size() > 0) {
            for (int i = 0; i < mImages_zujian.size(); i++) {
                if (i != mImages_zujian.size() - 1) {
                    imgs= imgs+ mImages_zujian.get(i) + ",";
                } else {
                    imgs=imgs+  mImages_zujian.get(i);
                }
            }
            img_flg="1";
        }

        // The activity receives the joined string and the flag, and decides what to do with them.
        mActivity.imageUpLoadComplete(imgs,img_flg);

    }

    /**
     * After the token, all eight form values are sent as given. The request goes through
     * ServerApi.getInstance(100), whose API service is cast to ServerApiService.
     */
    public void toNumberShengShu(String user_id,String user_phone,String bind_email,String idcard,String is_idcard_update,String idcard_image,String user_img,String code) {
        if (!checkeNect()) return;
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).
                        toNumberShengShu(UserUtils.getToken(),user_id,user_phone,bind_email,idcard,is_idcard_update,idcard_image,user_img,code),
                new SuperSubscriber<BaseRespose>(mActivity, false) {
                    @Override
                    protected void _onNext(BaseRespose respose) {
                        // Only a status of exactly "success" calls toNumberShengShuSuccess. Other
                        // statuses give neither a toast nor a callback, while _onError shows a
                        // retry toast.
                        if (respose.getStatus().equals("success")){
                            mActivity.toNumberShengShuSuccess();
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort("申述提交失败，请重新尝试");
                    }
                });

    }

    /**
     * 发送短信
     *
     * */
    public void toSendSms(String user_id ) {
        // No checkeNect check runs before this request. On "success" the server's message is shown
        // and sendSmsSuccess is called; on error a retry toast is shown.
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).huiYuanSendSms(UserUtils.getToken(),user_id ), new SuperSubscriber<BaseRespose>(mActivity,false) {
            @Override
            protected void _onNext(BaseRespose respose) {
                if (respose.getStatus().equals("success")){
                    ToastUtils.showShort(respose.getMessage());
                    mActivity.sendSmsSuccess();
                }

            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort("短信发送失败，请重新尝试");
            }
        });

    }

}
