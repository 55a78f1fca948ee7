/*
 * Shows a web page for the address passed in the "url" extra, with a progress bar and a back
 * button. findView does all the work: it turns on JavaScript and wide-viewport scaling, adds a
 * scheme when one is needed, loads the page, and installs one client that drives the progress bar
 * and another that keeps link navigation inside the view.
 */
package com.zenmelia.taojianmall.ui.actvity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.BaseModel;

import org.apache.http.util.TextUtils;

/**
 * 广告详情页面
 */
public class BannerInfoActivity extends BaseInteractActivity implements
        View.OnClickListener {

    private TextView tv_title;
    private ImageView iv_return;
    private WebView wv_redpackage_info;
    private ProgressBar pbProgress;

    public BannerInfoActivity() {
        super(R.layout.act_redpackage_info, false);
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void findView() {
        String url = getIntent().getStringExtra("url");

        iv_return = (ImageView) findViewById(R.id.iv_return);
        tv_title = (TextView) findViewById(R.id.tv_title);
        wv_redpackage_info = (WebView) findViewById(R.id.webview);

        tv_title.setTextColor(getResources().getColor(R.color.black));
        tv_title.setTextSize(15);
        tv_title.setText("详情");

        pbProgress = (ProgressBar) findViewById(R.id.pb_progress);

        WebSettings webSettings = wv_redpackage_info.getSettings();
        webSettings.setJavaScriptEnabled(true);

        wv_redpackage_info.getSettings().setUseWideViewPort(true);
        wv_redpackage_info.getSettings().setLoadWithOverviewMode(true);

        iv_return.setOnClickListener(this);

        if (!TextUtils.isEmpty(url)) {
            String[] split = url.split(":");
            if (!"http".equals(split[0]) && !"https".equals(split[0])) {
                url = "http://" + url;
            }
        }

        wv_redpackage_info.loadUrl(url);

        wv_redpackage_info.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                //设置进度条的值
                if (newProgress == 100) {
                    // Progress 100 means the page finished loading, so the bar is hidden. Lower
                    // values set the bar to that percentage.
                    pbProgress.setVisibility(View.GONE);
                } else {
                    pbProgress.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        wv_redpackage_info.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each link tapped inside the page is loaded into this same WebView rather than
                // handed to another app.
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

        });

    }

    @Override
    protected void refreshView() {

    }

    @Override
    public void onSuccess(BaseModel result) {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_return) {
            BannerInfoActivity.this.finish();
        }
    }
}
