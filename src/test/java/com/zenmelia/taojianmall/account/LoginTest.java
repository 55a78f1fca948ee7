/*
 * Robolectric tests of logging in from the My tab: by SMS code, by phone and password on the
 * separate password screen, by the password tab of the code screen, and a WeChat sign-in that
 * reports cancellation. Success is checked through UserUtils holding user data, the server's store
 * mapping the app's token back to the phone, and the phone shown on the My tab. loginBySms is
 * public and static, so the other account tests use it as their log-in step.
 */
package com.zenmelia.taojianmall.account;

import android.content.pm.PackageInfo;
import android.view.View;

import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.login.LoginActivity;
import com.zenmelia.taojianmall.aapersonal.login.LoginActivity2;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.util.UserUtils;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.zenmelia.taojianmall.account.AccountSteps.backTo;
import static com.zenmelia.taojianmall.account.AccountSteps.click;
import static com.zenmelia.taojianmall.account.AccountSteps.homeOnMyTab;
import static com.zenmelia.taojianmall.account.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTestCase {

    /**
     * How a test logs in: home, My tab, log-in link, phone, SMS code (the stand-in server keeps
     * it), log in (a new phone registers on its first code log-in); then back on the My tab.
     */
    public static ActivityController<HomeActivity> loginBySms(String phone) throws Exception {
        ActivityController<HomeActivity> home = homeOnMyTab();
        click(home.get(), R.id.tv_login);
        LoginActivity login = next(home.get(), LoginActivity.class);
        type(login.getWindow().getDecorView(), R.id.et_phone, phone);
        click(login, R.id.tv_yzm);
        // The code button only starts a request; the store holds a code for the phone only once it
        // has been sent, so the test waits before reading it.
        waitFor(() -> server.store().lastCode(phone) != null);
        type(login.getWindow().getDecorView(), R.id.et_yzm, server.store().lastCode(phone));
        click(login, R.id.tv_login);
        // Both checks are needed: the screen finishing doesn't show the user data was saved, and
        // saved data doesn't show the screen has closed.
        waitFor(() -> login.isFinishing() && UserUtils.getUserData() != null);
        backTo(home);
        return home;
    }

    /** Home, My tab, log-in link, then the account-and-password screen. */
    static LoginActivity2 openPasswordLogin(ActivityController<HomeActivity> home) {
        click(home.get(), R.id.tv_login);
        LoginActivity login = next(home.get(), LoginActivity.class);
        click(login, R.id.tv_user_login);
        return next(login, LoginActivity2.class);
    }

    @Test
    public void smsCodeLogInShowsUserOnMyTab() throws Exception {
        HomeActivity home = loginBySms("13800000101").get();
        assertEquals("13800000101", server.store().userByToken(UserUtils.getToken()).phone);
        waitFor(() -> text(home).contains("13800000101"));
    }

    @Test
    public void passwordLogInRefusesWrongPasswordWithServersMessage() throws Exception {
        // The account exists with a known password before the attempt, so the refusal can only
        // come from the wrong password.
        server.store().register("13800000102", null, "secret88");
        ActivityController<HomeActivity> home = homeOnMyTab();
        LoginActivity2 login = openPasswordLogin(home);
        View root = login.getWindow().getDecorView();
        type(root, R.id.et_phone, "13800000102");
        type(root, R.id.et_password, "wrong888");
        click(login, R.id.tv_login);
        // The toast carries the server's own message text, no user data is saved and the screen
        // stays open.
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(UserUtils.getUserData());
        assertFalse(login.isFinishing());

        // Retrying on the same screen with the right password must succeed, so a failed try leaves
        // the screen usable.
        type(root, R.id.et_password, "secret88");
        click(login, R.id.tv_login);
        waitFor(() -> login.isFinishing() && UserUtils.getUserData() != null);
        assertEquals("13800000102", server.store().userByToken(UserUtils.getToken()).phone);
        backTo(home);
        waitFor(() -> text(home.get()).contains("13800000102"));
    }

    @Test
    public void passwordTabOfTheLogInScreenSwapsTheCodeFieldForThePassword() throws Exception {
        server.store().register("13800000103", null, "secret88");
        ActivityController<HomeActivity> home = homeOnMyTab();
        click(home.get(), R.id.tv_login);
        LoginActivity login = next(home.get(), LoginActivity.class);
        View root = login.getWindow().getDecorView();
        // On opening, the code log-in shows the code field and hides the password field.
        assertTrue(root.findViewById(R.id.et_yzm).isShown());
        assertFalse(root.findViewById(R.id.et_password).isShown());

        // Switching to the password tab hides both the code field and its send-code button.
        click(login, R.id.ll_login_pwd);
        assertTrue(root.findViewById(R.id.et_password).isShown());
        assertFalse(root.findViewById(R.id.et_yzm).isShown() || root.findViewById(R.id.tv_yzm).isShown());
        type(root, R.id.et_phone, "13800000103");
        type(root, R.id.et_password, "secret88");
        click(login, R.id.tv_login);
        waitFor(() -> login.isFinishing() && UserUtils.getUserData() != null);
        assertEquals("13800000103", server.store().userByToken(UserUtils.getToken()).phone);
    }

    @Test
    public void weChatLogInReportsCancelled() throws Exception {
        ActivityController<HomeActivity> home = homeOnMyTab();
        click(home.get(), R.id.tv_login);
        LoginActivity login = next(home.get(), LoginActivity.class);
        // The phone has WeChat; its sign-in (the ShareSDK stand-in) reports that it was cancelled.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Installing a package named com.tencent.mm makes the package manager report WeChat as
        // present.
        shadowOf(login.getPackageManager()).installPackage(weChat);
        click(login, R.id.iv_wechat);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast must be the app's own cancel string, and no user data may be saved.
        assertEquals(login.getString(R.string.cancel), ShadowToast.getTextOfLatestToast());
        assertNull(UserUtils.getUserData());
    }
}
