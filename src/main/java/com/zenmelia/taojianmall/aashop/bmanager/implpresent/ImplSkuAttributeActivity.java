/*
 * Loads and saves the SKU data of one goods item for SkuAttributeActivity. getSkuData fetches the
 * spec list together with the goods' image, id and name and passes them to the activity, while
 * toSaveSku sends one SKU's bond, price, count and image and reports success. Neither method calls
 * checkeNect() before subscribing, unlike the other presenters here.
 */
package com.zenmelia.taojianmall.aashop.bmanager.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.aashop.bmanager.bean.SkuBean;
import com.zenmelia.taojianmall.aashop.bmanager.uiactivity.SkuAttributeActivity;
import com.zenmelia.taojianmall.api.server.NewServerApi;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.List;

import javax.inject.Inject;

public class ImplSkuAttributeActivity extends BaseImplpresent {

    private SkuAttributeActivity mActivity;

    @Inject
    public ImplSkuAttributeActivity(SkuAttributeActivity mActivity) {
        this.mActivity = mActivity;
    }

    public void getSkuData(String goodsId){
        addSubscription(NewServerApi.getShopInstance().getSkuData(UserUtils.getToken(), goodsId), new SuperSubscriber<BaseRespose<SkuBean>>(mActivity,false) {

            @Override
            protected void _onNext(BaseRespose<SkuBean> respose) {
                SkuBean data = respose.getData();
                List<SkuBean.SpecBean> spec = data.getSpec();
                // On success finishRefresh is called before the data is delivered; on failure
                // loadFaile is called instead.
                mActivity.finishRefresh();
                mActivity.getSkuDataSuccess(spec,data.getGoodsImage(),data.getGoodsId(),data.getGoodsName());
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
                mActivity.loadFaile();
            }
        });

    }

    /**
     * Every value is sent as a string without change; a failure only shows a toast and the
     * activity gets no callback.
     */
    public void toSaveSku(String goodsId, String skuId, String bond, String price, String count, String skuImage){
        addSubscription(NewServerApi.getShopInstance().toSaveSku(UserUtils.getToken(), goodsId, skuId, bond, price, count, skuImage), new SuperSubscriber<BaseRespose>(mActivity,false) {

            @Override
            protected void _onNext(BaseRespose respose) {
                mActivity.toSaveSkuSuccess();
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });

    }
}
