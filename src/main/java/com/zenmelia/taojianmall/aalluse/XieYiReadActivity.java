/*
 * Shows a UserProtocal. The screen is started with either an int type or a string key, asks the
 * injected presenter for the matching protocol, and shows the returned title in a TextView and the
 * returned HTML content in a WebView. findView injects the presenter through the Dagger component,
 * binds the views, and sets the WebView up for zoomable single-column pages with JavaScript
 * enabled. getData uses the intent extras to choose which presenter call to make, and both success
 * callbacks display the result the same way. Destroying the screen unbinds the views and calls the
 * presenter's ondestory.
 */
package com.zenmelia.taojianmall.aalluse;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenmelia.taojianmall.BaseActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aalluse.implpresent.ImplXieYiReadActivity;
import com.zenmelia.taojianmall.dagger.activity.DaggerXieYiReadActivityComponent;
import com.zenmelia.taojianmall.dagger.activity.XieYiReadActivityModel;
import com.alretia.taojianmall.entity.UserProtocal;

import javax.inject.Inject;

public class XieYiReadActivity extends BaseActivity {

    @Inject
    ImplXieYiReadActivity implActivity;

    /**
     * Starts the screen by numeric type; getData treats a value as a type request only if it is
     * above 0.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, XieYiReadActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Starts the screen by string key. No type extra is set, so getData sees the -1 default and
     * takes the string path.
     */
    public static void start(Context context, String str) {
        Intent intent = new Intent(context, XieYiReadActivity.class);
        intent.putExtra("stringType", str);
        context.startActivity(intent);
    }


    /**
     * Set by ButterKnife.bind in findView and cleared again by the unbind in onDestroy.
     */
    RelativeLayout mRlLeft;
    TextView mTitle;
    TextView mSave;
    WebView mWebview;

    public XieYiReadActivity() {
        super(R.layout.act_xieyi_read);
    }

    @Override
    protected void getData() {
        // -1 is the fallback when the extra is absent. Example: start(ctx, 3) gives type 3 and
        // calls getUserProtocal(3), while start(ctx, "x") leaves type at -1, so
        // getUserProtocal2("x") runs. A type of 0 or below also takes the string path, with str
        // null.
        int type = getIntent().getIntExtra("type", -1);
        String str = getIntent().getStringExtra("stringType");
        if (type > 0) {
            implActivity.getUserProtocal(type);
        } else {
            implActivity.getUserProtocal2(str);
        }
    }

    @Override
    protected void findView() {
        // The presenter must be injected before getData runs, because getData calls it straight
        // away. The component is built with a module that wraps this activity.
        DaggerXieYiReadActivityComponent.builder()
                .xieYiReadActivityModel(new XieYiReadActivityModel(this))
                .build().inject(this);
        // The WebView is configured just below, so binding has to happen before any of its
        // settings are touched.
        ButterKnife.bind(this);

        mWebview.getSettings().setDisplayZoomControls(false);
        mWebview.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = mWebview.getSettings();
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // Large default font plus the SINGLE_COLUMN layout, which moves content into one column as
        // wide as the view.
        webSettings.setDefaultFontSize(35);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int mDensity = metrics.densityDpi;
        // Picks the default zoom from the screen density: 120 dpi uses CLOSE, 160 uses MEDIUM, and
        // 240, DENSITY_XHIGH (320) and DENSITY_TV (213) use FAR. Any other density, such as 480,
        // keeps the WebView's default zoom.
        if (mDensity == 240) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 160) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == 120) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == DisplayMetrics.DENSITY_XHIGH) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == DisplayMetrics.DENSITY_TV) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        }


    }


    /**
     * Click handler for the back button, wired in the view binder; it closes the screen.
     */
    public void onViewClicked() {
        finish();
    }

    /**
     * Shows the title, then loads the content string as HTML with UTF-8 encoding.
     */
    public void getUserProtocalSuccess(UserProtocal success) {
        mTitle.setText(success.getTitle());
        mWebview.loadDataWithBaseURL("", success.getContent(), "text/html", "utf-8", null);
    }


    /**
     * Displays its result the same way as getUserProtocalSuccess.
     */
    public void getUserProtocal2Success(UserProtocal success) {
        mTitle.setText(success.getTitle());
        mWebview.loadDataWithBaseURL("", success.getContent(), "text/html", "utf-8", null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Views are unbound first, and then the presenter's ondestory is called.
        implActivity.ondestory();
    }
}
