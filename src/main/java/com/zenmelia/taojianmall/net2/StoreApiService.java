package com.zenmelia.taojianmall.net2;

import com.zenmelia.taojianmall.obj.BaseModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 商店网络请求的接口
 */
public interface StoreApiService {
    //商店修改信息
    @FormUrlEncoded
    @POST("/app2/?url=shop/edit")
    Call<BaseModel<Object>> modify(@Field("store_logo") String store_logo, @Field("store_name") String store_name, @Field("cate_id") String cate_id, @Field("address") String address, @Field("detailed_address") String detailed_address, @Field("city") String city, @Field("tel") String tel);

}
