/*
 * Shows a protocol or notice page chosen by the "clause_key" intent extra. findView maps the key
 * to a title and a numeric type, sends an async request for that type, and sets up the web view.
 * onSuccess receives the REGITER_PROTOCOL response and renders its HTML content and title, or
 * shows the error message. Without a clause_key the title is set to the user-protocol text and no
 * request is made.
 */
package com.zenmelia.taojianmall.aapersonal.systemset.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.widget.ProgressWebView;
import com.alretia.taojianmall.entity.UserProtocal;

import java.lang.reflect.Type;
import java.util.HashMap;

public class UserProtocolActivity extends BaseInteractActivity {
    private TextView title;
    private TextView return_world;
    private String url;
    private LinearLayout ll_back;
    private String clause_key;
    /**
     * type stays 0 when the key matches none of the four known values, and 0 is still sent in the
     * request.
     */
    private int type=0;
    private ProgressWebView pwebview;

    public UserProtocolActivity() {
        super(R.layout.act_web, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag is set before super.onCreate, so it is already in place when the base class
        // runs its own onCreate.
        isFullscreen = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getData() {

    }

    @Override
    public void onSuccess(BaseModel model) {
        // Responses with any other interface code are ignored here.
        if (model.getInfCode() == InterfaceFinals.REGITER_PROTOCOL) {// 用户协议
            // error_code 0 is treated as success. The cast matches the BaseModel<UserProtocal>
            // type token given to the task in registerprotocol.
            if (model.getError_code() == 0) {
                UserProtocal data = (UserProtocal) model.getData();
                String info = data.getContent();
                pwebview.loadDataWithBaseURL("", info, "text/html", "utf-8", "");
                title.setText(data.getTitle());
            } else {
                showToast(model.getMessage());
            }
        }
    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected void findView() {
        title = (TextView) findViewById(R.id.title);
        return_world = (TextView) findViewById(R.id.return_world);
        // TextUtils.isEmpty covers both null and an empty string, so clause_key is never null in
        // the equals checks below.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("clause_key"))) {
            clause_key = getIntent().getStringExtra("clause_key");
            // Keys are matched case-sensitively. "commission" gives type 2, while "Commission"
            // keeps type 0 and leaves the layout's own title text in place.
            if (clause_key.equals("registerProtocol")) {
                title.setText("注册协议");
                return_world.setVisibility(View.GONE);
                type = 1;
            } else if (clause_key.equals("commission")) {
                title.setText("佣金收取说明");
                return_world.setVisibility(View.GONE);
                type = 2;

            } else if (clause_key.equals("PayDescription")) {
                title.setText("货到付款说明");
                return_world.setVisibility(View.GONE);
                type = 3;
            } else if (clause_key.equals("aboutus")) {
                title.setText("关于我们");
                return_world.setVisibility(View.GONE);
                type = 5;
            }
            // The request goes out before pwebview is assigned below, and onSuccess uses pwebview,
            // so the response must arrive after findView returns.
            registerprotocol(type);
        } else {
            title.setText("用户协议");
        }
        ll_back = (LinearLayout)findViewById(R.id.back);
        ll_back.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        pwebview = (ProgressWebView) findViewById(R.id.wv_webview2);
        pwebview.getSettings().setJavaScriptEnabled(true);
        pwebview.getSettings().setDomStorageEnabled(true);
        pwebview.getSettings().setLoadWithOverviewMode(true);
        pwebview.getSettings().setUseWideViewPort(true);
        pwebview.getSettings().setDefaultFontSize(42);
        // Returning true after loadUrl keeps every link followed in the page inside this same web
        // view.
        pwebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true; // 返回true，覆盖当前urL
            }
        });
    }

    private void registerprotocol(int type) {
        // The anonymous TypeToken subclass captures the generic type BaseModel<UserProtocal>, so
        // the task can parse the response into the shape that onSuccess casts back from getData().
        Type token = new TypeToken<BaseModel<UserProtocal>>() {
        }.getType();
        BaseAsyncTask<HashMap<String, String>> task = new BaseAsyncTask<HashMap<String, String>>(this, token, InterfaceFinals.REGITER_PROTOCOL, false);
        HashMap<String, String> map = new HashMap<>();
        // type is sent as a string, so type 2 becomes "2".
        map.put("type", type + "");
        task.execute(map);
    }
}
