/*
 * Loads one page of top-list entries for TopListActivity, ten per request. The result goes to the
 * activity's updataView; on failure the activity's loadFail runs and the error text is shown as a
 * toast. The token comes from BaseImplpresent, and addSubscription registers the request.
 */
package com.zenmelia.taojianmall.aahome.toptoutiao.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aahome.toptoutiao.activity.TopListActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.obj.TopListObj;

import java.util.ArrayList;

import javax.inject.Inject;

public class ImplTopListActivity extends BaseImplpresent {

    private TopListActivity mActivity;

    @Inject
    public  ImplTopListActivity(TopListActivity mActivity){
        this.mActivity=mActivity;
    }
    /**
     * page is turned into text by concatenation, so page 3 is sent as "3"; the page size is always
     * the string "10". showPDialog is handed to SuperSubscriber along with the activity.
     */
    public void getTopList(int page,boolean showPDialog){

        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).getTopList(getToken(),page+"","10"),
                new SuperSubscriber<BaseRespose<ArrayList<TopListObj>>>(mActivity,showPDialog){
                    @Override
                    protected void _onNext(BaseRespose<ArrayList<TopListObj>> respose) {
                        mActivity.updataView(respose.getData());
                    }

                    @Override
                    protected void _onError(String s) {
                        // The activity is told about the failure first, then the message is shown.
                        mActivity.loadFail();//网络错误界面
                        ToastUtils.showShort(s);
                    }
                });

    }
}
