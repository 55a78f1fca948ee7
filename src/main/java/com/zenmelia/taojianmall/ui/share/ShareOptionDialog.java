/*
 * The ShareObj arrives in the starting intent's "data" extra, read in getData, and refreshView
 * does nothing. Only the WeChat, WeChat Moments, QZone and QQ buttons map to a platform name. Any
 * other button except cancel leaves the name empty, so the activity stays open and returns
 * nothing.
 */
package com.zenmelia.taojianmall.ui.share;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.zenmelia.taojianmall.BaseActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.ShareObj;

/**
 * Share chooser shown as an activity. A recognised button stores that platform's name in the
 * ShareObj, returns it as the "data" extra of the result and closes.
 */
public class ShareOptionDialog extends BaseActivity implements View.OnClickListener {
    private ShareObj data;

    public ShareOptionDialog() {
        super(R.layout.dia_share_choose, false);
    }

    @Override
    protected void getData() {
        // Null when the caller sends no extra; onClick then creates an empty ShareObj.
        data = (ShareObj) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void findView() {
        ((Button) findViewById(R.id.btn_sina)).setOnClickListener(this);
        ((Button) findViewById(R.id.btn_tencent)).setOnClickListener(this);
        ((Button) findViewById(R.id.btn_wechant)).setOnClickListener(this);
        ((Button) findViewById(R.id.btn_wechatmoments)).setOnClickListener(this);
        ((Button) findViewById(R.id.btn_qzone)).setOnClickListener(this);
        ((Button) findViewById(R.id.btn_qq)).setOnClickListener(this);
        ((Button) findViewById(R.id.btn_email)).setOnClickListener(this);
        ((Button) findViewById(R.id.btn_shortMsg)).setOnClickListener(this);
        ((Button) findViewById(R.id.btn_cancel)).setOnClickListener(this);
    }

    @Override
    protected void refreshView() {

    }

    @Override
    public void onClick(View v) {
        // Empty means no platform was chosen; the check after the switch depends on this.
        String name = "";
        switch (v.getId()) {
            case R.id.btn_sina:
                break;
            case R.id.btn_tencent:
                break;
            case R.id.btn_wechant:
                name = Wechat.NAME;
                break;
            case R.id.btn_wechatmoments:
                name = WechatMoments.NAME;
                break;
            case R.id.btn_qzone:
                name = QZone.NAME;
                break;
            case R.id.btn_qq:
                name = QQ.NAME;
                break;
            case R.id.btn_email:
                break;
            case R.id.btn_shortMsg:
                break;
            // Cancel closes without setting a result, so the caller receives the default canceled
            // result.
            case R.id.btn_cancel:
                finish();
                break;
            default:
                break;
        }
        // Runs for every click, cancel included, so a missing ShareObj is replaced even when
        // nothing is returned.
        if (data == null) {
            data = new ShareObj();
        }
        if (!TextUtils.isEmpty(name)) {
            data.setPlatName(name);
            // The ShareObj goes back under the same "data" key it arrived on, now carrying the
            // platform name.
            setResult(RESULT_OK, new Intent().putExtra("data", data));
            finish();
        }

    }
}
