/*
 * Activity that WeChat opens to deliver requests and responses to this app, built on ShareSDK's
 * WechatHandlerActivity. onCreate and onNewIntent pass the incoming intent to an IWXAPI handle,
 * which calls back onReq or onResp. Responses are only logged. A message started from WeChat
 * either relaunches the app through its launcher intent or, for app-extend content, shows the
 * attached extra info as a toast.
 */
package com.zenmelia.taojianmall.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXEntryActivity extends WechatHandlerActivity implements
        IWXAPIEventHandler {
    /**
     * Used both to create the API handle and to register the app.
     */
    public static String APP_ID =  "YOUR_WECHAT_APP_ID";
    private IWXAPI iwxapi;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("WXEntryActivity", "onResp: ______________________________111111111111111111111");
        iwxapi = WXAPIFactory.createWXAPI(this, APP_ID, false);
        // The launching intent is handled before registerApp is called.
        iwxapi.handleIntent(getIntent(), this);
        iwxapi.registerApp(APP_ID);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e("onResp", "onResp: ____________2_________________" + resp.getType());
        Log.e("WXEntryActivity", "onResp: _________2_____________________resp.errCode:"+resp.errCode +",resp.errStr:"+resp.errStr);


    }

    @Override
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
        Log.e("WXEntryActivity", "onResp: ______________________________1");
        Intent iLaunchMyself = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // getLaunchIntentForPackage gives this app's launcher entry, so this brings up its main
        // screen.
        startActivity(iLaunchMyself);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the new one, then lets the SDK
        // dispatch it.
        setIntent(intent);
        iwxapi.handleIntent(intent, this);
    }
    @Override
    public void onShowMessageFromWXReq(WXMediaMessage msg) {

        Log.e("WXEntryActivity", "onResp: ______________________________2");
        // Only WXAppExtendObject content is shown; a null message or any other media type is
        // ignored.
        if (msg != null && msg.mediaObject != null
                && (msg.mediaObject instanceof WXAppExtendObject)) {
            WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
            Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();
        }
    }

}
