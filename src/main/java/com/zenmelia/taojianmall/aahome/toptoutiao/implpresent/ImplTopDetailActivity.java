/*
 * Fetches a single top-list entry by id and hands it to the TopDetailActivity that owns this
 * presenter, or shows the error text as a toast. The activity comes in through the injected
 * constructor and is kept for the callbacks. The request is registered through addSubscription
 * from BaseImplpresent, which also supplies the token.
 */
package com.zenmelia.taojianmall.aahome.toptoutiao.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aahome.toptoutiao.activity.TopDetailActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.obj.TopListObj;

import javax.inject.Inject;

public class ImplTopDetailActivity extends BaseImplpresent {

    private TopDetailActivity mActivity;

    @Inject
    public ImplTopDetailActivity(TopDetailActivity mActivity){
        this.mActivity=mActivity;
    }

    public void getTopDetail(String id){

        // The call goes through ServerApi instance 100 with the current token and the id as given;
        // true takes the place of the showPDialog flag that getTopList passes in.
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService())
                        .getTopDetail(getToken(),id),
                new SuperSubscriber<BaseRespose<TopListObj>>(mActivity,true){
                    @Override
                    protected void _onNext(BaseRespose<TopListObj> respose) {
                        // The payload is handed to the activity as it is.
                        mActivity.updataView(respose.getData());
                    }

                    @Override
                    protected void _onError(String s) {
                        // Unlike getTopList, a failure here only shows the toast and does not call
                        // any failure method on the activity.
                        ToastUtils.showShort(s);
                    }
                });

    }
}
