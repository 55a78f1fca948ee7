/*
 * Shows a contract as a PDF. initView reads the name and url extras and downloads the file with
 * OkGo into the PDF cache directory as the name plus ".pdf". On success, openFile loads that same
 * file into the PDFView starting at the first page. The header's save label is set to a fixed
 * text, and the back area sets result code 2 before finishing.
 */
package com.zenmelia.taojianmall.aahome.month;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.finals.OtherFinals;
import com.zenmelia.taojianmall.util.NetUtil;

import java.io.File;

/**
 * 查看合同
 */
public class LookContractActivity extends BaseActivity implements
        View.OnClickListener, OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {

    private RelativeLayout rlLeft;
    private TextView title;
    private TextView save;
    PDFView pdfView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_month_protocol;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        rlLeft = (RelativeLayout) findViewById(R.id.rl_left);
        title = (TextView) findViewById(R.id.title);
        save = (TextView) findViewById(R.id.save);
        // The PDF view is looked up before any file exists and stays empty until openFile runs
        // after a successful download.
        pdfView = (PDFView) findViewById(R.id.pdfView);
//        设置最大的放大倍数
        pdfView.setMaxZoom(10);
        title.setText("查看合同");
        save.setText("已签署");
        save.setTextColor(ContextCompat.getColor(context, R.color.text_color_1c1c1c));
        save.setOnClickListener(this);

        rlLeft.setOnClickListener(this);

        // A missing name extra yields the file name null.pdf, since string concatenation turns
        // null into "null".
        String name = getIntent().getStringExtra("name");
        String url = getIntent().getStringExtra("url");

        DownloadData(name + ".pdf", url);
    }

    private void openFile(String pdfName) {
        // Reads from the cache directory plus the name given to FileCallback, so the file opened
        // is the one the download wrote. Pages are separated by 10 spacing units, annotations are
        // drawn, and this activity receives the page, load and error events.
        pdfView.fromFile(new File(OtherFinals.DIR_PDF_CACHE + pdfName))
                .defaultPage(0)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10)
                .onPageError(this)
                .load();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                // Result code 2 is set before finish so the calling screen receives it.
                setResult(2);
                finish();
                break;
        }
    }


    private void DownloadData(final String name, String url) {
        // The request is tagged with this activity, and FileCallback writes the response body into
        // the PDF cache directory under the given name.
        OkGo.<File>get(url)
                .tag(this)
                .execute(new FileCallback(OtherFinals.DIR_PDF_CACHE, name) {
                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        showToast("下载成功");
                        // The PDF is opened only after the download succeeds, under the same name
                        // the callback wrote.
                        openFile(name);
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        Log.e("fffffffffffffffffff", "onSuccess_______2_2________" + response.message());
                        // When offline, only the network toast appears. When online, the cancel
                        // toast shows only if File.delete reports the file removed.
                        if (!NetUtil.isNetConnected(LookContractActivity.this)) {
                            showToast("网络异常，请检查网络设置");
                        } else if (new File(OtherFinals.DIR_PDF_CACHE + name).delete()) {
                            showToast("取消下载");
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        Log.e("fffffffffffffffffff", "onSuccess______onFinish________");
                    }
                });
    }


    @Override
    public void loadComplete(int nbPages) {

    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    public void onPageError(int page, Throwable t) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
