/*
 * Loads the red packet rules from the server once, when the screen is built, and shows the title
 * in the bar and the body as HTML. findView styles the title, sets up the WebView and calls
 * myRedPackageInfo. The BASIC_RED reply in onSuccess fills both views.
 */
package com.zenmelia.taojianmall.ui.personcenter;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.RedPackageInfoObj;

import java.lang.reflect.Type;
import java.util.HashMap;

public class RedPacketInfoActivity extends BaseInteractActivity implements View.OnClickListener {

    private ImageView iv_return;
    private TextView tv_title;
    private WebView wv_redpackage_info;

    public RedPacketInfoActivity() {
        super(R.layout.act_redpackage_info, false);
    }

    @Override
    public void onSuccess(BaseModel baseModel) {
        // BASIC_RED matches the code passed in myRedPackageInfo. Any nonzero error code leaves the title
        // and the page empty.
        if (baseModel.getInfCode() == InterfaceFinals.BASIC_RED) {
            if (baseModel.getError_code() == 0) {
                RedPackageInfoObj data = (RedPackageInfoObj) baseModel.getData();
                tv_title.setText(data.getTitle());
                // The content is rendered as UTF-8 HTML. With a null base URL, relative links and
                // resources in it have no base to resolve against.
                wv_redpackage_info.loadDataWithBaseURL(null, data.getContent().toString(), "text/html", "utf-8", null);
            }
        }
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void findView() {
        iv_return = (ImageView) findViewById(R.id.iv_return);
        tv_title = (TextView) findViewById(R.id.tv_title);
        wv_redpackage_info = (WebView) findViewById(R.id.webview);
        // The bar title shows the server's title, so it is given black text at 15 sp.
        tv_title.setTextColor(getResources().getColor(R.color.black));
        tv_title.setTextSize(15);

        // A wide viewport together with overview mode makes the page zoom out to fit the screen
        // width.
        wv_redpackage_info.getSettings().setUseWideViewPort(true);
        wv_redpackage_info.getSettings().setLoadWithOverviewMode(true);

        iv_return.setOnClickListener(this);
        myRedPackageInfo();
    }

    @Override
    protected void refreshView() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
        }
    }

    /**
     * 获取红包规则接口
     */
    private void myRedPackageInfo() {
        Type type = new TypeToken<BaseModel<RedPackageInfoObj>>() {
        }.getType();

        BaseAsyncTask<RedPackageInfoObj> httpAsyncTask = new BaseAsyncTask<RedPackageInfoObj>(this,
                type, InterfaceFinals.BASIC_RED, false);

        // This request sends no parameters, only an empty map.
        HashMap<String, String> params = new HashMap<String, String>();
        httpAsyncTask.execute(params);
    }
}
