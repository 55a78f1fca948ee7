/*
 * Opens a PDF from the app's PDF cache folder and shows it with the barteksc PDFView. The file
 * name and title come from the "filename" and "filetitle" intent extras. Each open also inserts a
 * history row through HistoricalReferenceDao. A click on the PDF toggles the toolbar, and a click
 * on the return icon finishes the screen.
 */
package com.zenmelia.taojianmall.ui.actvity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.db.dao.HistoricalReferenceDao;
import com.zenmelia.taojianmall.finals.OtherFinals;

import java.io.File;

public class OpenPDFView extends Activity implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {

    private String fileTitle;
    private String filename;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_open_pdfview);
        // Must run before init, because init uses tvTitle and pdfView, which are null until
        // ButterKnife assigns them.
        ButterKnife.bind(this);
        init();
    }

    /**
     * Package-private so OpenPDFView$$ViewBinder in the same package can assign them.
     */
    PDFView pdfView;
    ImageView ivReturn;
    TextView tvTitle;
    RelativeLayout toolbar;

    private void init() {
        filename = getIntent().getStringExtra("filename");
        fileTitle = getIntent().getStringExtra("filetitle");
        tvTitle.setText(fileTitle);
        pdfView.setMaxZoom(10);
        openFile(filename);
        HistoricalReferenceDao dao = new HistoricalReferenceDao(this);
        // Runs on every onCreate with fixed id values and the current title and file name.
        dao.insert("123457", "0", fileTitle, filename, "");
    }

    private void openFile(String filename) {
        // The file name is appended directly to DIR_PDF_CACHE, so that constant must already end
        // with a separator.
        File f = new File(OtherFinals.DIR_PDF_CACHE + filename);
        pdfView.fromFile(f)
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
    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    public void loadComplete(int nbPages) {

    }

    @Override
    public void onPageError(int page, Throwable t) {
        // Only logs the error; the page that failed is not retried or reported to the user.
        Log.d("pdfview", "onPageError: ____" + t.getMessage());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pdfView:
                // Each click on the PDF flips the toolbar between visible and gone.
                if (toolbar.getVisibility() == View.VISIBLE) {
                    toolbar.setVisibility(View.GONE);
                } else {
                    toolbar.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_return:
                finish();
                break;
        }
    }
}
