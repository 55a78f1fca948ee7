/*
 * Other code opens this screen through start(), which puts the title and the text key into the
 * intent. initView shows the title, makes the return button close the screen, and asks the server
 * for the text under that key using the user's token. When the response has data, its content is
 * loaded into the WebView as HTML. Messages from the data and error callbacks are shown as toasts.
 */
package com.zenmelia.taojianmall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.util.UserUtils;
import com.alretia.taojianmall.entity.UserProtocal;

/**
 * Shows one text kept on the server (rules, notes) as HTML. The text is looked up by its key, the
 * same kind of key XieYiReadActivity passes as "stringType".
 */
public class WebTextActivity extends BaseActivity {
    private static final String TITLE = "title";
    private static final String TYPE = "type";

    private WebView webView;

    /**
     * @param title shown in the title bar
     * @param type  key of the text on the server, e.g. "integral_rule"
     */
    public static void start(Context context, String title, String type) {
        Intent intent = new Intent(context, WebTextActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_web_text;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra(TITLE));
        findViewById(R.id.iv_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView = (WebView) findViewById(R.id.webview);
        // The key comes from the intent. If the screen was started without start(), getStringExtra
        // returns null and null is sent as the key.
        getData(getIntent().getStringExtra(TYPE));
    }

    private void getData(String type) {
        // Sends the token and the key to getUserProtocal2 and stores the resulting subscription in
        // the inherited mRxManager.
        mRxManager.add(ServerApi.getInstance().getUserProtocal2(UserUtils.getToken(), type)
                .compose(RxSchedulers.<BaseRespose<UserProtocal>>io_main())
                .subscribe(new RxSubscriber<BaseRespose<UserProtocal>>(context, false) {
                    @Override
                    protected void _onNext(BaseRespose<UserProtocal> respose) {
                        UserProtocal data = respose.getData();
                        // A response without data leaves the WebView unchanged, so on first load
                        // it stays empty.
                        if (data == null) return;
                        // Loads the content as UTF-8 HTML. With about:blank as the base URL,
                        // relative links and images in the content have no site to resolve
                        // against.
                        webView.loadDataWithBaseURL("about:blank", data.getContent(), "text/html", "utf-8", null);
                    }

                    @Override
                    protected void _onData(String message) {
                        showToast(message);
                    }

                    @Override
                    protected void _onError(String message) {
                        showToast(message);
                    }
                }));
    }
}
