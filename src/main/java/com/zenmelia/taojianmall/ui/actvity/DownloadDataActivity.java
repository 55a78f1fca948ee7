/*
 * Downloads the catalog file passed in the intent into the PDF cache directory with OkGo, shows
 * percentage progress, then opens the file in the PDF viewer and closes. Each finished download is
 * appended to a stored list of cached paths capped at 20; at the cap, the oldest path is dropped
 * and its file deleted. The request is tagged with this activity, so the back button and onDestroy
 * both cancel it. Failures delete any partial file unless the device is offline.
 */
package com.zenmelia.taojianmall.ui.actvity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.finals.OtherFinals;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.CatalogFile;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.widget.NumberProgressBar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class DownloadDataActivity extends BaseInteractActivity implements View.OnClickListener {
    private LinearLayout back;
    private TextView tv_title, tv_title2, tv_text1, tv_text2;
    private String file_name;
    private NumberProgressBar pbProgress;
    private CatalogFile catalogFile;
    private String fileTitle;//报告标题

    public DownloadDataActivity() {
        super(R.layout.act_download_data, false);
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected void findView() {
        // The CatalogFile extra is required, since its file name is read at once; filetitle is
        // optional and is only forwarded to the viewer.
        catalogFile = (CatalogFile) getIntent().getSerializableExtra("catalogFile");
        fileTitle = getIntent().getStringExtra("filetitle");
        file_name = catalogFile.getFile_name();
        back = (LinearLayout) findViewById(R.id.back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title2 = (TextView) findViewById(R.id.tv_title2);
        tv_text1 = (TextView) findViewById(R.id.tv_text1);
        tv_text2 = (TextView) findViewById(R.id.tv_text2);
        tv_text1.setText(file_name);
        tv_title.setText(file_name);
        back.setOnClickListener(this);
        pbProgress = (NumberProgressBar)  findViewById(R.id.pbProgress);
        // The download starts as soon as the views are bound, with no user action.
        DownloadData();
    }

    /**
     * Resolves both paths canonically, which folds ".." segments, and accepts only a target
     * strictly inside the cache directory. A name like "../x" resolves outside and is refused.
     * Requiring the base plus a separator also refuses a sibling, such as target /a/pdfx/f against
     * base /a/pdf. Resolution errors count as outside.
     */
    private boolean isInPdfCacheDir(String name) {
        if (name == null) return true;
        try {
            String base = new File(OtherFinals.DIR_PDF_CACHE).getCanonicalPath();
            String target = new File(OtherFinals.DIR_PDF_CACHE, name).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    private void DownloadData() {
        // A name outside the cache directory closes the screen before any request is made.
        if (!isInPdfCacheDir(catalogFile.getFile_name())) {
            finish();
            return;
        }
        // FileCallback writes the response into the cache directory under the catalog's own file
        // name, which is the path DataCatalogActivity checks to open the file without downloading
        // it again.
        OkGo.<File>get(catalogFile.getFile_path())//
                .tag(this)//
                .execute(new FileCallback(OtherFinals.DIR_PDF_CACHE, catalogFile.getFile_name()) {  //文件下载时，可以指定下载的文件目录和文件名
                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        super.onStart(request);
                        pbProgress.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        showToast("下载成功");
                        // Keeps at most 20 cached paths in arrival order. Below 20 the new path is
                        // appended; at 20 the oldest is removed and its file deleted first, so the
                        // count stays 20. A null or empty stored list is replaced by a new list
                        // holding only this path.
                        LinkedList<String> pdfLlist = UserUtils.getPDFLlist();
                        String pdf = OtherFinals.DIR_PDF_CACHE + catalogFile.getFile_name();
                        if (pdfLlist != null && pdfLlist.size() > 0) {
                            if (pdfLlist.size() < 20) {
                                pdfLlist.add(pdf);
                            } else {
                                String filePath = pdfLlist.removeFirst();
                                deleteFile(filePath);
                                pdfLlist.add(pdf);
                            }
                            UserUtils.setPDFLlist(pdfLlist);
                        } else {
                            List<String> pdfLlists = new ArrayList<>();
                            pdfLlists.add(pdf);
                            UserUtils.setPDFLlist(pdfLlists);
                        }
                        Intent intent = new Intent();
                        intent.setClass(DownloadDataActivity.this, OpenPDFView.class);
                        intent.putExtra("filename", catalogFile.getFile_name());
                        intent.putExtra("filetitle", fileTitle);
                        startActivity(intent);
                        // Finishing after starting the viewer keeps this screen out of the back
                        // stack.
                        finish();
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        pbProgress.setMax(100);
                        // The percentage is computed from byte counts in long arithmetic before
                        // the cast: 512000 of 2048000 bytes gives 51200000 / 2048000 = 25.
                        pbProgress.setProgress((int) (progress.currentSize * 100 / progress.totalSize));
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        Log.e("fffffffffffffffffff", "onSuccess_______2_2________" + response.message());
                        // Offline errors keep any partial file and only hide the bar; other errors
                        // delete the file, and the toast shows only when a file was there.
                        if (!NetUtil.isNetConnected(DownloadDataActivity.this)) {
                            showToast("网络异常，请检查网络设置");
                            pbProgress.setVisibility(View.GONE);
                            return;
                        }

                        if (deleteFile(OtherFinals.DIR_PDF_CACHE + catalogFile.getFile_name())) {
                            showToast("取消下载");
                            pbProgress.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        Log.e("fffffffffffffffffff", "onSuccess______onFinish________");
                        pbProgress.setVisibility(View.GONE);
                    }
                });

    }


    @Override
    public void onSuccess(BaseModel model) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                // Cancels every request tagged with this activity; onDestroy repeats this, so
                // leaving by any other route also stops the download.
                OkGo.getInstance().cancelTag(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * 删除文件
     *
     * @return 文件存在并已执行删除返回true，否则返回false
     */
    @Override
    public boolean deleteFile(String filePath) {
        boolean state = false;
        File file = new File(filePath);
        if (file.isFile() && file.exists()) {
            file.delete();
            state = true;
        }
        return state;
    }
}
