package com.zenmelia.taojianmall.wxapi.util;

import android.content.Context;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * WeChat pay: registers the app with WeChat (the shared {@link #wechat_API}) and builds the pay
 * request from the order's prepay data sent by the server.
 */
public class Wechat_API_Tool {

    /** The WeChat API of the last tool made. */
    public static IWXAPI wechat_API;

    public Wechat_API_Tool(Context context) {
        wechat_API = WXAPIFactory.createWXAPI(context, Constants.APP_ID);
        wechat_API.registerApp(Constants.APP_ID);
    }

    /** Whether the WeChat app is installed (and so can pay). */
    public boolean isWxAppInstalledAndSupported() {
        return wechat_API != null && wechat_API.isWXAppInstalled();
    }

    /** The pay request for WeChat from the server's prepay data. */
    public static BaseReq getPayReq(String partnerId, String prepayId, String nonceStr, String timeStamp, String sign) {
        PayReq req = new PayReq();
        req.appId = Constants.APP_ID;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.packageValue = "Sign=WXPay";
        req.sign = sign;
        return req;
    }
}
