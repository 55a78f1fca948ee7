/*
 * Presenter for choosing a product's specification. It loads SKU data for a goods id and passes it
 * to SelectSpecActivity, and it forwards token check results from the base class to that activity.
 */
package com.zenmelia.taojianmall.aahome.goods.implpresent;

import android.util.Log;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenmelia.taojianmall.aahome.goods.SelectSpecActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.obj.SelectSpecObj;
import com.zenmelia.taojianmall.util.UserUtils;

import javax.inject.Inject;

/**
 * 描    述: 选择商品规格类
 */

public class ImplSelectSpecActivity extends BaseImplpresent {
    private SelectSpecActivity mActivity;
    @Inject
    public ImplSelectSpecActivity(SelectSpecActivity activity) {
        mActivity = activity;
    }

    /**
     * The base-class handling runs first, then the activity receives the same isShow flag through
     * checkTokenSuccess.
     */
    @Override
    public void tokenIsTrue(boolean isShow) {
        super.tokenIsTrue(isShow);
        mActivity.checkTokenSuccess(isShow);
    }

    /**
     * Sends the request straight through the ServerApi instance obtained with 100, cast to
     * ServerApiService, with the UserUtils token. Only the response data reaches
     * getSkuDataSuccess.
     */
    public void getSkuData(String goods_id){
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).getSkuData(UserUtils.getToken(), goods_id),
                new SuperSubscriber<BaseRespose<SelectSpecObj>>(mActivity, false) {
                    @Override
                    protected void _onNext(BaseRespose<SelectSpecObj> selectSpecBaseRespose) {
                        Log.e("dddddd", "_onNext: _________________________ffffffffffffffff" );
                        mActivity.getSkuDataSuccess(selectSpecBaseRespose.getData());
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }
}
