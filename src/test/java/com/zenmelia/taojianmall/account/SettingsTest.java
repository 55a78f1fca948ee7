/*
 * Logs a user in by SMS, then goes through the system settings screen in order: version check,
 * clearing the cache, feedback, the help centre, about us and log-out. Each step is checked
 * against the server store or local state. A cache file written before the screen opens is what
 * the clear step removes. The second test changes the store's Android version name in place so
 * that the older settings screen offers an update, and it restores the name in a finally block.
 */
package com.zenmelia.taojianmall.account;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aalluse.XieYiReadActivity;
import com.zenmelia.taojianmall.aapersonal.systemset.activity.FeedBackActivity;
import com.zenmelia.taojianmall.aapersonal.systemset.activity.HelpCenterActivity;
import com.zenmelia.taojianmall.aapersonal.systemset.activity.HelpInfoActivity;
import com.zenmelia.taojianmall.aapersonal.systemset.activity.SystemSettingsActivity;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.ui.personcenter.SettingActivity;
import com.zenmelia.taojianmall.ui.personcenter.VersionUpdateActivity;
import com.zenmelia.taojianmall.util.UserUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import server.Store;

import static com.zenmelia.taojianmall.account.AccountSteps.backTo;
import static com.zenmelia.taojianmall.account.AccountSteps.click;
import static com.zenmelia.taojianmall.account.AccountSteps.clickRow;
import static com.zenmelia.taojianmall.account.AccountSteps.listRow;
import static com.zenmelia.taojianmall.account.AccountSteps.pause;
import static com.zenmelia.taojianmall.account.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends AppTestCase {

    @Test
    public void versionCacheFeedbackHelpAboutThenLogOut() throws Exception {
        String phone = "13800000501";
        // loginBySms leaves the home screen showing for this phone, and the store's record for
        // that user receives the feedback below.
        ActivityController<HomeActivity> home = LoginTest.loginBySms(phone);
        Store.User user = server.store().user(phone);
        // A 64 KiB file (65536 bytes) in the cache directory gives the clear step something to
        // delete and makes the shown size change.
        File cached = new File(home.get().getCacheDir(), "goods_1.jpg");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[64 * 1024]);
        }
        pause();
        click(home.get(), R.id.iv_setting);
        SystemSettingsActivity settings = next(home.get(), SystemSettingsActivity.class);

        // Version check: the server's version is the installed one.
        click(settings, R.id.rl_chenchVersion);
        // The version answer arrives after the click, so the test waits for the toast instead of
        // reading it at once.
        waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        // Clear cache: the cached picture goes and the size shown changes.
        String before = ((TextView) settings.findViewById(R.id.tv_cache)).getText().toString();
        click(settings, R.id.rl_clear_cache);
        // No wait is needed here: the file is already gone once the click returns.
        assertFalse(cached.exists());
        assertNotEquals(before, ((TextView) settings.findViewById(R.id.tv_cache)).getText().toString());

        // Feedback: the second type, a text and a contact.
        click(settings, R.id.rl_feedback);
        FeedBackActivity feedback = next(settings, FeedBackActivity.class);
        // The type names come from the server, so the test waits until they are shown before
        // opening the picker.
        waitFor(() -> text(feedback).contains("功能建议"));
        click(feedback, R.id.tv_feedbacktype);
        Dialog types = latestDialog();
        // Row position 1 is the second type, which the server receives as type_id "2" below.
        listRow((ListView) types.findViewById(R.id.lv_type), 1).findViewById(R.id.ll_item).performClick();
        types.findViewById(R.id.tv_sure).performClick();
        type(feedback.getWindow().getDecorView(), R.id.et_content, "希望增加按车型筛选配件");
        type(feedback.getWindow().getDecorView(), R.id.et_callmethod, phone);
        click(feedback, R.id.tv_submit);
        // Submitting finishes the feedback screen, and the store then holds the entry under this
        // user.
        waitFor(feedback::isFinishing);
        // Index 0 is read as this test's only submission for the new user.
        Map<String, String> sent = user.feedback.get(0);
        assertEquals("2", sent.get("type_id"));
        assertEquals("希望增加按车型筛选配件", sent.get("content"));
        assertEquals(phone, sent.get("phone"));

        // Help centre: the articles, one opened.
        click(settings, R.id.rl_help);
        HelpCenterActivity help = next(settings, HelpCenterActivity.class);
        waitFor(() -> text(help).contains("忘记密码怎么办"));
        // Position 1 opens the second article, so the page is compared with the store's help list
        // entry 1.
        clickRow((RecyclerView) help.findViewById(R.id.recyclerView), 1);
        HelpInfoActivity article = next(help, HelpInfoActivity.class);
        String page = shadowOf((WebView) article.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        assertEquals(server.store().list("help").get(1).getAsJsonObject().get("content").getAsString(), page);

        // About us.
        click(settings, R.id.rl_about_me);
        XieYiReadActivity about = next(settings, XieYiReadActivity.class);
        waitFor(() -> text(about).contains("关于我们"));

        // Log out: the My tab offers log-in again and no longer shows the user's name.
        String name = ((TextView) home.get().findViewById(R.id.tv_nickname)).getText().toString();
        assertTrue(name.length() > 0 && text(home.get()).contains(name));
        click(settings, R.id.rl_logout);
        // Log-out finishes the settings screen and clears the user data within the click.
        assertTrue(settings.isFinishing());
        assertNull(UserUtils.getUserData());
        backTo(home);
        // The My tab updates after returning, so the test waits for the log-in button and then
        // expects the register button as well.
        waitFor(() -> home.get().findViewById(R.id.tv_login).isShown());
        assertTrue(home.get().findViewById(R.id.tv_regist).isShown());
        assertFalse(text(home.get()).contains(name));
    }

    /** The older settings screen (no screen opens it): a newer version in the catalogue is offered for installing. */
    @Test
    public void olderSettingsScreenOffersTheCataloguesNewerVersion() throws Exception {
        // The version object is changed in the store itself, so the installed name is saved for
        // restoring.
        com.google.gson.JsonObject android = server.store().object("versions").getAsJsonObject("android");
        String installed = android.get("name").getAsString();
        // The test relies on "1.1" counting as newer than the installed name.
        android.addProperty("name", "1.1");
        try {
            SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
            // The version is fetched after the screen is built, so the test waits for the
            // new-version text.
            waitFor(() -> text(settings).contains("发现新版本1.1"));
            click(settings, R.id.ll_versionupdate);
            VersionUpdateActivity update = next(settings, VersionUpdateActivity.class);
            click(update, R.id.tv_update);
            assertTrue(text(latestDialog()).contains("版本号  1.1"));
        } finally {
            // The version name is restored even if a step fails, so the store's version matches
            // the installed one again.
            android.addProperty("name", installed);
        }
    }
}
