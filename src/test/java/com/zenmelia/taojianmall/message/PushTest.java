/*
 * Robolectric tests of how the app handles JPush broadcasts, depending on whether the OS reports
 * the app in the foreground. appState fills the shadow ActivityManager with one process and one
 * task, and push sends a custom-message broadcast and then drains the main looper. Each test
 * builds HomeActivity and calls appState before push, so the reported state is in place when the
 * receiver runs. With the app in the background, a message with extras becomes a notification and
 * one without extras posts nothing. With the app open, PushReciveActivity asks first. A tapped
 * JPush notification starts the login screen and then the headline.
 */
package com.zenmelia.taojianmall.message;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.GoodsDeatailsActivity;
import com.zenmelia.taojianmall.aahome.toptoutiao.activity.TopDetailActivity;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.nofication.NotifactionBean;
import com.zenmelia.taojianmall.nofication.NotificationUtil;
import com.zenmelia.taojianmall.nofication.PushReciveActivity;
import com.zenmelia.taojianmall.ui.loginregist.RegisterLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PushTest extends AppTestCase {

    /** What the OS reports about this app: in the foreground or not, and the top screen. */
    static void appState(boolean foreground, Class<?> top) {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = app.getPackageName();
        // Foreground maps to IMPORTANCE_FOREGROUND and background to IMPORTANCE_CACHED, so a check
        // for foreground importance is false in the background case.
        process.importance = foreground ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        // The list holds only this app's process, named after the package, so any lookup by
        // package name finds exactly this entry.
        shadowOf(am).setProcesses(Collections.singletonList(process));
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        // The single task's top activity is the screen the caller passes in.
        task.topActivity = new ComponentName(app, top);
        shadowOf(am).setTasks(Collections.singletonList(task));
    }

    /** A custom message as the JPush service delivers it to the app's receiver. */
    static void push(String message, String extra) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED");
        intent.setPackage(app.getPackageName());
        intent.putExtra("cn.jpush.android.MESSAGE", message);
        intent.putExtra("cn.jpush.android.EXTRA", extra);
        app.sendBroadcast(intent);
        // sendBroadcast only queues delivery on the main looper, and idling it runs the receiver
        // before push returns, so callers can assert right away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pushInBackgroundPostsNotificationWhoseTapOpensTheNamedScreen() throws Exception {
        Robolectric.buildActivity(HomeActivity.class).setup();
        appState(false, HomeActivity.class);
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications posted while HomeActivity was set up are counted first, so the checks
        // below look only at what the push adds.
        int before = shadowOf(nm).getAllNotifications().size();

        push("淘件头条：三月配件行情", "{\"source\":5,\"page_value\":\"12\"}");

        assertEquals(before + 1, shadowOf(nm).getAllNotifications().size());
        // The new notification sits at index before, just after those already present.
        Notification shown = shadowOf(nm).getAllNotifications().get(before);
        assertEquals("淘件头条：三月配件行情", shadowOf(shown).getContentText().toString());
        // Sending the notification's PendingIntent records the start it carries, which the
        // application shadow then returns.
        shown.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(TopDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The page_value "12" from the extra JSON reaches the opened screen inside the
        // NotifactionBean.
        assertEquals("12", ((NotifactionBean) opened.getSerializableExtra(NotificationUtil.DATA_FROM_PUSH)).getPage_value());
    }

    @Test
    public void pushWithoutExtraInBackgroundPostsNothing() throws Exception {
        Robolectric.buildActivity(HomeActivity.class).setup();
        appState(false, HomeActivity.class);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        int before = shadowOf(nm).getAllNotifications().size();

        push("系统维护通知", null);

        assertEquals(before, shadowOf(nm).getAllNotifications().size());
    }

    @Test
    public void pushWhileAppIsOpenAsksThenOpensTheNamedScreen() throws Exception {
        Robolectric.buildActivity(HomeActivity.class).setup();
        appState(true, HomeActivity.class);

        push("您关注的商品降价了", "{\"source\":3}");

        // In the foreground nothing is posted; the application itself starts the asking screen.
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PushReciveActivity.class.getName(), asked.getComponent().getClassName());
        // The dialog is built from the recorded intent so it receives the message the receiver put
        // in it.
        PushReciveActivity dialog = Robolectric.buildActivity(PushReciveActivity.class, asked).setup().get();
        assertTrue(text(dialog).contains("您关注的商品降价了"));
        dialog.findViewById(R.id.bt_true).performClick();
        Intent opened = shadowOf(dialog).getNextStartedActivity();
        assertEquals(GoodsDeatailsActivity.class.getName(), opened.getComponent().getClassName());
        // The source 3 from the extra JSON arrives unchanged in the bean.
        assertEquals(3, ((NotifactionBean) opened.getSerializableExtra(NotificationUtil.DATA_FROM_PUSH)).getSource());
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void tappedJPushNotificationOpensTheHeadline() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        opened.setPackage(app.getPackageName());
        opened.putExtra("cn.jpush.android.EXTRA", "{\"source\":5,\"page_value\":\"12\"}");
        app.sendBroadcast(opened);
        // Idling the looper delivers the NOTIFICATION_OPENED broadcast before the started
        // activities are read.
        shadowOf(Looper.getMainLooper()).idle();

        // No one is logged in: the login screen is started after the headline.
        assertEquals(RegisterLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity returns starts in order, so this second call yields the start
        // that follows the login screen.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TopDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("12", ((NotifactionBean) started.getSerializableExtra(NotificationUtil.DATA_FROM_PUSH)).getPage_value());
    }
}
