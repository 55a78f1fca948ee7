/*
 * Shows a help article passed in through the launching intent. initView sets up the bound web view
 * for zoomable, wide-viewport HTML and picks a default zoom from the screen density. It then calls
 * initData, which reads the "title" and "info" extras and renders info as HTML. The fields are
 * filled by the generated view binder, so initView needs binding to have happened first, and
 * tapping the back area ends the activity.
 */
package com.zenmelia.taojianmall.aapersonal.systemset.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenmelia.taojianmall.R;

public class HelpInfoActivity extends BaseActivity {


    TextView tv_title;
    WebView mWebview;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mWebview.getSettings().setDisplayZoomControls(false);
        mWebview.setWebChromeClient(new WebChromeClient());
        WebSettings settings = mWebview.getSettings();
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(true);//设置是否支持变焦
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // This later call overrides the earlier false, so pinch zoom stays on while
        // setDisplayZoomControls(false) keeps the on-screen zoom buttons hidden.
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。大视图模式
        settings.setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解决网页自适应问题
        settings.setDefaultFontSize(35);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 根据分辨率设置内容缩放
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int density = metrics.densityDpi;
        // Only exact dpi values match: 240, DENSITY_XHIGH (320) and DENSITY_TV get FAR, 160 gets
        // MEDIUM and 120 gets CLOSE. Any other density, such as 480, leaves the web view's default
        // zoom unchanged.
        if (density == 240) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (density == 160) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (density == 120) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (density == DisplayMetrics.DENSITY_XHIGH) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (density == DisplayMetrics.DENSITY_TV) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        }

        initData();

    }

    private void initData() {
        String title = getIntent().getStringExtra("title");
        String info = getIntent().getStringExtra("info");
        setTitle(title);
        // With an empty base URL, relative links inside the info HTML have no page to resolve
        // against.
        mWebview.loadDataWithBaseURL("", info, "text/html", "utf-8", null);

    }

    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_custom_detail;
    }

}
