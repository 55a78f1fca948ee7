/*
 * Base presenter with shared helpers for screen presenters. It offers a network check that shows a
 * toast when offline, a pool of RxJava subscriptions released by ondestory, a server token check
 * and a multi-image upload that sends one file at a time. Subclasses override the empty hooks
 * tokenIsTrue, imageUpLoadComplete and getDataFromLocal to receive results. addSubscription runs
 * each call on a new thread and delivers on the Android main thread. upLoadImage chains each next
 * request from the callback of the previous one and reports the collected urls once every file has
 * answered.
 */
package com.zenmelia.taojianmall.aapersonal.order.implpresent;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.GsonDConverterFactory;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.ui.widget.LoadingDialog;
import com.zenlenix.uitls.CommonUtils;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aalluse.BasePresent;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.bean.ImageUploadBean;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.util.UserUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class BaseImplpresent implements BasePresent {
    /**
     * One callback object shared by every request of an upload batch; each answer enqueues the
     * next part with this same object.
     */
    private Callback<BaseRespose<ImageUploadBean>> mCallback;
    private CompositeSubscription mCompositeSubscription;
    /**
     * Number of files in the current batch still waiting for an answer; the batch is finished when
     * it reaches zero.
     */
    private int size;
    /**
     * Read once when the presenter is created, unlike getToken, which reads the stored token on
     * every call.
     */
    protected String token = UserUtils.getToken();
    /**
     * Urls returned for the current batch; cleared at the start of each upload and handed to
     * imageUpLoadComplete.
     */
    private List<String> imagList = new ArrayList<>();


    /**
     * Uses the application context, so it needs no screen; on false the toast has already been
     * shown, so callers only return.
     */
    @Override
    public final boolean checkeNect() {
        if (NetUtil.isNetConnected(TaoJianMallApplication.getContext())) {
            return true;
        } else {
            ToastUtils.showShort("网络不可用，请检查您的网络设置");
            return false;
        }
    }


    @Override
    public final void addSubscription(Observable observable, Subscriber subscriber) {
        // Every subscription joins the one CompositeSubscription, so ondestory unsubscribes all of
        // them.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    /**
     * Empty hook for subclasses.
     */
    public void getDataFromLocal() {

    }


    @Override
    public String getToken() {
        return UserUtils.getToken();
    }

    /**
     * A CompositeSubscription that has been unsubscribed also unsubscribes anything added to it
     * later, so requests started after this call are cancelled at once.
     */
    public void ondestory() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
        Log.e("CompositeSubscription", "已经解除绑定");
    }

    /**
     * Asks the server whether userToken is still valid and reports the result through tokenIsTrue;
     * any error code other than 4002 counts as valid. No network check runs first.
     */
    public void checkToken(Context context, String userToken) {
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).checkToken(userToken),
                new SuperSubscriber<BaseRespose>(context, false) {
                    @Override
                    protected void _onNext(BaseRespose baseRespose) {
                        // error code 4002: the token is no longer valid, clear the local login data
                        if (baseRespose.getError_code().equals("4002")) {
                            UserUtils.setToken("");
                            UserUtils.cleanUserData();
                            tokenIsTrue(false);
                        } else {
                            tokenIsTrue(true);
                        }
                    }

                    @Override
                    protected void _onError(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Empty hook that receives the result of checkToken; subclasses override it.
     */
    public void tokenIsTrue(boolean b) {

    }

    //图片上传（批量）只需调用此方法就可以了

    /**
     * 上传图片，成功后回调方法（imageUpLoadComplete）参数为成功返回的String集合
     *
     *
     * @param listpath 图片路径的String集合
     *
     */
    public void upLoadImage(Activity context, List<String> listpath) {
        // Shows the loading dialog, and the empty msg makes it fall back to the default label at
        // the dialog call below.
        upLoadImage(context, listpath,true,"");
    }
    /**
     * 上传图片，成功后回调方法（imageUpLoadComplete）参数为成功返回的String集合
     *
     *
     * @param listpath 图片路径的String集合
     *
     */
    public void upLoadImage(Activity context, List<String> listpath, boolean showDialog, String msg) {
        // Clears the previous batch. A null or empty path list ends here and reports an empty list
        // at once, with no dialog and no request.
        imagList.clear();
        if (listpath==null||listpath.size() < 1) {
            imageUpLoadComplete(imagList);

        } else {
            // Worked example: three paths set size to 3. Each answer, success or failure, lowers
            // it by one, and the third answer calls imageUpLoadComplete.
            size = listpath.size();
            Map<String, RequestBody> paramsMap = new HashMap<>();
            // The token and target folder travel as form fields with every request of the batch.
            paramsMap.put("token", CommonUtils.convertToRequestBody(UserUtils.getToken()));
            paramsMap.put("path", CommonUtils.convertToRequestBody("imageFloder"));
            List<MultipartBody.Part> parts;
            List<java.io.File> files = new ArrayList<>();
            List<String> partName = new ArrayList<>();

            // Each file gets the same part name, image.
            for (int i = 0; i < listpath.size(); i++) {
                java.io.File file = new java.io.File(listpath.get(i));
                files.add(file);
                partName.add("image");
            }
            parts = CommonUtils.filesToMultipartBodyParts(files, partName);

            // Uploads use a separate Retrofit client built here, with the scalars converter
            // registered ahead of the Gson one.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(com.zenmelia.taojianmall.api.ServerAddress.map("https://www.shop.example"))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonDConverterFactory.create())
                    .build();
            ServerApiService loginApiService = retrofit.create(ServerApiService.class);

            mCallback = new Callback<BaseRespose<ImageUploadBean>>() {
                @Override
                public void onResponse(Call<BaseRespose<ImageUploadBean>> call, Response<BaseRespose<ImageUploadBean>> response) {
                    // An answer without a body (an HTTP error status) or without data counts as a
                    // failed upload.
                    if (response.body() == null || response.body().getData() == null) {
                        onFailure(call, null);
                        return;
                    }
                    String res = response.body().getData().getUrl();
                    Log.e("ddddd", "onResponse: ————————————————tup上传成功" + res);
                    size--;
                    imagList.add(res);
                    // parts.get(0) is always the request that just answered, so removing it leaves
                    // the next file at the head.
                    parts.remove(0);
                    if (parts != null && parts.size() > 0)//转换文件格式为二进制的流，上传
                        loginApiService.uploadImage1(paramsMap, parts.get(0)).enqueue(mCallback);
                    // size and parts shrink together, so size reaches zero exactly when no part is
                    // left to send.
                    if (size == 0) {
                        LoadingDialog.cancelDialogForLoading();
                        imageUpLoadComplete(imagList);
                    }
                }

                @Override
                public void onFailure(Call<BaseRespose<ImageUploadBean>> call, Throwable t) {
                    // A failed upload (t is null for an answer without a body or data) still
                    // decrements size and moves on but adds no url, so the result can hold fewer
                    // urls than paths.
                    Log.e("ddddd", "onResponse: ————————————————tup上传失败");
                    size--;
                    parts.remove(0);
                    if (parts != null && parts.size() > 0)//转换文件格式为二进制的流，上传
                        loginApiService.uploadImage1(paramsMap, parts.get(0)).enqueue(mCallback);
                    if (size == 0) {
                        LoadingDialog.cancelDialogForLoading();
                        imageUpLoadComplete(imagList);
                    }
                }
            };
            // The dialog is closed only when size reaches zero in one of the two callbacks.
            LoadingDialog.showDialogForLoading(context, (TextUtils.isEmpty(msg) ? "正在提交" : msg), showDialog);
            // Starts the chain with the first part; mCallback sends the rest one by one.
            loginApiService.uploadImage1(paramsMap, parts.get(0)).enqueue(mCallback);
        }
    }

    //图片上传完毕，返回String类型的图片集合
    public void imageUpLoadComplete(List<String> imgaeUrlList) {

    }


    /**
     * 得到存放图片的路径
     *
     * @return String path
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/taojian/image/";
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;
    }
}
