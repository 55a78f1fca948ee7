/*
 * Robolectric tests of profile changes made after an SMS log-in: nickname and head picture on the
 * personal settings screen, a two-step bound-phone change, and two older screens, the account
 * manager (gender, user name, log-out) and bind-phone. Each test holds the server store's User
 * record for the phone and reads its fields after each step, checking first what the server saved
 * and then what the app shows. Picking a photo is simulated by writing a small JPEG to the cache
 * directory and handing its path back to the screen as an activity result.
 */
package com.zenmelia.taojianmall.account;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alretia.taojianmall.activity.my.ChangeNiChengActivity;
import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.personset.PersonalSettingActivity;
import com.zenmelia.taojianmall.aapersonal.personset.activity.UpdatePhoneNumberOneActivity;
import com.zenmelia.taojianmall.aapersonal.personset.activity.UpdatePhoneNumberTwoActivity;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.ui.loginregist.BindPhoneNumActivity;
import com.zenmelia.taojianmall.ui.personcenter.AccountManagerActivity;
import com.zenmelia.taojianmall.ui.personcenter.ChangeUserNameActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import server.Store;

import static com.zenmelia.taojianmall.account.AccountSteps.backOn;
import static com.zenmelia.taojianmall.account.AccountSteps.backTo;
import static com.zenmelia.taojianmall.account.AccountSteps.click;
import static com.zenmelia.taojianmall.account.AccountSteps.nextController;
import static com.zenmelia.taojianmall.account.AccountSteps.pause;
import static com.zenmelia.taojianmall.account.AccountSteps.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends AppTestCase {

    @Test
    public void changeNicknameAndUploadPicture() throws Exception {
        String phone = "13800000601";
        ActivityController<HomeActivity> homeScreen = LoginTest.loginBySms(phone);
        HomeActivity home = homeScreen.get();
        // Later checks read this record's fields directly, which relies on the store updating this
        // same object.
        Store.User user = server.store().user(phone);
        waitFor(() -> text(home).contains(phone));
        pause();
        click(home, R.id.ll_login);
        // The controller is kept so the profile can be brought back after the nickname screen
        // closes.
        ActivityController<PersonalSettingActivity> profileScreen = nextController(home, PersonalSettingActivity.class);
        PersonalSettingActivity profile = profileScreen.get();
        waitFor(() -> text(profile).contains(phone));

        // Nickname.
        click(profile, R.id.rl_nick_name);
        ChangeNiChengActivity nick = next(profile, ChangeNiChengActivity.class);
        type(nick.getWindow().getDecorView(), R.id.et_nicheng, "老王修车");
        click(nick, R.id.tv_approve);
        waitFor(nick::isFinishing);
        assertEquals("老王修车", user.nickName);
        backOn(profileScreen);
        waitFor(() -> text(profile).contains("老王修车"));

        // Picture: album in the popup; the photo picker hands back the chosen picture.
        click(profile, R.id.rl_photo);
        PopupWindow popup = shadowOf(profile.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.rl_no2).performClick();
        // Idling lets the work queued by the click run, so the picker start is recorded before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(profile).getNextStartedActivityForResult().intent;
        File photo = new File(profile.getCacheDir(), "head.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8x8 bitmap compressed to JPEG at quality 90 gives a real, small image file to
            // upload.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Robolectric doesn't deliver the picker's answer by itself; receiveResult returns the
        // picker intent with result code 6666 and the file path under "path".
        shadowOf(profile).receiveResult(picker, 6666, new Intent().putExtra("path", photo.getAbsolutePath()));
        // The portrait becomes a server path starting with "/uploads/" only after the upload call
        // is done.
        waitFor(() -> user.portrait.startsWith("/uploads/"));
        assertTrue(server.store().calls().contains("api/uploadImage1"));
        // The My tab shows it: the image loader got the sent bytes from the picture's address.
        backTo(homeScreen);
        waitFor(() -> ((ImageView) home.findViewById(R.id.iv_head)).getDrawable() != null);
        assertArrayEquals(Files.readAllBytes(photo.toPath()), loaded(UserUtils.getMemberDetailBean().getPortrait()));
    }

    @Test
    public void changeBoundPhoneInTwoSteps() throws Exception {
        String oldPhone = "13800000611";
        String newPhone = "13800000612";
        HomeActivity home = LoginTest.loginBySms(oldPhone).get();
        Store.User user = server.store().user(oldPhone);
        waitFor(() -> text(home).contains(oldPhone));
        pause();
        click(home, R.id.ll_login);
        ActivityController<PersonalSettingActivity> profileScreen = nextController(home, PersonalSettingActivity.class);
        PersonalSettingActivity profile = profileScreen.get();
        // Step one shows the current phone from the member details, so they must be loaded before
        // it opens; the assertion below reads that phone from et_phone.
        waitFor(() -> UserUtils.getMemberDetailBean() != null);

        // Step one: a code to the old phone.
        click(profile, R.id.rl_update_phone_number);
        UpdatePhoneNumberOneActivity one = next(profile, UpdatePhoneNumberOneActivity.class);
        assertEquals(oldPhone, ((TextView) one.findViewById(R.id.et_phone)).getText().toString());
        click(one, R.id.tv_yzm);
        waitFor(() -> server.store().lastCode(oldPhone) != null);
        type(one.getWindow().getDecorView(), R.id.et_phone_code, server.store().lastCode(oldPhone));
        click(one, R.id.next);
        // Once the old phone's code is accepted, the first step finishes itself and starts the
        // second, which is taken from it below.
        waitFor(one::isFinishing);

        // Step two: the new phone and its code.
        UpdatePhoneNumberTwoActivity two = next(one, UpdatePhoneNumberTwoActivity.class);
        type(two.getWindow().getDecorView(), R.id.et_phone, newPhone);
        click(two, R.id.tv_yzm);
        waitFor(() -> server.store().lastCode(newPhone) != null);
        type(two.getWindow().getDecorView(), R.id.et_phone_code, server.store().lastCode(newPhone));
        click(two, R.id.next);
        waitFor(two::isFinishing);
        // One record moves: the same User now has the new phone, is found under it, and nothing is
        // filed under the old one.
        assertEquals(newPhone, user.phone);
        assertEquals(user, server.store().user(newPhone));
        assertNull(server.store().user(oldPhone));
        backOn(profileScreen);
        // After returning to the profile, the app's cached member details pick up the new phone.
        waitFor(() -> newPhone.equals(UserUtils.getMemberDetailBean().getPhoneMob()));
    }

    /**
     * The older account manager (no screen opens it): it opens on the server's user data, sets the
     * gender, takes the user name from its name screen (the name the My tab shows) and logs out.
     */
    @Test
    public void accountManagerSetsGenderAndUserNameThenLogsOut() throws Exception {
        String phone = "13800000621";
        ActivityController<HomeActivity> home = LoginTest.loginBySms(phone);
        Store.User user = server.store().user(phone);
        // The token is saved before log-out, since the server must later be asked about this exact
        // token.
        String token = UserUtils.getToken();
        AccountManagerActivity account = Robolectric.buildActivity(AccountManagerActivity.class).setup().get();
        // The screen shows the phone masked: "13800000621" appears as "138****0621", with the
        // first three and last four digits kept.
        waitFor(() -> text(account).contains("138****0621"));

        click(account, R.id.ll_gender);
        latestDialog().findViewById(R.id.perfectinfo_dialog_takefhoto).performClick();
        waitFor(() -> "男".equals(((TextView) account.findViewById(R.id.tv_gender)).getText().toString()));
        // Choosing this row of the gender dialog shows "男" and stores gender "1" on the server.
        assertEquals("1", user.gender);

        // The user-name row has no click listener in the app; its case of onClick opens the screen.
        account.onClick(account.findViewById(R.id.ll_username));
        // The request intent is peeked, not taken, so the same intent can be answered once the
        // name screen is done.
        Intent askName = shadowOf(account).peekNextStartedActivityForResult().intent;
        ChangeUserNameActivity name = next(account, ChangeUserNameActivity.class);
        type(name.getWindow().getDecorView(), R.id.et_info, "老李汽配");
        click(name, R.id.tv_fix);
        latestDialog().findViewById(R.id.wheel_bt_sure).performClick();
        waitFor(name::isFinishing);
        assertEquals("老李汽配", user.userName);
        // The name screen's result code and intent are handed to the account manager by hand, as
        // if it had returned them.
        shadowOf(account).receiveResult(askName, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        waitFor(() -> "老李汽配".equals(((TextView) account.findViewById(R.id.tv_username)).getText().toString()));
        backTo(home);
        waitFor(() -> text(home.get()).contains("老李汽配"));

        click(account, R.id.tv_login_out);
        waitFor(account::isFinishing);
        // After log-out the old token maps to no user and the app holds no user data.
        assertNull(server.store().userByToken(token));
        assertNull(UserUtils.getUserData());
    }

    /** The older bind-phone screen, opened for a logged-in user: the account moves to the new phone. */
    @Test
    public void bindPhoneScreenMovesTheAccountToTheNewPhone() throws Exception {
        String oldPhone = "13800000631";
        String newPhone = "13800000632";
        LoginTest.loginBySms(oldPhone);
        Store.User user = server.store().user(oldPhone);
        // The log-in only provides the session; the bind screen is built directly rather than
        // reached by clicks.
        BindPhoneNumActivity bind = Robolectric.buildActivity(BindPhoneNumActivity.class).setup().get();
        type(bind.getWindow().getDecorView(), R.id.et_phone, newPhone);
        click(bind, R.id.tv_yzm);
        waitFor(() -> server.store().lastCode(newPhone) != null);
        type(bind.getWindow().getDecorView(), R.id.et_yzm, server.store().lastCode(newPhone));
        click(bind, R.id.tv_fix);
        // The test waits on the stored record rather than the screen: the change is done once the
        // same User carries the new phone.
        waitFor(() -> newPhone.equals(user.phone));
        assertEquals(user, server.store().user(newPhone));
        assertNull(server.store().user(oldPhone));
    }
}
