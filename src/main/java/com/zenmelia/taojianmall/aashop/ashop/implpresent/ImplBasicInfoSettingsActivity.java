/*
 * Presenter for the edit-basic-info screen. Each public method returns early when checkeNect() is
 * false, otherwise registers one request with addSubscription and reports to the injected
 * BasicInfoSettingsActivity, showing the message as a toast on failure. getCityData and
 * getStoreDetail feed the form, and toEditStoreBaseMessage saves the edited fields.
 */
package com.zenmelia.taojianmall.aashop.ashop.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.BasicInfoSettingsActivity;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.NewServerApi;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.obj.MyCityObj;
import com.zenmelia.taojianmall.shop.bean.StoreDetailBean;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImplBasicInfoSettingsActivity extends BaseImplpresent {
    /**
     * Set once in the constructor and used by all callbacks.
     */
    private BasicInfoSettingsActivity mActivity;

    @Inject
    public ImplBasicInfoSettingsActivity(BasicInfoSettingsActivity addBasicInfoSettingsActivity) {
        this.mActivity = addBasicInfoSettingsActivity;
    }

    public void getCityData() {
        if (!checkeNect()) {
            return;
        }
        // Cities come from the ServerApi instance obtained with argument 100, cast to
        // ServerApiService, not from the shop API used by the other methods.
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).getcity(),
                new SuperSubscriber<BaseRespose<MyCityObj>>(mActivity, false) {
                    @Override
                    protected void _onNext(BaseRespose<MyCityObj> myCityObjBaseRespose) {
                        ArrayList<MyCityObj.Province> data = myCityObjBaseRespose.getData().getProvince();

                        List<MyCityObj.Province> mlProvince = new ArrayList<MyCityObj.Province>();

                        ArrayList<ArrayList<MyCityObj.City>> mlCitys = new ArrayList<ArrayList<MyCityObj.City>>();
                        // mlProvince keeps the server's Province objects and their order, so its
                        // index i lines up with row i of mlCitys; the response data and each city
                        // list must be non-null.
                        mlProvince.addAll(data);
                        //添加“全部”


                        for (int i = 0; i < data.size(); i++) {
                            //遍历省份
                            ArrayList<MyCityObj.City> mlCitytemp2 = new ArrayList<MyCityObj.City>();

                            for (int j = 0; j < data.get(i).getCity().size(); j++) {
                                //遍历省份下的城市

                                mlCitytemp2.add(data.get(i).getCity().get(j));
                                MyCityObj.City ccityTemp = data.get(i).getCity().get(j);

                            }

                            // Prepending after the copy puts "全部" with an empty code at index 0: a
                            // province with cities [X, Y, Z] yields ["全部", X, Y, Z], so index 2
                            // selects Y, and an empty province yields just ["全部"].
                            mlCitytemp2.add(0, new MyCityObj.City("全部", ""));
                            mlCitys.add(mlCitytemp2);


                        }
                        mActivity.updataCity(mlProvince, mlCitys);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }


    public void getStoreDetail() {
        if (!checkeNect()) {
            return;
        }
        addSubscription(NewServerApi.getShopInstance().storeDetail(UserUtils.getToken()),
                new SuperSubscriber<BaseRespose<StoreDetailBean>>(mActivity, false) {
                    @Override
                    protected void _onNext(BaseRespose<StoreDetailBean> storeDetailBeanBaseRespose) {
                        mActivity.getStoreDetailSuccess(storeDetailBeanBaseRespose.getData());
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    public void toEditStoreBaseMessage(String storeName, String storePhone, String storeQQ, String email, String businessHours, String storeLinkName,
                                       String storeClass, String detailAddress) {
        if (!checkeNect()) {
            return;
        }
        // The session token comes first, followed by the eight fields in parameter order; no
        // province, city or tags are sent on this edit path.
        addSubscription(NewServerApi.getShopInstance().toEditStoreBaseMessage(UserUtils.getToken(), storeName, storePhone, storeQQ,
                email, businessHours, storeLinkName, storeClass, detailAddress),
                new SuperSubscriber<BaseRespose>(mActivity, false) {
                    @Override
                    protected void _onNext(BaseRespose response) {
                        mActivity.toEditStoreBaseMessageSuccess();
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }
}
