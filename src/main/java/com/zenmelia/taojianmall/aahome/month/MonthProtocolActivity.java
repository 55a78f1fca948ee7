/*
 * Downloads a protocol PDF, named and located by the "name" and "url" intent extras, into
 * OtherFinals.DIR_PDF_CACHE and shows it in a PDFView. initView starts DownloadData, which first
 * checks that the file name stays inside the cache directory and then saves the file with OkGo.
 * onSuccess opens the file with openFile, while onError deletes the cached file only when the
 * network is available.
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
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.finals.OtherFinals;
import com.zenmelia.taojianmall.util.NetUtil;

import java.io.File;
import java.io.IOException;

/**
 * <pre>
 *      PDF页面
 * </pre>
 */

public class MonthProtocolActivity extends BaseActivity implements View.OnClickListener, OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {

    private RelativeLayout rlLeft;
    private TextView title;
    private TextView save;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_month_protocol;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        rlLeft = (RelativeLayout) findViewById(R.id.rl_left);
        title = (TextView) findViewById(R.id.title);
        save = (TextView) findViewById(R.id.save);
        pdfView = (PDFView) findViewById(R.id.pdfView);
        pdfView.setMaxZoom(10);
        title.setText("月结协议");
        save.setText("已签署");
        save.setTextColor(ContextCompat.getColor(context, R.color.text_color_1c1c1c));
        save.setOnClickListener(this);
        rlLeft.setOnClickListener(this);
        String name = getIntent().getStringExtra("name");
        String url = getIntent().getStringExtra("url");
        // The extension is added here; a missing "name" extra becomes "null.pdf" through string
        // concatenation.
        DownloadData(name + ".pdf", url);
    }

    PDFView pdfView;

    private void openFile(String fileName) {
        // Reads the same concatenated path that isInPdfCacheDir checked, so the file opened is the
        // one the download wrote.
        pdfView.fromFile(new File(OtherFinals.DIR_PDF_CACHE + fileName))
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
    public void onPointerCaptureChanged(boolean hasCapture) {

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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                // The back button returns result code 2 and then falls into the save case, which
                // only breaks.
                setResult(2);
                finish();
            case R.id.save:
                break;
        }
    }

    /**
     * Checks both the concatenated and the two-argument File forms of the path after
     * canonicalising them. For example, "a.pdf" passes while "../a.pdf" resolves outside the
     * directory and fails. The trailing separator on base stops a sibling directory that shares
     * the prefix from matching, and an IOException counts as outside.
     */
    private boolean isInPdfCacheDir(String fileName) {
        try {
            String base = new File(OtherFinals.DIR_PDF_CACHE).getCanonicalPath() + File.separator;
            return new File(OtherFinals.DIR_PDF_CACHE + fileName).getCanonicalPath().startsWith(base)
                    && new File(OtherFinals.DIR_PDF_CACHE, fileName).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    private void DownloadData(final String fileName, String fileUrl) {
        // A rejected name downloads nothing and shows no message, so the viewer stays empty.
        if (!isInPdfCacheDir(fileName)) {
            return;
        }
        GetRequest<File> request = OkGo.<File>get(fileUrl).tag(this);
        request
                .execute(new FileCallback(OtherFinals.DIR_PDF_CACHE, fileName) {
                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        showToast("下载成功");
                        openFile(fileName);
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        Log.e("fffffffffffffffffff", "onSuccess_______2_2________" + response.message());
                        // When offline, the cached file is kept and only a toast is shown.
                        // Otherwise the file is deleted, and the toast appears only if the delete
                        // succeeded.
                        if (!NetUtil.isNetConnected(MonthProtocolActivity.this)) {
                            showToast("网络异常，请检查网络设置");
                            return;
                        }

                        // Context.deleteFile rejects paths with separators, so delete the cached file directly
                        if (new File(OtherFinals.DIR_PDF_CACHE + fileName).delete()) {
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
}
