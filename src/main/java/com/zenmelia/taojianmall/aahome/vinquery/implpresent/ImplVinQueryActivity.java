/*
 * Serves VinQueryActivity by running three jobs and handing every result back to it through its
 * callback methods: reading a VIN from an image string, reading the locally stored query history,
 * and uploading an image file. Each network call builds its own Retrofit instance and runs through
 * enqueue, so results reach the activity later instead of being returned. History is read from the
 * local store under the key "vin_qurey", the record that ImplVinQueryResultActivity.saveToGreeDao
 * appends to in save order.
 */
package com.zenmelia.taojianmall.aahome.vinquery.implpresent;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.GsonDConverterFactory;
import com.zenlenix.ui.widget.LoadingDialog;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aahome.vinquery.activity.VinQueryActivity;
import com.zenmelia.taojianmall.aahome.vinquery.bean.VinGetBean;
import com.zenmelia.taojianmall.aahome.vinquery.bean.VinResultBean;
import com.zenmelia.taojianmall.aahome.vinquery.bean.VinUploadImage;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.ShopApiService;
import com.zenmelia.taojianmall.api.cache.GreedaoUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ImplVinQueryActivity extends BaseImplpresent {

    /**
     * Holds the upload callback; each upLoadImageLinshi call replaces it with a new one.
     */
    private Callback<BaseRespose<VinUploadImage>> mCallback;
    /**
     * Receives every result; it is set once by the injected constructor.
     */
    private VinQueryActivity mActivity;
    private String APPKEY = "YOUR_JISU_APPKEY";
    /**
     * Local store access used by getQueryHistory.
     */
    private  GreedaoUtil greedaoUtil = new GreedaoUtil();


    @Inject
    public ImplVinQueryActivity(VinQueryActivity activity) {
        this.mActivity = activity;
    }

    public void getVinCode(String ImageBase){
        // Scalars is registered before Gson, and Retrofit tries converter factories in order, so
        // VinGetBean, which scalars cannot handle, is parsed by Gson.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(com.zenmelia.taojianmall.api.ServerAddress.map("https://vin.market.alicloudapi.com"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ShopApiService apiservice = retrofit.create(ShopApiService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("image", ImageBase);
        // The map becomes the one-field JSON object {"image": ImageBase}, sent as the UTF-8 JSON
        // request body.
        JSONObject jsonObject = new JSONObject(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Call<VinGetBean> call = apiservice.getVinFromPic(requestBody);
        call.enqueue(new Callback<VinGetBean>() {
            @Override
            public void onResponse(Call<VinGetBean> call, Response<VinGetBean> response) {
                // Retrofit leaves body() null for non-2xx status codes, so error statuses end in
                // the same manual-entry toast as network failures.
                if (response.body() == null) ToastUtils.showShort("车架号获取失败,请手动输入");
                else {
                    // The whole Response is passed on, so the activity reads the parsed VinGetBean
                    // from it.
                    mActivity.getVinCodeSuccess(response);
                }
            }

            @Override
            public void onFailure(Call<VinGetBean> call, Throwable t) {
                ToastUtils.showShort("车架号获取失败,请手动输入");
            }
        });

    }





    public void getQueryHistory(){
        BaseRespose<List<VinResultBean.ResultBean>> greedaoDataList = greedaoUtil.getGreedaoDataList("vin_qurey", VinResultBean.ResultBean.class);
        // With nothing stored, the activity is not notified at all.
        if (greedaoDataList == null)return;
        List<VinResultBean.ResultBean> data = greedaoDataList.getData();
        // A stored record with null data is shown as an empty list rather than skipped.
        if (data == null) data = new ArrayList<>();
        // newest entries first
        Collections.reverse(data);
        mActivity.getQueryHistorySuccess(data);
    }


    /**
     * Sends the file at imgUrl as multipart part "image" under its own file name; cancelable and
     * msg only shape the loading dialog shown on activity.
     */
    public void upLoadImageLinshi(Activity activity, String  imgUrl, boolean  cancelable, String msg) {
        File imgFile = new File(imgUrl);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), imgFile);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image" , imgFile.getName(), requestFile);
        Retrofit retrofit= new Retrofit.Builder()
                .baseUrl(com.zenmelia.taojianmall.api.ServerAddress.map("http://www.mall-server.example"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonDConverterFactory.create())
                .build();
        ServerApiService apiService=retrofit.create(ServerApiService.class);
        mCallback=new Callback<BaseRespose<VinUploadImage>>() {
            @Override
            public void onResponse(Call<BaseRespose<VinUploadImage>> call, Response<BaseRespose<VinUploadImage>> response) {
                LoadingDialog.cancelDialogForLoading();
                // Only a response with a body and data reaches the activity; otherwise the dialog
                // just closes with no notice.
                if(response!=null&&response.body()!=null&&response.body().getData()!=null){
                    mActivity.getImageSuccess(response.body().getData().getAbsolutePath());
                    Log.e("ddddd", "onResponse: ————————————————tup上传成功"+response.body().getData().getAbsolutePath());
                }

            }

            @Override
            public void onFailure(Call<BaseRespose<VinUploadImage>> call, Throwable t) {
                LoadingDialog.cancelDialogForLoading();
                Log.e("ddddd", "onResponse: ————————————————tup上传失败"+t);
            }
        };
        // The dialog is shown before enqueue so that both callbacks, which dismiss it, have one to
        // close; a null or empty msg falls back to the default label.
        LoadingDialog.showDialogForLoading(activity,TextUtils.isEmpty(msg)? "正在提交":msg, cancelable);
        apiService.uploadImageLinshi(body).enqueue(mCallback);
    }


}
