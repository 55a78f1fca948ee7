/*
 * Posts status-bar notifications and blinks the device LED. notification() builds an intent for
 * the target activity. Without a bean, it is a chat intent wrapped in a broadcast to
 * MessageNitifactionClickReciver. With a bean, the activity opens directly with the bean attached.
 * Each notification's ID comes from the clock and is added to
 * TaoJianMallApplication.messageIdList, which the click receiver uses to cancel the notifications
 * together. The lightLed methods post a lights-only notification and cancel it at once; the
 * repeating forms schedule this on the main looper.
 */
package com.zenmelia.taojianmall.nofication;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.ui.chat.ChatActivity;

import java.util.ArrayList;

public class NotificationUtil {
    private static final String TAG = "NotificationUtil";
    /**
     * Extra key under which a NotifactionBean travels to activities; JpushMyReceiver uses the same
     * key.
     */
    public static String DATA_FROM_PUSH = "notifica_data";

    /**
     * 指示灯闪烁模式
     */
    public static class LightPattern {
        /**
         * The colour is ARGB and both times are in milliseconds. The repeating lightLed methods
         * space runs by startOffMS + durationMS.
         */
        public int argb = 0;
        public int startOffMS = 0;
        public int durationMS = 0;

        public LightPattern(int argb, int startOffMS, int durationMS) {
            this.argb = argb;
            this.startOffMS = startOffMS;
            this.durationMS = durationMS;
        }
    }

    public static void notification(Context context, String aliasA, String title, String content) {
        // Chat shortcut: with no bean, the tap goes through MessageNitifactionClickReciver to
        // ChatActivity, with aliasA passed as userId.
        notification(context, aliasA, title, content, null, ChatActivity.class);
    }

    /**
     * 发送通知栏通知
     *
     * @param context 环境
     * @param title   消息标题
     * @param content 消息内容
     */
    public static void notification(Context context, String aliasA, String title, String content, NotifactionBean notifactionBean, Class cla) {
        // 定义Intent
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context, cla));
        // The low 32 bits of the millisecond clock serve as the notify ID, the broadcast request
        // code and the list entry.
        int notifactionID = (int) System.currentTimeMillis();
        intent.setPackage(context.getPackageName());

        Intent broadIntent = null;
        // A null bean means a chat message. chatType 1 and NEW_TASK are set, and the intent is
        // wrapped so the click receiver can cancel the listed notifications before starting it.
        if (notifactionBean == null) {
            intent.putExtra("userId", aliasA);
            intent.putExtra("chatType", 1);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            broadIntent = new Intent(context, MessageNitifactionClickReciver.class);

            intent.putExtra("notifactionID", notifactionID);

            broadIntent.putExtra("realIntent", intent);


        } else {
            // Push intents use CLEAR_TOP and carry the bean; the PendingIntent launches them
            // directly.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra(DATA_FROM_PUSH, notifactionBean);
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        //兼容8.0系统
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channel "2019" is created on Android 8.0 and later; the builder below uses the same
            // ID, which earlier versions ignore.
            String channelId = "2019";
            String channelName = "淘件信息";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);
            // The pattern alternates off and on durations in milliseconds, starting with a 100 ms
            // wait.
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationManager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "2019");
        //添加小图标
        if (Build.MANUFACTURER.equalsIgnoreCase("Sony")) {
            // Sony devices get a separate small icon tinted red_33; all other makers use the
            // launcher icon.
            builder.setSmallIcon(R.drawable.ic_launcher_loukong);
            builder.setColor(context.getResources().getColor(R.color.red_33));
        } else {
            builder.setSmallIcon(R.drawable.ic_launcher);
        }
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        // BigTextStyle lets long content expand past a single line.
        bigTextStyle.bigText(content);
        builder.setStyle(bigTextStyle);
        builder.setChannelId("2019");
        //通知标题
        builder.setContentTitle(title);
        // The ticker is aliasA, which the push path passes as an empty string.
        builder.setTicker(aliasA);
        // 通知内容
        builder.setContentText(content);
        //通知时发出的默认声音
        builder.setDefaults(Notification.DEFAULT_SOUND);
        builder.setAutoCancel(true);
        PendingIntent pendingIntent;
        if (notifactionBean == null) {
            // The notification ID is used as the request code so each notification keeps its own
            // PendingIntent and extras.
            pendingIntent = PendingIntent.getBroadcast(context, notifactionID, broadIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            // All push notifications share request code 0. With FLAG_UPDATE_CURRENT, pending
            // intents for the same activity match, so they take the newest extras.
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        builder.setContentIntent(pendingIntent); //执行intent
        Notification notification = builder.build();
        // The ID is recorded for push notifications too, so a later chat tap with a listed ID
        // cancels those as well.
        TaoJianMallApplication.messageIdList.add(notifactionID);
        //id用来区别不同的通知消息，可以取消，可以通过id更新通知
        notificationManager.notify(notifactionID, notification);
    }

    // 获取指示灯
    private static int LedID;

    /**
     * 点亮指示灯
     *
     * @param voidMS Led亮的时间
     */
    public static void lightLed(final Context context, final int ledARGB, int voidMS) {
        // Uses no initial off time; the LED is on for voidMS.
        lightLed(context, ledARGB, 0, voidMS);
    }

    /**
     * 点亮指示灯
     *
     * @param offMS Led灭的时间
     * @param onMS  Led亮的时间
     */
    public static void lightLed(final Context context, final int ledARGB, final int offMS, int onMS) {
        NotificationManager mNM = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A bare notification with FLAG_SHOW_LIGHTS and no content is posted and cancelled
        // straight away, so no entry stays in the status bar.
        Notification mNotification = new Notification();
        mNotification.ledARGB = ledARGB;
        mNotification.ledOffMS = offMS;
        mNotification.ledOnMS = onMS;
        mNotification.flags = Notification.FLAG_SHOW_LIGHTS;
        // LedID is pre-incremented, so each call takes the next ID starting from 1, and cancel
        // removes that same ID.
        mNM.notify(++LedID, mNotification);
        mNM.cancel(LedID);
    }

    /**
     * 循环点亮指示灯,用于新消息来时一直闪烁指示灯
     *
     * @param startOffMS Led起始灭的时间
     * @param durationMS Led亮，灭的时间
     */
    public static void lightLed(final Context context, final int ledARGB, final int startOffMS, final int durationMS, int count) {
        // Zero or negative counts still light the LED once.
        if (count < 1) {
            count = 1;
        }
        //将这个消息插入主线程队列中
        Handler mainHandler = new Handler(Looper.getMainLooper());
        for (int i = 0; i < count; i++) {
            // Runs are one full cycle apart. For example, startOffMS 500, durationMS 1000 and
            // count 3 fire at 0, 1500 and 3000 ms.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    lightLed(context, ledARGB, startOffMS, durationMS);
                }
            }, (startOffMS + durationMS) * i);
        }

    }

    /**
     * 复合灯闪烁
     *
     * @param list 闪烁列表
     */
    public static void lightLed(final Context context, ArrayList<LightPattern> list) {
        // A null list does nothing. Each pattern is scheduled after the previous one has finished.
        if (list == null) {
            return;
        }
        Handler mainHandler = new Handler(Looper.getMainLooper());
        int delay = 0;
        // The delays add up. For example, patterns (200 off, 300 on) and then (100, 400) start at
        // 0 and 500 ms; an empty list schedules nothing.
        for (final LightPattern led : list) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    lightLed(context, led.argb, led.startOffMS, led.durationMS);
                }
            }, delay);
            delay += led.startOffMS + led.durationMS;
        }
    }
}
