/*
 * Registers a new account through the screens and checks each step against the server store. The
 * user name is checked when its field loses focus, and an SMS code is requested and then read back
 * from the store. Registration is refused until the agreement box is ticked, and the agreement
 * page must show the store's protocol text. After the box is ticked, registration creates the
 * user, the token the app keeps maps back to that user, and the My tab shows the phone in place of
 * the log-in button.
 */
package com.zenmelia.taojianmall.account;

import android.view.View;
import android.widget.ImageView;

import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aalluse.XieYiReadActivity;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.ui.loginregist.RegisterActivity;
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class RegisterTest extends AppTestCase {

    @Test
    public void registerWithSmsCodeAfterAgreementLogsIn() throws Exception {
        // This number is used by no other test here, so user(phone) and lastCode(phone) are about
        // this registration.
        String phone = "13800000201";
        ActivityController<HomeActivity> home = homeOnMyTab();
        click(home.get(), R.id.tv_regist);
        RegisterActivity register = next(home.get(), RegisterActivity.class);
        View root = register.getWindow().getDecorView();

        // The user name is checked with the server when the field loses focus.
        type(root, R.id.et_username, "carfan");
        // Focusing the name field first and then the phone field makes the name field really lose
        // focus, which is what starts the check.
        register.findViewById(R.id.et_username).requestFocus();
        register.findViewById(R.id.et_phone).requestFocus();
        // The check's reply arrives later, so the test waits until the store has seen the call
        // before it looks at the icon.
        waitFor(() -> server.store().calls().contains("api/usernameExist"));
        ImageView canuse = register.findViewById(R.id.canuse);
        // The icon is compared by the resource it was made from; upload_complete is the result
        // shown when the name is free.
        waitFor(() -> canuse.getDrawable() != null && shadowOf(canuse.getDrawable()).getCreatedFromResId() == R.drawable.upload_complete);

        type(root, R.id.et_phone, phone);
        click(register, R.id.tv_yzm);
        // Tapping tv_yzm asks the server for a code; the store keeps the last code per phone, and
        // that code is typed back below.
        waitFor(() -> server.store().lastCode(phone) != null);
        type(root, R.id.et_yzm, server.store().lastCode(phone));
        type(root, R.id.et_password, "secret88");
        type(root, R.id.et_againpassword, "secret88");

        // Not without the agreement; the user reads it, ticks it and registers.
        click(register, R.id.tv_register);
        // With the box unticked, the refusal shows as a toast and the store still has no user for
        // the phone.
        assertEquals("请选择同意用户协议", ShadowToast.getTextOfLatestToast());
        assertNull(server.store().user(phone));
        click(register, R.id.tv_protocol);
        XieYiReadActivity agreement = next(register, XieYiReadActivity.class);
        waitFor(() -> text(agreement).contains("用户注册协议"));
        // The agreement page is loaded into the WebView as data, and the shadow records that data
        // for comparison.
        String page = shadowOf((android.webkit.WebView) agreement.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        // The registration agreement is the protocols record whose type is "1".
        assertEquals(Store_protocol("1"), page);

        click(register, R.id.iv_check);
        click(register, R.id.tv_register);
        // Success both finishes the register screen and stores the user data locally, so the test
        // waits for both.
        waitFor(() -> register.isFinishing() && UserUtils.getUserData() != null);
        assertNotNull(server.store().user(phone));
        // The token the app stored after registering resolves in the store to the user with this
        // phone.
        assertEquals(phone, server.store().userByToken(UserUtils.getToken()).phone);
        backTo(home);
        // Back on home, the My tab shows the phone once it has refreshed.
        waitFor(() -> text(home.get()).contains(phone));
        assertFalse(home.get().findViewById(R.id.tv_login).isShown());
    }

    /**
     * Returns the content of the protocols record whose type field equals the given value.
     */
    private static String Store_protocol(String type) {
        return server.store().find("protocols", "type", type).get("content").getAsString();
    }
}
