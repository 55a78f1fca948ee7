/*
 * Shows a centered privacy-consent dialog whose WebView displays protocol HTML fetched from the
 * server for type "privacy", and reports the user's choice through OnDialogClickListener. The
 * constructor sets the layout, centers the window, binds the views and starts the fetch. The fetch
 * subscription lives in mCompositeSubscription: onStop unsubscribes it, and onStart uses it to
 * decide whether to fetch again. Clicks work through two flags in order. Tapping the privacy text
 * sets isRead, only then can the check icon toggle isCheck, and only with isCheck set does the
 * enter button dismiss the dialog and call onEnter.
 */
package com.zenmelia.taojianmall.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.util.UserUtils;
import com.alretia.taojianmall.entity.UserProtocal;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PrivacyDialog extends Dialog implements View.OnClickListener {

    private Activity activity;

    private ImageView iv_check;

    private TextView tv_privacy, tv_finish, tv_enter;

    private WebView mWebview;


    /**
     * Toggled by the check icon. It must be true before tv_enter will dismiss the dialog and call
     * onEnter.
     */
    private boolean isCheck = false;

    /**
     * Set only by tapping tv_privacy and never cleared. Until it is true, the check icon only
     * shows a toast.
     */
    private boolean isRead = false;

    /**
     * Replaced with a new instance on each addSubscription call, so onStop and onStart act only on
     * the most recent fetch.
     */
    private CompositeSubscription mCompositeSubscription;

    private TextView tvComplete;

    public PrivacyDialog(Activity activity) {
        super(activity, R.style.common_dialog);

        setContentView(R.layout.privacy_view);

        changeDialogStyle();

        // Assigned before initView, because initView reads the display metrics through this
        // activity's window manager.
        this.activity = activity;

        initView();

        getWindow().setBackgroundDrawable(new BitmapDrawable());
    }

    private void changeDialogStyle() {
        Window window = this.getWindow();
        if (null != window) {
            WindowManager.LayoutParams params = window.getAttributes();
            if (null != params) {
                // 设置窗口位置居中
                params.gravity = Gravity.CENTER;
                window.setAttributes(params);
            }
        }
    }

    private void initView() {
        iv_check = (ImageView) findViewById(R.id.iv_check);
        tv_privacy = (TextView) findViewById(R.id.tv_privacy);
        tv_finish = (TextView) findViewById(R.id.tv_finish);
        tv_enter = (TextView) findViewById(R.id.tv_enter);
        iv_check.setOnClickListener(this);
        tv_privacy.setOnClickListener(this);
        tv_finish.setOnClickListener(this);
        tv_enter.setOnClickListener(this);

        mWebview = (WebView) findViewById(R.id.webview);

        WebSettings webSettings = mWebview.getSettings();
        webSettings.setDisplayZoomControls(false);
        mWebview.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings2 = mWebview.getSettings();
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings2.setBuiltInZoomControls(false);
        webSettings2.setSupportZoom(true);// 設置支持放大縮小
        webSettings2.setJavaScriptEnabled(true);
        webSettings2.setJavaScriptCanOpenWindowsAutomatically(true);
        // This later call wins, so built-in zoom ends up enabled. setDisplayZoomControls(false)
        // above still keeps the on-screen zoom buttons hidden.
        webSettings2.setBuiltInZoomControls(true);
        webSettings2.setUseWideViewPort(true); //设置此属性，可任意比例缩放。
        webSettings2.setLoadWithOverviewMode(true);

        webSettings2.setDefaultFontSize(35);
        webSettings2.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int densityDpi = metrics.densityDpi;

        // Chooses the default zoom from the screen density: 240, DENSITY_XHIGH and DENSITY_TV get
        // FAR, 160 gets MEDIUM and 120 gets CLOSE. Any other density keeps the WebView's own
        // default.
        if (densityDpi == 240) {
            webSettings2.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (densityDpi == 160) {
            webSettings2.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (densityDpi == 120) {
            webSettings2.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (densityDpi == DisplayMetrics.DENSITY_XHIGH) {
            webSettings2.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (densityDpi == DisplayMetrics.DENSITY_TV) {
            webSettings2.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        }
        // Starts the fetch from the constructor, so mCompositeSubscription is already non-null
        // when onStart or onStop first runs.
        getUserProtocal2("privacy");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_check:
                if (isRead) {
                    isCheck = !isCheck;
                    if (isCheck) {
                        iv_check.setImageResource(R.drawable.icon_check);
                    } else {
                        iv_check.setImageResource(R.drawable.icon_uncheck);
                    }
                } else {
                    ToastUtils.showShort("请先阅读隐私协议");
                }
                break;
            case R.id.tv_privacy:
                isRead = true;
                break;
            // Calls onFinish but leaves the dialog showing.
            case R.id.tv_finish:
                if (onDialogClickListener != null) {
                    onDialogClickListener.onFinish();
                }
                break;
            case R.id.tv_enter:
                // Only with the box checked is the dialog dismissed and onEnter run.
                if (!isCheck) {
                    ToastUtils.showShort("请先勾选同意隐私协议");
                    break;
                }
                // Dismisses first, so onEnter runs with the dialog already closed.
                dismiss();
                if (onDialogClickListener != null) {
                    onDialogClickListener.onEnter();
                }
                break;
        }

    }

    public void getUserProtocal2(String type) {
        // Sends the stored user token and the type string. addSubscription delivers the response
        // on the main thread.
        addSubscription(ServerApi.getInstance().getUserProtocal2(UserUtils.getToken(), "" + type), new SuperSubscriber<BaseRespose<UserProtocal>>(getContext(), false) {
            @Override
            protected void _onNext(BaseRespose<UserProtocal> respose) {

                // Renders the returned HTML content in the WebView with an empty base URL and
                // UTF-8 encoding.
                mWebview.loadDataWithBaseURL("", respose.getData().getContent(), "text/html", "utf-8", null);
            }

            @Override
            protected void _onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }


    public final void addSubscription(Observable observable, Subscriber subscriber) {
        // Runs the request on a new thread and delivers callbacks on the Android main thread,
        // where the WebView and toasts must be touched.
        mCompositeSubscription = new CompositeSubscription();
        mCompositeSubscription.add(observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // After onStop has unsubscribed, showing the dialog again refetches the text. On the first
        // start the constructor's composite is not yet unsubscribed, so nothing is refetched.
        if (mCompositeSubscription.isUnsubscribed()) getUserProtocal2("privacy");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels any pending fetch and marks the composite unsubscribed, which is the state
        // onStart checks.
        mCompositeSubscription.unsubscribe();
    }

    private OnDialogClickListener onDialogClickListener;

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    /**
     * onFinish can fire from tv_finish at any time. onEnter fires only after the dialog is
     * dismissed with the box checked.
     */
    public interface OnDialogClickListener {
        void onEnter();

        void onFinish();
    }

}
