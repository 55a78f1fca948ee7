/*
 * Shows one system notice: findView injects implActivity and sets up the title bar, and getData
 * requests the notice whose id arrives in the "sysid" intent extra. implActivity then calls
 * getSystemInfoDetailSuccess, which fills the title, the time and a WebView with the notice's HTML
 * body. onDestroy lets implActivity clean up.
 */
package com.zenmelia.taojianmall.aahome.message.uiactivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.zenlenix.basebean.BaseRespose;
import com.zenmelia.taojianmall.BaseActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.message.dagger.DaggerMyInfoXTDetailActivityComponent;
import com.zenmelia.taojianmall.aahome.message.dagger.MyInfoXTDetailActivityModel;
import com.zenmelia.taojianmall.aahome.message.implpresent.ImplMyInfoXTDetailActivity;
import com.alretia.taojianmall.entity.Sys_informData;

import javax.inject.Inject;

public class MyInfoXTDetailActivity extends BaseActivity implements View.OnClickListener {

    @Inject
    ImplMyInfoXTDetailActivity implActivity;

    public MyInfoXTDetailActivity() {
        super(R.layout.aaypf_act_my_info_xy_detail, false);
    }

    @Override
    protected void findView() {

        // Injection has to precede getData, which calls implActivity.
        DaggerMyInfoXTDetailActivityComponent.builder()//
                .myInfoXTDetailActivityModel(new MyInfoXTDetailActivityModel(this))//
                .build()//
                .inject(this);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("系统消息");
        findViewById(R.id.iv_return).setOnClickListener(this);
    }

    @Override
    protected void getData() {
        // The id comes straight from the launching intent and is passed on unchanged, even if the
        // extra is absent.
        String mSysinfo_id = getIntent().getStringExtra("sysid");
        implActivity.getSystemInfoDetail(mSysinfo_id);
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
     * Expects a response whose data and sys_inform are present, since every field is read from
     * them without a check.
     */
    public void getSystemInfoDetailSuccess(BaseRespose<Sys_informData> res) {
        Sys_informData sysData = res.getData();
        ((TextView) findViewById(R.id.tv_title2)).setText(sysData.getSys_inform().getTitle_name());
        ((TextView) findViewById(R.id.tv_time)).setText(sysData.getSys_inform().getRelease_time().substring(0, sysData.getSys_inform().getRelease_time().length() - 3));
        ((WebView) findViewById(R.id.tv_context)).loadDataWithBaseURL("about:blank", sysData.getSys_inform().getInfo_content(), "text/html", "utf-8", null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // implActivity is told after the base teardown so it can release its own work.
        implActivity.ondestory();
    }
}
