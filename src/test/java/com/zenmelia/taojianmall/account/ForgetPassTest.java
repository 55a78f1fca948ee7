/*
 * Robolectric test of the forgotten-password flow from the log-in screen: it asks for an SMS code
 * for a registered phone, shows that a wrong code leaves the stored password unchanged, resets it
 * with the right code, then logs in on the password screen with the new password. The server's
 * store supplies the code and holds the password and token checked at each step.
 */
package com.zenmelia.taojianmall.account;

import android.os.Looper;
import android.view.View;

import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.login.LoginActivity;
import com.zenmelia.taojianmall.aapersonal.login.LoginActivity2;
import com.zenmelia.taojianmall.aapersonal.personset.activity.ForgetPassActivity;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.util.UserUtils;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import static com.zenmelia.taojianmall.account.AccountSteps.click;
import static com.zenmelia.taojianmall.account.AccountSteps.homeOnMyTab;
import static com.zenmelia.taojianmall.account.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class ForgetPassTest extends AppTestCase {

    @Test
    public void resetPasswordWithSmsCodeThenLogInWithIt() throws Exception {
        String phone = "13800000301";
        server.store().register(phone, null, "oldpass1");
        ActivityController<HomeActivity> home = homeOnMyTab();
        click(home.get(), R.id.tv_login);
        LoginActivity login = next(home.get(), LoginActivity.class);
        click(login, R.id.tv_forget_pass);
        ForgetPassActivity forget = next(login, ForgetPassActivity.class);
        View root = forget.getWindow().getDecorView();
        type(root, R.id.et_phone, phone);
        click(forget, R.id.tv_yzm);
        waitFor(() -> server.store().lastCode(phone) != null);

        // A wrong code is refused: the password stays and the screen stays open.
        String code = server.store().lastCode(phone);
        // A wrong code that can never match: "111111" if the real code is "000000", otherwise
        // "000000".
        type(root, R.id.et_yzm, code.equals("000000") ? "111111" : "000000");
        type(root, R.id.et_password, "newpass1");
        type(root, R.id.et_againpassword, "newpass1");
        click(forget, R.id.tv_fix);
        // Seeing the call only shows the request reached the server; idling the main looper then
        // runs the reply's handling, so the checks below see the screen after the refusal rather
        // than before it.
        waitFor(() -> server.store().calls().contains("api/toForGetMiMa"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("oldpass1", server.store().user(phone).password);
        assertFalse(forget.isFinishing());

        type(root, R.id.et_yzm, code);
        click(forget, R.id.tv_fix);
        waitFor(forget::isFinishing);
        assertEquals("newpass1", server.store().user(phone).password);

        // The log-in screen is still under the finished reset screen, so the password log-in link
        // is clicked on it.
        click(login, R.id.tv_user_login);
        LoginActivity2 login2 = next(login, LoginActivity2.class);
        type(login2.getWindow().getDecorView(), R.id.et_phone, phone);
        type(login2.getWindow().getDecorView(), R.id.et_password, "newpass1");
        click(login2, R.id.tv_login);
        waitFor(() -> login2.isFinishing() && UserUtils.getUserData() != null);
        // The token the app kept must belong to this phone's account on the server.
        assertEquals(phone, server.store().userByToken(UserUtils.getToken()).phone);
    }
}
