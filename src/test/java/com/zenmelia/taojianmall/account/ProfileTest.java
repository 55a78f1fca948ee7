package com.zenmelia.taojianmall.account;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.PopupWindow;

import com.alretia.taojianmall.activity.my.ChangeNiChengActivity;
import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.personset.PersonalSettingActivity;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;

import org.junit.Test;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends AppTestCase {

    @Test
    public void changeNicknameAndUploadPicture() throws Exception {
        String phone = "13800000601";
        HomeActivity home = LoginTest.loginBySms(phone).get();
        Store.User user = server.store().user(phone);
        waitFor(() -> text(home).contains(phone));
        pause();
        click(home, R.id.ll_login);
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
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(profile).getNextStartedActivityForResult().intent;
        File photo = new File(profile.getCacheDir(), "head.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(profile).receiveResult(picker, 6666, new Intent().putExtra("path", photo.getAbsolutePath()));
        waitFor(() -> user.portrait.startsWith("/uploads/"));
        assertTrue(server.store().calls().contains("api/uploadImage1"));
    }
}
