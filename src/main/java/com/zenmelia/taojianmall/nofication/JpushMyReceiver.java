/*
 * Handles JPush broadcasts, branching on the intent action. A registration broadcast stores the
 * registration ID and posts it to the server. A custom message's JSON extra is parsed into a
 * NotifactionBean. If the app is in the background or the home screen is not open, the message
 * becomes a status-bar notification routed by the bean's source code; otherwise it is shown at
 * once through PushReciveActivity. A tap on a notification opens the screen for its source code,
 * and also opens the login screen when no user data is loaded.
 */
package com.zenmelia.taojianmall.nofication;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.zenmelia.taojianmall.aahome.goods.CommoditySelectionListActivity;
import com.zenmelia.taojianmall.aahome.goods.GoodsDeatailsActivity;
import com.zenmelia.taojianmall.aahome.month.CreditworthinessActivity;
import com.zenmelia.taojianmall.aahome.month.MonthBillDetailActivity;
import com.zenmelia.taojianmall.aahome.shuaihuo.activity.SimpleOrderDetailActivity;
import com.zenmelia.taojianmall.aahome.toptoutiao.activity.TopDetailActivity;
import com.zenmelia.taojianmall.aapersonal.order.activity.PendingPaymentActivity;
import com.zenmelia.taojianmall.aashop.corder.uiactivity.MerchantOrderDetailActivity;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.shop.activity.MyShopHomeActivity;
import com.zenmelia.taojianmall.ui.chat.ChatHelper;
import com.zenmelia.taojianmall.ui.loginregist.RegisterLoginActivity;
import com.zenmelia.taojianmall.util.SPUtil;
import com.zenmelia.taojianmall.util.UserUtils;

import rx.Observable;
import rx.schedulers.Schedulers;

public class JpushMyReceiver extends BroadcastReceiver {
    private static final String TAG = "JpushMyReceiver";
    private NotificationManager nm;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e(TAG, "onReceive: _________________________收到极光推送的消息");
        if (nm == null) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Bundle bundle = intent.getExtras();

        // An action that matches none of the four branches falls through and does nothing.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            // The ID is saved locally before the upload, so it is kept even when the server call
            // fails; upload errors are dropped.
            UserUtils.setRegisterID(regId);
            sentRegistIDToServer(regId, context);

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            // 通知到达时不做处理

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            //是否打开了引导页
            if (SPUtils.getInstance().getBoolean("boolean_first_open", true)) {
                // The flag defaults to true when never written, so custom messages are dropped
                // until the guide flow has stored false.
                return;
            }
            // The message text becomes the notification body, and the app name string below is
            // used as its title; the extra carries the JSON payload.
            String title = bundle.getString("cn.jpush.android.MESSAGE");
            String contentStr = bundle.getString("cn.jpush.android.EXTRA");
            // A notice about being logged out or logged in on another device clears local user
            // data, and the message is still handled below.
            if (contentStr != null && contentStr.contains("未登录或其他设备登录")) {
                UserUtils.cleanUserData();
            }
            Log.d(TAG, "_______________收到自定义消息 _____标题为" + title);
            Log.d(TAG, "_______________收到自定义消息 _____内容为" + contentStr);
            // A message without an extra is ignored; otherwise the extra must be JSON for
            // NotifactionBean, because getSource() is called on the result.
            NotifactionBean notifactionBean = new Gson().fromJson(contentStr, NotifactionBean.class);
            if (notifactionBean == null) {
                return;
            }
            // If either condition holds, a status-bar notification is posted; only when the app is
            // in front with the home screen open is the in-app popup used.
            if (ChatHelper.isApplicationInBackground(context) || !TaoJianMallApplication.isHomeActivityOpen) {  //应用在后台或首页未打开时发通知栏通知

                // Source values outside 0 to 7 post nothing.
                switch (notifactionBean.getSource()) {
                    case 0://          订单---买家
                        NotificationUtil.notification(context, "", "手机淘件", title, notifactionBean, PendingPaymentActivity.class);
                        break;
                    case 1://           订单--卖家
                        // Every seller-order message adds one to the stored new_order count (for
                        // example 2 becomes 3), whatever the order type. Then "idle" orders, in
                        // any letter case, go to SimpleOrderDetailActivity and all other orders to
                        // MerchantOrderDetailActivity.
                        SPUtil.saveInt(context, "new_order", SPUtil.getInt(context, "new_order", 0) + 1);
                        //闲置订单
                        if ("idle".equalsIgnoreCase(notifactionBean.getOrder_type())) {
                            NotificationUtil.notification(context, "", "手机淘件", title, notifactionBean, SimpleOrderDetailActivity.class);
                        } else {//普通订单
                            NotificationUtil.notification(context, "", "手机淘件", title, notifactionBean, MerchantOrderDetailActivity.class);
                        }
                        break;
                    case 2://         商铺
                        NotificationUtil.notification(context, "", "手机淘件", title, notifactionBean, MyShopHomeActivity.class);
                        break;
                    case 3://         商品
                        NotificationUtil.notification(context, "", "手机淘件", title, notifactionBean, GoodsDeatailsActivity.class);
                        break;
                    case 4://         模板
                        NotificationUtil.notification(context, "", "手机淘件", title, notifactionBean, CommoditySelectionListActivity.class);
                        break;
                    case 5://         头条
                        NotificationUtil.notification(context, "", "手机淘件", title, notifactionBean, TopDetailActivity.class);
                        break;
                    case 6: //信用卡跳转---------买家
                        NotificationUtil.notification(context, "", "手机淘件", title, notifactionBean, CreditworthinessActivity.class);
                        break;
                    case 7: //月结订单--------买家
                        NotificationUtil.notification(context, "", "手机淘件", title, notifactionBean, MonthBillDetailActivity.class);
                        break;
                }

            } else {
                // 当前顶部页面是H5页面时不弹出推送页面
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                // getRunningTasks(1) returns one task. Its top activity's short class name is
                // matched by substring, so any name containing H5Activity suppresses the popup.
                if (activityManager.getRunningTasks(1).get(0).topActivity.getShortClassName().contains("H5Activity")) {
                    return;
                }
                // The popup receives the raw message as "title" and the bean under DATA_FROM_PUSH.
                // NEW_TASK is required because a receiver's context is not an activity.
                Intent intent1 = new Intent(context, PushReciveActivity.class);
                intent1.putExtra("title", title);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                intent1.putExtra(NotificationUtil.DATA_FROM_PUSH, notifactionBean);

                context.startActivity(intent1);

            }


        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {

            String messageStr = bundle.getString("cn.jpush.android.EXTRA");


            // The tapped notification's extra is parsed the same way as a custom message's extra.
            NotifactionBean notifactionBean = new Gson().fromJson(messageStr, NotifactionBean.class);


            // On a tap, seller orders always open MerchantOrderDetailActivity, whatever the order
            // type. Source values outside 0 to 7, or a missing extra, open nothing.
            if (notifactionBean != null) switch (notifactionBean.getSource()) {
                case 0://          订单---买家
                    startActivity(notifactionBean, PendingPaymentActivity.class, context);
                    break;
                case 1://           订单--卖家
                    startActivity(notifactionBean, MerchantOrderDetailActivity.class, context);
                    break;
                case 2://         商铺
                    startActivity(notifactionBean, MyShopHomeActivity.class, context);
                    break;
                case 3://         商品
                    startActivity(notifactionBean, GoodsDeatailsActivity.class, context);
                    break;
                case 4://         模板
                    startActivity(notifactionBean, CommoditySelectionListActivity.class, context);
                    break;
                case 5://         头条
                    startActivity(notifactionBean, TopDetailActivity.class, context);
                    break;
                case 6: //信用卡跳转---------买家
                    startActivity(notifactionBean, CreditworthinessActivity.class, context);
                    break;
                case 7: //月结账单----买家
                    startActivity(notifactionBean, MonthBillDetailActivity.class, context);
                    break;
            }


            System.out.println("用户点击打开了通知");

            // After routing, a missing user record also opens the login screen on top of the
            // screen just started; when user data is present, nothing more happens.
            TaoJianMallApplication taoJianMallApplication = (TaoJianMallApplication) context.getApplicationContext();
            if (taoJianMallApplication.getUserData() != null) {
                return;
            }
            Intent loginIntent = new Intent(context, RegisterLoginActivity.class);
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(loginIntent);

        }
    }

    // 打开自定义的Activity
    public void startActivity(NotifactionBean notifactionBean, Class c, Context context) {
        // The bean is passed under DATA_FROM_PUSH; a receiver's context starts it in a new task.
        Intent i = new Intent(context, c);
        i.putExtra(NotificationUtil.DATA_FROM_PUSH, notifactionBean);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * Posts the registration ID. Both subscribing and observing use the io scheduler because the
     * reply is only logged, and errors are ignored.
     */
    public void sentRegistIDToServer(String registID, Context context) {
        Observable<BaseRespose> create = ServerApi.getInstance().sentRegistIDToServer(registID);
        SuperSubscriber subscriber_registID = new SuperSubscriber<BaseRespose>(context, false) {
            @Override
            protected void _onError(String message) {
            }

            @Override
            protected void _onNext(BaseRespose baseRespose) {
                Log.e(TAG, "_onNext: _______________________发送re_id 成功");
            }
        };
        create.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(subscriber_registID);
    }
}
