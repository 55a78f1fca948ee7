/*
 * Presenter for the add-basic-info screen. Each public method returns early when checkeNect() is
 * false. Otherwise it registers one request through addSubscription, hands the result to the
 * injected AddBasicInfoSettingsActivity through a named callback, and shows any failure message as
 * a short toast. getCityData reshapes provinces into parallel lists for a picker, getStoreDetail
 * loads the current store, and baseRegister submits the form.
 */
package com.zenmelia.taojianmall.aashop.ashop.implpresent;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.AddBasicInfoSettingsActivity;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.NewServerApi;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.obj.MyCityObj;
import com.zenmelia.taojianmall.shop.bean.StoreDetailBean;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImplAddBasicInfoSettingsActivity extends BaseImplpresent {
    /**
     * Receives every result; it is set once by the constructor and read from the asynchronous
     * callbacks.
     */
    private AddBasicInfoSettingsActivity mActivity;

    @Inject
    public ImplAddBasicInfoSettingsActivity(AddBasicInfoSettingsActivity addBasicInfoSettingsActivity) {
        this.mActivity = addBasicInfoSettingsActivity;
    }

    public void getCityData() {
        if (!checkeNect()) {
            return;
        }
        // City data comes from the ServerApi instance obtained with argument 100, cast to
        // ServerApiService, while the other requests use NewServerApi.getShopInstance().
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).getcity(),
                new SuperSubscriber<BaseRespose<MyCityObj>>(mActivity, false) {
                    @Override
                    protected void _onNext(BaseRespose<MyCityObj> myCityObjBaseRespose) {
                        ArrayList<MyCityObj.Province> data = myCityObjBaseRespose.getData().getProvince();

                        List<MyCityObj.Province> mlProvince = new ArrayList<MyCityObj.Province>();

                        ArrayList<ArrayList<MyCityObj.City>> mlCitys = new ArrayList<ArrayList<MyCityObj.City>>();
                        // Holds the same Province objects in the same order, so index i here
                        // matches row i of mlCitys; the response data and each province's city
                        // list are assumed to be non-null.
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

                            // Inserted at the front after the copy, so the real cities shift up by
                            // one: cities [X, Y] give the row ["全部", X, Y], picker index k maps to
                            // getCity().get(k - 1), and a province without cities still gets the
                            // single row ["全部"].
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

    public void baseRegister(String storeName,String token,String storePhone,String storeQQ,String email,String businessHours,
                             String storeLinkName,String province,String city,String tag,String label,String summary,String storeClass,
                             String detailAddress,String actionType) {
        if (!checkeNect()) {
            return;
        }
        // The session token from UserUtils goes first, then the caller's arguments in declaration
        // order, including the separate token parameter.
        addSubscription(NewServerApi.getShopInstance().baseRegister(UserUtils.getToken(),storeName,token,storePhone,storeQQ,
                email, businessHours,storeLinkName,province,city,tag,label,summary,storeClass,detailAddress,actionType),
                new SuperSubscriber<BaseRespose<String>>(mActivity, false) {
                    @Override
                    protected void _onNext(BaseRespose<String> response) {
                        // The string in the response data is passed to the activity unchanged.
                        mActivity.baseRegister(response.getData());
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }
}
