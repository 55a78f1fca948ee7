/*
 * Robolectric tests of real-name verification: the personal settings form that uploads front and
 * back ID photos, followed by a face-check page, which leaves the account under review; and the
 * older account manager's buyer verification, which does the same with name and ID number only.
 * Both tests read the server store's User record for the name and an auth value of 1, then check
 * the status text the app shows. pickPhoto feeds a picture through the photo popup and the picker
 * result, and kept reads the upload address the form holds, by reflection.
 */
package com.zenmelia.taojianmall.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.PopupWindow;

import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.personset.PersonalSettingActivity;
import com.zenmelia.taojianmall.aapersonal.personset.activity.ApplyForAuthenticationActivity;
import com.zenmelia.taojianmall.aapersonal.personset.activity.ApplyForAuthenticationStateActivity;
import com.zenmelia.taojianmall.aapersonal.personset.activity.ReadyCheckFaceActivity;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.ui.personcenter.AccountManagerActivity;
import com.zenmelia.taojianmall.ui.personcenter.BuyerApproveActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

import server.Store;

import static com.zenmelia.taojianmall.account.AccountSteps.backOn;
import static com.zenmelia.taojianmall.account.AccountSteps.click;
import static com.zenmelia.taojianmall.account.AccountSteps.nextController;
import static com.zenmelia.taojianmall.account.AccountSteps.pause;
import static com.zenmelia.taojianmall.account.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RealNameTest extends AppTestCase {

    @Test
    public void applyWithIdPhotosThenFaceCheckLeavesItUnderReview() throws Exception {
        String phone = "13800000801";
        HomeActivity home = LoginTest.loginBySms(phone).get();
        Store.User user = server.store().user(phone);
        waitFor(() -> text(home).contains(phone));
        pause();
        click(home, R.id.ll_login);
        ActivityController<PersonalSettingActivity> profileScreen = nextController(home, PersonalSettingActivity.class);
        PersonalSettingActivity profile = profileScreen.get();
        // "未认证" (not verified) shows the profile has loaded before its verification row is
        // clicked.
        waitFor(() -> text(profile).contains("未认证"));

        click(profile, R.id.rl_authentication);
        ApplyForAuthenticationActivity form = next(profile, ApplyForAuthenticationActivity.class);
        type(form.getWindow().getDecorView(), R.id.et_name, "赵六");
        type(form.getWindow().getDecorView(), R.id.et_ic_number, "11010519491231002X");
        // Each picked ID photo is uploaded and its address kept by the form (the preview is drawn
        // by Glide from Retrofit's callback, which off a device does not run on the main thread,
        // so the test follows the addresses the form keeps).
        pickPhoto(form, R.id.btn_front_upload, "front.jpg");
        // kept returns "" while the field is null, so the wait goes on until the upload address is
        // set.
        waitFor(() -> kept(form, "cardFrontUrl").contains("/uploads/"));
        pickPhoto(form, R.id.btn_contrary_upload, "back.jpg");
        waitFor(() -> kept(form, "cardBackUrl").contains("/uploads/"));
        form.findViewById(R.id.cb_agreement).performClick();
        click(form, R.id.next);
        waitFor(form::isFinishing);
        assertEquals("赵六", user.realName);
        // Submitting stores the name on the server and sets auth to 1.
        assertEquals(1, user.auth);

        // The face check opens the e-sign page (a stand-in that never reports back).
        ReadyCheckFaceActivity face = next(form, ReadyCheckFaceActivity.class);
        face.findViewById(R.id.cb_agreement).performClick();
        click(face, R.id.next);
        // All that can be checked here is that the request reached the server; the face screen is
        // expected to stay open.
        waitFor(() -> server.store().calls().contains("api/checkFaceUrl"));
        assertFalse(face.isFinishing());

        // Back on the profile: under review; its state page says so.
        backOn(profileScreen);
        waitFor(() -> text(profile).contains("审核中"));
        pause();
        click(profile, R.id.rl_authentication);
        ApplyForAuthenticationStateActivity state = next(profile, ApplyForAuthenticationStateActivity.class);
        waitFor(() -> text(state).contains("正在审核中"));
        // The state page masks the name: "赵六" appears as "*六", with its first character hidden.
        assertTrue(text(state).contains("*六"));
    }

    /**
     * Returns the field's text, or "" when it is null, so callers can use contains without a null
     * check.
     */
    private static String kept(ApplyForAuthenticationActivity form, String field) throws Exception {
        java.lang.reflect.Field f = ApplyForAuthenticationActivity.class.getDeclaredField(field);
        f.setAccessible(true);
        Object value = f.get(form);
        return value == null ? "" : value.toString();
    }

    /** The popup's album row; the photo picker hands back a picture. */
    private static void pickPhoto(Activity screen, int button, String name) throws Exception {
        click(screen, button);
        PopupWindow popup = shadowOf(screen.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.rl_no2).performClick();
        // Idling lets the click's queued work run, so the picker start is recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Each call writes its own named file, so the front and back photos don't overwrite each
        // other.
        File photo = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(picker, 6666, new Intent().putExtra("path", photo.getAbsolutePath()));
    }

    /** The older account manager's buyer verification: name and ID number put the user under review. */
    @Test
    public void buyerVerificationFromTheAccountManagerIsUnderReview() throws Exception {
        String phone = "13800000811";
        LoginTest.loginBySms(phone);
        Store.User user = server.store().user(phone);
        AccountManagerActivity account = Robolectric.buildActivity(AccountManagerActivity.class).setup().get();
        waitFor(() -> text(account).contains("立即认证"));
        click(account, R.id.ll_mj_approve);
        // The request intent is peeked so the same request can be answered after the verification
        // screen closes.
        Intent ask = shadowOf(account).peekNextStartedActivityForResult().intent;
        BuyerApproveActivity approve = next(account, BuyerApproveActivity.class);
        type(approve.getWindow().getDecorView(), R.id.ev_realname, "孙七");
        type(approve.getWindow().getDecorView(), R.id.ev_legalnumber, "11010519491231002X");
        click(approve, R.id.tv_approve);
        waitFor(() -> latestDialog() != null && text(latestDialog()).contains("已提交申请"));
        latestDialog().findViewById(R.id.tv_affirm).performClick();
        assertEquals("孙七", user.realName);
        assertEquals(1, user.auth);

        // The verification screen's result code goes back with no data, and the account manager
        // then shows "待审核" (awaiting review).
        shadowOf(account).receiveResult(ask, shadowOf(approve).getResultCode(), null);
        waitFor(() -> text(account).contains("待审核"));
    }
}
