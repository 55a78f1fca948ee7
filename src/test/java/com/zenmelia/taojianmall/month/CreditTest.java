/*
 * End-to-end tests of the monthly-credit application on the My tab. verifiedUser logs in by SMS
 * and then marks the user verified on the server, and openCredit opens the credit screen from the
 * first asset tile. pickPhoto works the photo popup, writes a small JPEG and hands its path back
 * as the picker's result. kept reads a private field of a screen by reflection. The tests cover a
 * first application that shows a limit once one is granted, a second application that the server
 * refuses, and an upload answered with an error that must still close the loading dialog.
 */
package com.zenmelia.taojianmall.month;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.month.AddMsgActivity;
import com.zenmelia.taojianmall.aahome.month.CreditworthinessActivity;
import com.zenmelia.taojianmall.account.LoginTest;
import com.zenmelia.taojianmall.api.ServerAddress;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Monthly credit: My tab asset tile 0 (after real-name verification). */
public class CreditTest extends AppTestCase {

    /** A logged-in user whose real name the reviewer has accepted. */
    static ActivityController<HomeActivity> verifiedUser(String phone) throws Exception {
        ActivityController<HomeActivity> home = LoginTest.loginBySms(phone);
        Store.User user = server.store().user(phone);
        user.realName = "钱七";
        user.auth = 2;
        // Waiting for the phone number on the home screen makes sure the login has finished before
        // the controller is returned.
        waitFor(() -> text(home.get()).contains(phone));
        return home;
    }

    /** My tab, asset tile 0: the credit screen. */
    static CreditworthinessActivity openCredit(HomeActivity home) throws Exception {
        RecyclerView assets = home.findViewById(R.id.rv_my_asset);
        // Tiles are filled in asynchronously, so the click waits for the first child to exist.
        waitFor(() -> assets.getChildCount() > 0);
        Thread.sleep(550);
        shadowOf(Looper.getMainLooper()).idle();
        // Earlier starts are cleared so the peek below sees only the start caused by this click.
        shadowOf(home).clearNextStartedActivities();
        assets.getChildAt(0).performClick();
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        // next takes the started intent and builds the credit screen from it.
        return next(home, CreditworthinessActivity.class);
    }

    @Test
    public void applyForMonthlyBillingThenShowsGrantedLimit() throws Exception {
        String phone = "13800001211";
        HomeActivity home = verifiedUser(phone).get();
        Store.User user = server.store().user(phone);
        CreditworthinessActivity credit = openCredit(home);
        waitFor(() -> text(credit).contains("申请开通月结"));

        shadowOf(Looper.getMainLooper()).idle();
        credit.findViewById(R.id.tv_overdue).performClick();
        AddMsgActivity form = next(credit, AddMsgActivity.class);
        ((EditText) form.findViewById(R.id.et_name)).setText("钱七");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13912345678");
        pickPhoto(form, R.id.tv_photo_upload, "shop.jpg");
        // The upload is finished when the form holds a server path under /uploads/ and has hidden
        // the text placeholder.
        waitFor(() -> kept(form, "photoUrl").contains("/uploads/")
                && form.findViewById(R.id.v_text_content_photo).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, form.findViewById(R.id.v_image_content_photo).getVisibility());
        form.findViewById(R.id.tv_activation).performClick();
        // The form's phone reaching the user's credit record shows that the application was
        // submitted.
        waitFor(() -> "13912345678".equals(user.credit.get("phone")));
        assertEquals("钱七", user.credit.get("name"));

        // Under review until the reviewer grants a limit; then the screen shows it.
        CreditworthinessActivity again = openCredit(home);
        waitFor(() -> text(again).contains("审核中"));
        // Granting a limit directly on the server is what moves the screen from under review to
        // opened.
        user.credit.put("limit", "5000.00");
        CreditworthinessActivity granted = openCredit(home);
        waitFor(() -> text(granted).contains("5000.00元") && text(granted).contains("已开通"));
    }

    @Test
    public void secondApplicationWhileUnderReviewIsRefusedWithServersMessage() throws Exception {
        String phone = "13800001212";
        HomeActivity home = verifiedUser(phone).get();
        Store.User user = server.store().user(phone);
        user.credit.put("name", "钱七");
        // Presetting name and phone makes the server see an application already under review.
        user.credit.put("phone", "13912345678");
        CreditworthinessActivity credit = openCredit(home);
        waitFor(() -> text(credit).contains("审核中"));

        shadowOf(Looper.getMainLooper()).idle();
        credit.findViewById(R.id.tv_overdue).performClick();
        AddMsgActivity form = next(credit, AddMsgActivity.class);
        ((EditText) form.findViewById(R.id.et_name)).setText("钱七");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13987654321");
        pickPhoto(form, R.id.tv_photo_upload, "shop2.jpg");
        waitFor(() -> kept(form, "photoUrl").contains("/uploads/"));
        form.findViewById(R.id.tv_activation).performClick();
        waitFor(() -> "已提交申请，请勿重复提交".equals(ShadowToast.getTextOfLatestToast()));
        // The refused application leaves the stored phone as it was.
        assertEquals("13912345678", user.credit.get("phone"));
    }

    @Test
    public void photoUploadAnsweredWithAnErrorStatusClosesTheLoadingDialog() throws Exception {
        HomeActivity home = verifiedUser("13800001213").get();
        CreditworthinessActivity credit = openCredit(home);
        waitFor(() -> text(credit).contains("申请开通月结"));
        shadowOf(Looper.getMainLooper()).idle();
        credit.findViewById(R.id.tv_overdue).performClick();
        AddMsgActivity form = next(credit, AddMsgActivity.class);

        // The upload goes to a path the stand-in has no route for, which it answers with 404 and no
        // envelope (the address drops one trailing slash and Retrofit needs one).
        System.setProperty(ServerAddress.PROPERTY, server.url() + "/none//");
        try {
            pickPhoto(form, R.id.tv_photo_upload, "shop3.jpg");
        } finally {
            // The finally block restores the app's server address even when the upload throws, so
            // later tests are not sent to the broken path.
            server.useForApp();
        }
        Dialog loading = latestDialog();
        waitFor(() -> !loading.isShowing());
        // After the failed upload the text placeholder stays visible, since no picture was
        // accepted.
        assertEquals(View.VISIBLE, form.findViewById(R.id.v_text_content_photo).getVisibility());
    }

    /**
     * The button must open a popup whose rl_no2 entry starts a picker for a result; the result is
     * returned with code 6666 and the file path in the "path" extra.
     */
    static void pickPhoto(Activity screen, int button, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(button).performClick();
        PopupWindow popup = shadowOf(screen.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.rl_no2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The intent started for a result is taken so the fake result can be matched to it.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        File photo = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(picker, 6666, new Intent().putExtra("path", photo.getAbsolutePath()));
    }

    /** An address the form keeps from its upload. */
    static String kept(Object form, String field) throws Exception {
        // getDeclaredField finds only fields declared on the form's own class, not inherited ones,
        // and a null value comes back as the string "null".
        Field f = form.getClass().getDeclaredField(field);
        f.setAccessible(true);
        return String.valueOf(f.get(form));
    }
}
