/*
 * Activity that receives WeChat Pay results. onCreate and onNewIntent hand the intent to an IWXAPI
 * created with Constants.APP_ID, which calls onResp. onResp shows a toast for the outcome and
 * tells the shared Constants.clickListenter when one is set. It then always finishes the activity,
 * so the pay_result layout shows only briefly.
 */
package com.zenmelia.taojianmall.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.wxapi.util.Constants;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    private IWXAPI api;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pay_result);

        // Must exist before either handleIntent call, since both go through this handle.
        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID);

        api.handleIntent(getIntent(), this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e("onResp", "onResp: _______________1______________" + resp.getType());
        // errCode is turned into a string and compared. So -1 counts as an error and -2 as a
        // cancel for any response type, and the listener gets 6 as its second argument in both
        // cases.
        if ("-1".equals(resp.errCode + "")) {
            Toast.makeText(this, "支付错误", Toast.LENGTH_SHORT).show();
            if (Constants.clickListenter != null)
                Constants.clickListenter.onClickListener(0, 6, "", "");
        }
        else if ("-2".equals(resp.errCode + "")) {
            Toast.makeText(this, "支付取消", Toast.LENGTH_SHORT).show();
            if (Constants.clickListenter != null)
                Constants.clickListenter.onClickListener(0, 6, "", "");
        }
        else if (resp.getType() == 5 && resp.errCode == 0) {
            // 调用支付之后返回此类型
            if (Constants.clickListenter != null)
                Constants.clickListenter.onClickListener(0, 0, "", "");
            // Reached only for type 5 with errCode 0. The listener has already been told, with 0
            // as its second argument.
            Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();

        }
        else if (resp.getType() == 5) {
            // Any other error code of a pay response (such as sending failed) is a failed payment too.
            Toast.makeText(this, "支付错误", Toast.LENGTH_SHORT).show();
            // Same failure report as the -1 and -2 branches, with 6 as the second argument.
            if (Constants.clickListenter != null)
                Constants.clickListenter.onClickListener(0, 6, "", "");
        }
        // Runs for every response. Types other than 5 with codes other than -1 and -2 finish
        // without any toast or listener call.
        finish();
    }
}
