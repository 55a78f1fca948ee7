/*
 * Serves VinQueryResultActivity with four jobs: reading a VIN from an image string, looking up
 * vehicle details for a VIN code, saving and reading a local query history, and uploading an image
 * file. Each network call builds its own Retrofit instance and runs through enqueue, so every
 * result reaches the activity later through its callback methods. History lives in the local store
 * under the key "vin_qurey". saveToGreeDao appends to it in save order, and this class's
 * getQueryHistory hands the list over in that order, while ImplVinQueryActivity reverses it.
 */
package com.zenmelia.taojianmall.aahome.vinquery.implpresent;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.GsonDConverterFactory;
import com.zenlenix.ui.widget.LoadingDialog;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aahome.vinquery.activity.VinQueryResultActivity;
import com.zenmelia.taojianmall.aahome.vinquery.bean.VinGetBean;
import com.zenmelia.taojianmall.aahome.vinquery.bean.VinResultBean;
import com.zenmelia.taojianmall.aahome.vinquery.bean.VinUploadImage;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.ShopApiService;
import com.zenmelia.taojianmall.api.cache.GreedaoUtil;

import java.io.File;
import java.util.ArrayList;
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

public class ImplVinQueryResultActivity extends BaseImplpresent {

    /**
     * Replaced by each upLoadImageLinshi call.
     */
    private Callback<BaseRespose<VinUploadImage>> mCallback;
    private VinQueryResultActivity mActivity;
    /**
     * Sent with every getQueryResult request as the first argument to the service method.
     */
    private String APPKEY = "YOUR_JISU_APPKEY";
    private  GreedaoUtil greedaoUtil = new GreedaoUtil();


    @Inject
    public ImplVinQueryResultActivity(VinQueryResultActivity activity) {
        this.mActivity = activity;
    }

    /**
     * Sends ImageBase as field "image" of a JSON body, then reports to getVinCodeSuccess or shows
     * the manual-entry toast.
     */
    public void getVinCode(String ImageBase){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(com.zenmelia.taojianmall.api.ServerAddress.map("https://vin.market.alicloudapi.com"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ShopApiService apiservice = retrofit.create(ShopApiService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("image", ImageBase);
        JSONObject jsonObject = new JSONObject(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Call<VinGetBean> call = apiservice.getVinFromPic(requestBody);
        call.enqueue(new Callback<VinGetBean>() {
            @Override
            public void onResponse(Call<VinGetBean> call, Response<VinGetBean> response) {
                // Retrofit leaves body() null for non-2xx status codes, so error statuses get the
                // toast just as network failures do.
                if (response.body() == null) ToastUtils.showShort("车架号获取失败,请手动输入");
                    else {
                    mActivity.getVinCodeSuccess(response);
                }
            }

            @Override
            public void onFailure(Call<VinGetBean> call, Throwable t) {
                ToastUtils.showShort("车架号获取失败,请手动输入");
            }
        });

    }


    /**
     * Looks up details for vinCode. Unlike getVinCode, no body check is made here, so
     * getQueryResultSuccess also receives non-2xx responses, whose body() is null.
     */
    public void getQueryResult(String vinCode){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(com.zenmelia.taojianmall.api.ServerAddress.map("https://api.jisuapi.com"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ShopApiService apiservice = retrofit.create(ShopApiService.class);
        Call<VinResultBean> call = apiservice.getQueryResult(APPKEY,vinCode);
        call.enqueue(new Callback<VinResultBean>() {
            @Override
            public void onResponse(Call<VinResultBean> call, Response<VinResultBean> response) {
                Log.e("VIN查询", "onResponse: __________________查询成功" );
                mActivity.getQueryResultSuccess(response);
            }

            @Override
            public void onFailure(Call<VinResultBean> call, Throwable t) {
                Log.e("VIN查询", "onResponse: __________________查询失败" );
                // Retrofit calls onFailure for network errors and for bodies that fail to parse,
                // not for error status codes.
                mActivity.getQueryResultFaile();
            }
        });

    }





    // Stores a query in the history, skipping duplicates and keeping at most 10 entries
    public void saveToGreeDao(VinResultBean.ResultBean bean){
        // Reads the stored record, which is edited in place and written back in full at the end.
        BaseRespose<List<VinResultBean.ResultBean>> greedaoDataList = greedaoUtil.getGreedaoDataList("vin_qurey", VinResultBean.ResultBean.class);
        if (greedaoDataList == null){
            List<VinResultBean.ResultBean> beanList = new ArrayList<>();
            beanList.add(bean);
            // A first save creates the wrapper record with fixed status fields and a one-item
            // list.
            greedaoDataList = new BaseRespose<>("0","成功","100", beanList);
        }else {
            List<VinResultBean.ResultBean> data = greedaoDataList.getData();
            // A match on getVin() returns before any write, so saving a VIN that is already stored
            // does not move it to the end.
            for (int i = 0; i < data.size(); i++) {
                if (bean.getVin().equals(data.get(i).getVin()))
                    return;
            }
            // Entries are appended, so index 0 holds the oldest. With 10 stored, saving an 11th
            // new VIN drops the oldest and the count stays at 10.
            if (data.size() >= 10)data.remove(0);
            data.add(bean);
        }
        // Writes the record back under the same key that both getQueryHistory methods read.
        greedaoUtil.insertToGreedao(greedaoDataList, "vin_qurey");
    }
    public void getQueryHistory(){
        BaseRespose<List<VinResultBean.ResultBean>> greedaoDataList = greedaoUtil.getGreedaoDataList("vin_qurey", VinResultBean.ResultBean.class);
        // With nothing stored, the activity is not notified.
        if (greedaoDataList == null)return;
        List<VinResultBean.ResultBean> data = greedaoDataList.getData();
        if (data == null) data = new ArrayList<>();
        // The list goes out in stored order, oldest first.
        mActivity.getQueryHistorySuccess(data);
    }


    /**
     * Sends the file at imgUrl as multipart part "image" under its own file name; cancelable and
     * msg only shape the loading dialog.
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
                // just closes.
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
