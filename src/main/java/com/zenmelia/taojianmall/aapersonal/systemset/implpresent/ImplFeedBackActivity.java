/*
 * Presenter for the feedback screen. It joins uploaded image URLs into one comma-separated string
 * for the activity, submits feedback, and fetches the feedback types. Both network calls return
 * early when checkeNect() is false, register the request with addSubscription, and report to the
 * FeedBackActivity held from construction. Errors show as a short toast, and responses whose
 * status is not "success" are dropped without notice.
 */
package com.zenmelia.taojianmall.aapersonal.systemset.implpresent;

import android.widget.Toast;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.aapersonal.systemset.activity.FeedBackActivity;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.FanKuiTypeBean;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 反馈 Activity Impl
 */

public class ImplFeedBackActivity extends BaseImplpresent {
    private FeedBackActivity mActivity;

    @Inject
    public ImplFeedBackActivity(FeedBackActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void imageUpLoadComplete(List<String> urlList) {
        super.imageUpLoadComplete(urlList);
        // These defaults mean no images: an empty id string and the flag "0".
        String seleIds = "";
        String seleImgsize = "0";
        if(urlList != null && urlList.size() > 0){
            for(int i = 0;i < urlList.size();i++){
                // Commas go only between items, so [a, b, c] becomes "a,b,c" and a single URL gets
                // no comma.
                if (i != urlList.size() - 1) {
                    seleIds += urlList.get(i) + ",";
                } else {
                    seleIds += urlList.get(i);
                }
            }
            // The flag only says whether any URL arrived, not how many: three URLs still give "1".
            seleImgsize = "1";
        }
        mActivity.imageUpLoadComplete(seleIds,seleImgsize);
    }


    public void toFanKui(String typeId, String content, String phone, String pictures) {
        if (!checkeNect()) return;
        // The token is read from UserUtils on each call, and the four form values are sent as
        // given.
        addSubscription(ServerApi.getInstance().toFanKui(UserUtils.getToken(), typeId, content, phone, pictures), new SuperSubscriber<BaseRespose>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose baseRespose) {
                // Only a status of exactly "success" counts; a null status would make this line
                // throw.
                if (baseRespose.getStatus().equals("success")) {
                    mActivity.toFanKuiSuccess();
                }
            }

            @Override
            protected void _onError(String msg) {
                Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    //获得反馈的类型
    public void getFanKuiType() {
        if (!checkeNect()) return;
        addSubscription(ServerApi.getInstance().getFanKuiType(UserUtils.getToken()), new SuperSubscriber<BaseRespose<List<FanKuiTypeBean>>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<List<FanKuiTypeBean>> listBaseRespose) {
                // The data list is passed to the activity as is, including when it is null or
                // empty.
                if (listBaseRespose.getStatus().equals("success")) {
                    mActivity.getFanKuiTypeSuccess(listBaseRespose.getData());
                }
            }

            @Override
            protected void _onError(String msg) {
                Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
            }
        });

    }
}
