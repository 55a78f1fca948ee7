/*
 * Shows one headline item as a title plus HTML content in a WebView. The content comes one of two
 * ways. A push notification extra carries a page value that is handed to implActivity to fetch, or
 * the list screen passes a whole TopListObj under "top_bean" that is shown at once. Both ways end
 * in the same steps: setWebview, then the title text, then loadDataWithBaseURL, with the fetched
 * item going through updataView. getData uses the bound views and the injected implActivity, so
 * findView must run before it.
 */
package com.zenmelia.taojianmall.aahome.toptoutiao.activity;

import android.util.DisplayMetrics;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.toptoutiao.implpresent.ImplTopDetailActivity;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.dagger.activity.DaggerTopDetailActivityComponent;
import com.zenmelia.taojianmall.dagger.activity.TopDetailActivityModel;
import com.zenmelia.taojianmall.nofication.NotifactionBean;
import com.zenmelia.taojianmall.nofication.NotificationUtil;
import com.zenmelia.taojianmall.obj.TopListObj;

import javax.inject.Inject;

public class TopDetailActivity extends BaseInteractActivity {

    WebView webView;
    TextView title;
    @Inject
    ImplTopDetailActivity implActivity;
    /**
     * The page value from the push bean. Only the push branch sets it, so it stays null when the
     * screen is opened from the list.
     */
    private String id;

    public TopDetailActivity() {
        super(R.layout.act_topdetail, false);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);

        DaggerTopDetailActivityComponent.builder()
                .topDetailActivityModel(new TopDetailActivityModel(this))
                .build().inject(this);
    }

    @Override
    protected void getData() {
        // A push extra takes priority. The top_bean extra is read only when no notification bean
        // came with the intent.
        NotifactionBean notifactionBean = (NotifactionBean) getIntent()
                .getSerializableExtra(NotificationUtil.DATA_FROM_PUSH);
        if (notifactionBean != null) {
            id = notifactionBean.getPage_value();
            implActivity.getTopDetail(id);
        } else {
            TopListObj topListObj = (TopListObj) getIntent()
                    .getSerializableExtra("top_bean");
            setWebview(webView);

            title.setText(topListObj.getName());
            // getLink is loaded as the page's HTML body, not as an address to fetch. The fixed
            // base URL only resolves relative links and resources inside that HTML.
            webView.loadDataWithBaseURL("https://taojian.com/", topListObj.getLink(), "text/html", "utf-8", null);
        }
    }

    /**
     * Applies zoom, JavaScript, wide-viewport and single-column layout settings, plus a default
     * zoom picked from the screen density. It runs again on every render, both here and in
     * updataView.
     */
    private void setWebview(WebView web) {
        web.getSettings().setDisplayZoomControls(false);
        web.setWebChromeClient(new WebChromeClient());
        WebSettings settings = web.getSettings();
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(true);//设置支持缩放
        settings.setJavaScriptEnabled(true);//支持js
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultFontSize(35);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        DisplayMetrics metrics = getResources().getDisplayMetrics();

        int mDensity = metrics.densityDpi;
        // 240, 160 and 120 are DisplayMetrics DENSITY_HIGH, DENSITY_MEDIUM and DENSITY_LOW. A
        // density matching no branch, such as xxhdpi, gets no default zoom set here.
        if (mDensity == 240) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 160) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == 120) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == DisplayMetrics.DENSITY_XHIGH) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == DisplayMetrics.DENSITY_TV) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        }
    }

    public void onViewClicked() {
        // If the application-wide flag says HomeActivity is not open, it is started before finish,
        // so closing this screen lands on the home page instead of leaving the app.
        if (!TaoJianMallApplication.isHomeActivityOpen) {
            startActivity(HomeActivity.class);
        }
        finish();
    }

    /**
     * Renders a fetched item with the same settings, title and HTML loading as the top_bean branch
     * of getData.
     */
    public void updataView(TopListObj topListObj) {
        setWebview(webView);
        title.setText(topListObj.getName());
        webView.loadDataWithBaseURL("https://taojian.com/", topListObj.getLink(), "text/html", "utf-8", null);
    }
}
