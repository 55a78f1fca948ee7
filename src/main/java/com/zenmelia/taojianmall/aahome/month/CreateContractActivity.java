/*
 * Shows a purchase contract PDF for an order and starts the electronic signing step for it.
 * initView reads the name, url and orderId extras and downloads the PDF into the PDF cache
 * directory, and openFile renders it once the download succeeds. Tapping next calls createFlow
 * with the user token and orderId, then opens the signing H5 page at the returned URL and sets
 * startSign. The signing result comes back as an AuthEvent through EventBus, and processResult
 * clears startSign and opens the success or fail page. If the screen resumes while startSign is
 * still set, the delayed check in onResume treats the signing as failed.
 */
package com.zenmelia.taojianmall.aahome.month;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.esign.esignsdk.EsignSdk;
import com.esign.esignsdk.data.AuthEvent;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.api.server.NewServerApi;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.bean.CreateFlowBean;
import com.zenmelia.taojianmall.bean.evenbus.EsignResultBean;
import com.zenmelia.taojianmall.finals.OtherFinals;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.util.UserUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CreateContractActivity extends BaseActivity implements View.OnClickListener,OnPageChangeListener,OnLoadCompleteListener,
        OnPageErrorListener {

    private RelativeLayout rlLeft;
    private TextView title;
    private TextView save;
    private TextView tvNext;
    PDFView pdfView;
    private String orderId;

    /**
     * Replaced by each addSubscription call; onDestroy unsubscribes whichever one it holds, so a
     * createFlow reply is not delivered to this screen after it is destroyed.
     */
    private CompositeSubscription mCompositeSubscription;
    /**
     * Becomes true only after the signing page launch call returns, and processResult clears it
     * when the AuthEvent arrives. onResume reads it to tell whether the user came back without a
     * result.
     */
    private boolean startSign = false;

    /**
     * Runs on the main looper and is used here only for the delayed check in onResume; onDestroy
     * empties its queue so that check cannot run after destruction.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; only while registered does processResult receive
        // posted AuthEvents.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
        // Cancels the PDF download, which DownloadData tagged with this activity, so its callbacks
        // stop once the screen is gone.
        OkGo.getInstance().cancelTag(this);
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_contract;
    }

    @Override
    protected void initView(Bundle init) {
        rlLeft= (RelativeLayout) findViewById(R.id.rl_left);
        title= (TextView) findViewById(R.id.title);
        save= (TextView) findViewById(R.id.save);
        tvNext= (TextView) findViewById(R.id.tv_next);
        pdfView= (PDFView) findViewById(R.id.pdfView);
        pdfView.setMaxZoom(10);
        title.setText("电子采购合同");
        save.setText("已签署");
        save.setTextColor(ContextCompat.getColor(context, R.color.text_color_1c1c1c));
        save.setOnClickListener(this);
        rlLeft.setOnClickListener(this);
        // name becomes the cached file name with ".pdf" added, url is the download source, and
        // orderId is sent to createFlow when next is tapped.
        String name=getIntent().getStringExtra("name");
        String url=getIntent().getStringExtra("url");
        orderId=getIntent().getStringExtra("orderId");
        tvNext.setOnClickListener(this);
        DownloadData(name+".pdf",url);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one, when startSign is still false and nothing
        // happens. After the signing page closes, the 500 ms delay gives the AuthEvent time to
        // reach processResult and clear the flag. If the flag is still set, the fail page opens
        // with type 1 and this screen finishes.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // back from the signing page without a result: treat as failed
                if (startSign) {
                    Intent intent = new Intent(CreateContractActivity.this, CreditFailActivity.class);
                    intent.putExtra("type",1);
                    startActivity(intent);
                    showToast("签署失败");
                    startSign = false;
                    finish();
                }
            }
        }, 500);
    }

    private void openFile(String name){
        // Uses the same directory constant and file name that DownloadData passed to FileCallback,
        // so it opens the file that was just downloaded. Opens on page 0 with 10 dp between pages,
        // and this activity receives the page-change, load and page-error callbacks.
        pdfView.fromFile(new File(OtherFinals.DIR_PDF_CACHE+name))
                .defaultPage(0)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10) // in dp
                .onPageError(this)
                .load();
    }
    @Override
    public void loadComplete(int nbPages) {

    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                // Hands result code 2 back to the starting activity before closing.
                setResult(2);
                finish();
                break;
            case R.id.tv_next:
                toCreditMonth(orderId);
                break;
        }
    }

    @Override
    public void onPageError(int page, Throwable t) {




    }

    private void DownloadData(final String name, String url){
        // The tag lets onDestroy cancel this request with cancelTag; FileCallback writes the body
        // to DIR_PDF_CACHE under the given name.
        OkGo.<File>get(url)//
                .tag(this)//
                .execute(new FileCallback(OtherFinals.DIR_PDF_CACHE, name) {  //文件下载时，可以指定下载的文件目录和文件名
                            @Override
                            public void onStart(Request<File, ? extends Request> request) {
                                super.onStart(request);
                            }

                            @Override
                            public void onSuccess(Response<File> response) {
                                // Only this path renders the PDF; after an error the viewer stays
                                // empty.
                                openFile(name);
                            }

                            @Override
                            public void downloadProgress(Progress progress) {
                                super.downloadProgress(progress);

                            }

                            @Override
                            public void onError(Response<File> response) {
                                super.onError(response);
                                Log.e("fffffffffffffffffff", "onSuccess_______2_2________"+response.message());
                                // When offline, only a toast is shown and the file is left alone;
                                // when online, the file at the target path is deleted.
                                if (!NetUtil.isNetConnected(CreateContractActivity.this)) {
                                    showToast("网络异常，请检查网络设置");
                                    return;}else{
                                    new File(OtherFinals.DIR_PDF_CACHE+name).delete();
                                }

                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                Log.e("fffffffffffffffffff", "onSuccess______onFinish________");
                            }
                        }
                );
    }




    @Subscribe
    public void processResult(AuthEvent event) {
        //状态重置
        startSign = false;
        String result = event.result;

        Log.d("TAG", "processResult: " + result);
        Gson gson = new Gson();
        EsignResultBean bean = gson.fromJson(result, EsignResultBean.class);
        if (TextUtils.equals(bean.getKey(), "sign")) {
            //签署返回状态
            if (TextUtils.equals("success", bean.getRes())) {
                Intent intent = new Intent(this, CreditSuccessActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
                showToast("签署成功");
                finish();
            } else {
                Intent intent = new Intent(this, CreditFailActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
                showToast("签署失败");
                finish();
            }
        }

    }
    /**
     * Returns early with a toast when offline. Otherwise it sends the token and orderId to
     * createFlow; a "success" status passes the data to toCreditSuccess, and any other status, or
     * an error, shows the message in a toast.
     */
    public void toCreditMonth(String orderId) {
        if (!checkeNect()) return;
        String token = UserUtils.getToken();
        addSubscription(NewServerApi.getShopInstance().createFlow(token,orderId),
                new SuperSubscriber<BaseRespose<CreateFlowBean>>(this,false) {
                    @Override
                    protected void _onNext(BaseRespose<CreateFlowBean> baseResult) {
                        if (baseResult.getStatus().equals("success")) {
                            toCreditSuccess(baseResult.getData());
                        } else {
                            ToastUtils.showShort(baseResult.getMessage());
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                        ToastUtils.showShort(message);
                    }
                });
    }
    private void toCreditSuccess(CreateFlowBean data) {
        // Calls the signing SDK's startH5Activity with the returned URL. startSign is set only if
        // that call returns, so if it throws the flag stays false and only the stack trace is
        // printed.
        String h5Url = data.getUrl();
        try {
            EsignSdk.getInstance().startH5Activity(this, h5Url);
            startSign = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public final boolean checkeNect() {
        // Checks connectivity with the application context and shows a toast when there is none;
        // callers stop when it returns false.
        boolean isNetAccess = NetUtil.isNetConnected(TaoJianMallApplication.getContext());
        if (!isNetAccess) {
            ToastUtils.showShort("网络不可用，请检查您的网络设置");
        }
        return isNetAccess;
    }
    public final void addSubscription(Observable observable, Subscriber subscriber) {
        // Each call creates a new composite that replaces the field. The request runs on a new
        // thread and the subscriber's callbacks arrive on the main thread.
        mCompositeSubscription = new CompositeSubscription();
        mCompositeSubscription.add(observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }
}
