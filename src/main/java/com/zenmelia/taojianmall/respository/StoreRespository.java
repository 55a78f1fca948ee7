/*
 * Sends store-profile edits through a Retrofit service built from the base Retrofit instance.
 * modify reads the fields off a StoreObj and enqueues the request, so it returns before the server
 * answers.
 */
package com.zenmelia.taojianmall.respository;

import com.zenmelia.taojianmall.net2.BaseCallback;
import com.zenmelia.taojianmall.net2.RetrofitFactory;
import com.zenmelia.taojianmall.net2.StoreApiService;
import com.zenmelia.taojianmall.obj.StoreObj;

public class StoreRespository {

    protected StoreApiService mStoreApiService = RetrofitFactory.getBaseRetrofit().create(StoreApiService.class);

    public void modify(StoreObj storeObj) {
        String store_logo = storeObj.getStore_logo();
        String store_name = storeObj.getStore_name();
        String cate_id = storeObj.getCate_id();
        String address = storeObj.getAddress();
        String detailed_address = storeObj.getDetailed_address();
        // pvid is a fixed literal, not read from storeObj, so every call sends the same value.
        String pvid = "西安";
        String tel = storeObj.getTel();


        mStoreApiService.modify(store_logo, store_name, cate_id, address, detailed_address, pvid, tel).enqueue(new BaseCallback<>(1));
    }


}
