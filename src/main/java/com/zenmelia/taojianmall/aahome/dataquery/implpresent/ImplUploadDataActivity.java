/*
 * Presenter for the data upload screen: it uploads a batch of files one at a time as OkGo
 * multipart posts and submits the car data form through ServerApi. uploadFile copies the batch
 * into dataList and calls check, which picks the first pending item, stores its index in i and
 * starts goUpload; each request's onFinish calls check again, so uploads run in sequence. The
 * callbacks write state and progress into the shared BaseMessage objects and call noifyData so the
 * activity can redraw. isload blocks a new batch from the first onStart until the batch ends.
 */
package com.zenmelia.taojianmall.aahome.dataquery.implpresent;

import android.util.Log;

import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.zenmelia.taojianmall.aahome.dataquery.activity.UploadDataActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.net.JsonCallback;
import com.zenmelia.taojianmall.obj.BaseMessage;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.UploadDataObj;
import com.zenmelia.taojianmall.util.UserUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Response;

public class ImplUploadDataActivity extends BaseImplpresent {

    private UploadDataActivity mActivity;
    /**
     * True while a batch is running; set in onStart and cleared when the batch ends.
     */
    private boolean isload = false;
    /**
     * Index into dataList of the item now uploading, set by check and read by every callback.
     */
    private int i = 0;
    private List<BaseMessage> dataList = new ArrayList<>();

    @Inject
    public ImplUploadDataActivity(UploadDataActivity activity) {
        mActivity = activity;

    }

    //文件上传
    public void uploadFile(List<BaseMessage> data) {
        //防止重复操作
        if (isload) {
            return;
        }
        // The list is copied but holds the same BaseMessage objects, so state set here is visible
        // through the caller's list.
        dataList.clear();
        dataList.addAll(data);
        check();
    }

    /**
     * 单个提交
     */
    public void goUpload() {
        // Reads the item at i, so check must set i first.
        final BaseMessage mdata=dataList.get(i);
        File file = new File(mdata.getPath());
        Log.e("dddddd", "goUpload: ___________________________"+mdata.getPath() );
        Log.e("dddddd", "goUpload: ___________________________"+file.exists() );
        // Tagged with this presenter so the request can be looked up by that tag in OkGo.
        OkGo.<BaseMessage>post(com.zenmelia.taojianmall.api.ServerAddress.map("http://www.shop.example/apps/index.php?app=cardata&act=upload"))
                .tag(ImplUploadDataActivity.this)
                .isMultipart(true)
                .params("file", file)
                .execute(new JsonCallback<BaseMessage>() {

                    @Override
                    public BaseMessage convertResponse(Response response) throws Throwable {

                        // The raw body is parsed with Gson into BaseMessage, which onSuccess then
                        // reads.
                        BaseMessage baseModel = new Gson().fromJson(response.body().string(), BaseMessage.class);

                        return baseModel;
                    }

                    @Override
                    public void onStart(Request<BaseMessage, ? extends Request> request) {
                        //将文件置为上传中状态
                        dataList.get(i).setLoadType(1);
                        mActivity.noifyData();
                        isload = true;
                    }

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseMessage> response) {

                        Log.e("fffffffffff", "onSuccess: _______________________" + response.body());
                        BaseMessage baseModel = response.body();
                        // Any other status leaves the item at state 1, which check and hasPending
                        // still count as pending.
                        if (baseModel.getStatus().equals("success")){
                            dataList.get(i).setLoadType(3);
                            dataList.get(i).setId(baseModel.getData().getId());
                            mActivity.noifyData();
                        }else if (baseModel.getStatus().equals("fail")){
                            dataList.get(i).setLoadType(2);
                        }
                    }


                    @Override
                    public void onError(com.lzy.okgo.model.Response<BaseMessage> response) {
                        Log.e("fffffffffff", "onSuccess: _____________onError__________" + response.body());
                        dataList.get(i).setLoadType(2);
                        mActivity.noifyData();
                    }

                    @Override
                    public void onFinish() {
                        mActivity.noifyData();
                        // The batch ends at the last index whatever each item's state is, or
                        // earlier when no item is left pending.
                        if (i==dataList.size()-1 || !hasPending()){
                            isload=false;
                            //上传完成
                            mActivity.upLoadPicComlete();
                        }else {
                            // Example: with three items and item 0 just finished, a still-pending
                            // item 1 is uploaded next.
                            check();
                        }
                    }

                    @Override
                    public void uploadProgress(Progress progress) {
                        // Percent from the byte counts: 512 of 2048 bytes sent gives 512*100/2048
                        // = 25.
                        dataList.get(i).setProgress((int) (progress.currentSize*100/progress.totalSize));//进度
                        mActivity.noifyData();
                    }
                    @Override
                    public void downloadProgress(Progress progress) {
                    }

                    @Override
                    public void onCacheSuccess(com.lzy.okgo.model.Response<BaseMessage> response) {
                    }
                });
    }

    /**
     * 检查：上传第一个状态不是2、3、4的文件（2为失败，3为成功）
     */
    private void check() {
        if (!checkeNect())return;
        // Scans from the start each time, so any pending item before the last index is picked up
        // again.
        for (int k = 0; k < dataList.size(); k++) {
            BaseMessage datbag = dataList.get(k);
            if ( datbag.getLoadType()!= 2
                    && datbag.getLoadType() != 3
                            && datbag.getLoadType() != 4
                    ) {
                i=k;
                goUpload();
                return;
            }
        }
    }
    /**
     * True when any item is outside states 2, 3 and 4; onFinish uses it to end the batch early.
     */
    private boolean hasPending() {
        for (BaseMessage datbag : dataList) {
            if (datbag.getLoadType() != 2 && datbag.getLoadType() != 3 && datbag.getLoadType() != 4) {
                return true;
            }
        }
        return false;
    }

    public void SubmitUploadData(String brandid,String basicId,String year,String color,String dataid){
        if (!checkeNect())return;
        // Sends the token with brand id, model id, year, colour and data id; the last argument is
        // fixed at "1".
        addSubscription(ServerApi.getInstance().postCarData(UserUtils.getToken(), brandid, basicId, year, color, dataid, "1"), new SuperSubscriber<BaseModel<UploadDataObj>>(mActivity, false) {
            @Override
            protected void _onNext(BaseModel<UploadDataObj> uploadDataObjBaseModel) {
                // On success the activity receives the returned UploadDataObj after the toast.
                ToastUtils.showShort("提交成功");
                //提交完成
                mActivity.tiJiaoSuccess(uploadDataObjBaseModel.getData());
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);

            }
        });

    }

}
