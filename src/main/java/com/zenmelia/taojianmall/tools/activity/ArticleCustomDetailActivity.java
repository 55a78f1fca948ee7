/*
 * Displays one custom article. It reads custom_id from the launching intent, configures the
 * WebView, and requests the article through BaseAsyncTask. The activity itself implements
 * InternetCallback, and on an ARTICLE_DETAIL success it stores the data in obj, uses the article
 * title as the screen title and loads the article HTML into the WebView. Nothing is requested when
 * custom_id is missing or empty. The fail and cancel callbacks are empty, so in those cases the
 * page stays blank.
 */
package com.zenmelia.taojianmall.tools.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.net2.InternetCallback;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.tools.bean.ArticleCustomDetailObj;
import com.zenmelia.taojianmall.util.NetUtil;

import java.lang.reflect.Type;
import java.util.HashMap;

import butterknife.Bind;

public class ArticleCustomDetailActivity extends BaseActivity implements InternetCallback {

    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.webview)
    WebView mWebview;

    public ArticleCustomDetailObj obj = null;
    public String custom_id = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_custom_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("内容");
        // getStringExtra returns null when the extra is absent, and the check at the end of
        // initView covers that case.
        custom_id = this.getIntent().getStringExtra("custom_id");
        mWebview.getSettings().setDisplayZoomControls(false);
        WebChromeClient webChromeClient = new WebChromeClient();
        mWebview.setWebChromeClient(webChromeClient);
        WebSettings webSettings = mWebview.getSettings();
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultFontSize(35);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // densityDpi selects the default zoom: 120 gives CLOSE, 160 gives MEDIUM, and 213, 240 and
        // 320 give FAR. Any other density, for example 480, keeps the WebView's default.
        int mDensity = metrics.densityDpi;
        if (mDensity == 240) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 160) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == 120) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == 320) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 213) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        }
        if (custom_id != null && !custom_id.equals(""))
            getData();

    }


    private void getData() {
        // With no connection the user sees a toast and no task is created.
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        // The anonymous TypeToken subclass keeps the full parameterised type
        // BaseModel<ArticleCustomDetailObj> at runtime, so the task receives it instead of a raw
        // BaseModel.
        Type type = new TypeToken<BaseModel<ArticleCustomDetailObj>>() {
        }.getType();

        // ARTICLE_DETAIL is the code onSuccess switches on; the two must match or the result is dropped.
        BaseAsyncTask baseAsyncTask = new BaseAsyncTask<ArticleCustomDetailObj>(this, type, InterfaceFinals.ARTICLE_DETAIL, true);
        HashMap<String, String> maps = new HashMap<>();
        maps.put("custom_id", custom_id);
        // The single parameter map is passed as the task's one argument.
        baseAsyncTask.execute(new HashMap[]{maps});
    }

    /**
     * Requires obj to be set; only called after an ARTICLE_DETAIL response fills it.
     */
    public void show() {
        setTitle(obj.getTitle());
        // An empty base URL is given, and the content is treated as UTF-8 HTML.
        mWebview.loadDataWithBaseURL("", obj.getContent(), "text/html", "utf-8", null);
    }

    @Override
    public void onSuccess(BaseModel response) {
        // Responses with any other interface code fall through and are ignored.
        switch (response.getInfCode()) {
            case InterfaceFinals.ARTICLE_DETAIL:
                // This cast depends on the TypeToken built in getData, which declares the data as
                // ArticleCustomDetailObj.
                obj = (ArticleCustomDetailObj) response.getData();
                show();
                break;
        }
    }

    @Override
    public void onFail(BaseModel baseModel) {

    }

    @Override
    public void onCancel(BaseModel baseModel) {

    }
}
