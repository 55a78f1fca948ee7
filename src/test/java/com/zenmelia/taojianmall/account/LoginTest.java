package com.zenmelia.taojianmall.account;

import android.os.Looper;
import android.widget.EditText;

import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.login.LoginActivity;
import com.zenmelia.taojianmall.aapersonal.login.LoginActivity2;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.util.UserUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTestCase {

    /** The home screen on its My tab. */
    static ActivityController<HomeActivity> homeOnMyTab() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().findViewById(R.id.ll_mytaojian).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Back on the home screen after a screen on top of it closed. */
    static void backTo(ActivityController<HomeActivity> home) {
        home.pause().resume();
    }

    /**
     * How a test logs in: home, My tab, log-in link, phone, SMS code (the stand-in server keeps
     * it), log in (a new phone registers on its first code log-in); then back on the My tab.
     */
    static ActivityController<HomeActivity> loginBySms(String phone) throws Exception {
        ActivityController<HomeActivity> home = homeOnMyTab();
        home.get().findViewById(R.id.tv_login).performClick();
        LoginActivity login = next(home.get(), LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.tv_yzm).performClick();
        waitFor(() -> server.store().lastCode(phone) != null);
        ((EditText) login.findViewById(R.id.et_yzm)).setText(server.store().lastCode(phone));
        login.findViewById(R.id.tv_login).performClick();
        waitFor(() -> login.isFinishing() && UserUtils.getUserData() != null);
        backTo(home);
        return home;
    }

    @Test
    public void smsCodeLogInShowsUserOnMyTab() throws Exception {
        HomeActivity home = loginBySms("13800000101").get();
        assertEquals("13800000101", server.store().userByToken(UserUtils.getToken()).phone);
        waitFor(() -> text(home).contains("13800000101"));
    }
}
