// Stand-in for ShareSDK's WeChat utilities: only the members this app calls. No message ever
// arrives from WeChat, so the two hooks are not called.
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
