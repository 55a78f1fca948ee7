/*
 * Robolectric tests of the share chooser screen. openChooser starts ShareOptionDialog directly
 * with an empty ShareObj under the "data" extra, and each test presses platform buttons and checks
 * whether the screen finishes. A pick of a sharing platform finishes the screen with RESULT_OK and
 * sends the ShareObj back with the platform name filled in. The email and Sina buttons leave it
 * open, and only the cancel button closes it without a pick.
 */
package com.zenmelia.taojianmall.message;

import android.app.Activity;
import android.content.Intent;

import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.ShareObj;
import com.zenmelia.taojianmall.ui.share.ShareOptionDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.sharesdk.tencent.qq.QQ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShareTest extends AppTestCase {

    /** No class of the app starts the share chooser; Android starts it from its manifest entry. */
    static ShareOptionDialog openChooser() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareOptionDialog.class);
        // The screen reads its ShareObj from the "data" extra, and the picked platform comes back
        // under the same key.
        intent.putExtra("data", new ShareObj());
        return Robolectric.buildActivity(ShareOptionDialog.class, intent).setup().get();
    }

    @Test
    public void chooserOffersPlatformsAndClosesOnAPick() {
        ShareOptionDialog chooser = openChooser();
        String shown = text(chooser);
        // The text of the whole view tree is passed as the failure message, so a miss shows what
        // was on screen.
        assertTrue(shown, shown.contains("微信好友") && shown.contains("微信朋友圈") && shown.contains("QQ空间"));
        chooser.findViewById(R.id.btn_wechant).performClick();
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void pickedPlatformIsReturnedToTheCaller() {
        ShareOptionDialog chooser = openChooser();
        chooser.findViewById(R.id.btn_qq).performClick();
        // The result code and result intent are read from the activity shadow after the click,
        // with no caller activity involved.
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        assertEquals(QQ.NAME, ((ShareObj) shadowOf(chooser).getResultIntent().getSerializableExtra("data")).getPlatName());
    }

    @Test
    public void platformsWithoutShareStayOpenAndCancelCloses() {
        ShareOptionDialog chooser = openChooser();
        chooser.findViewById(R.id.btn_email).performClick();
        chooser.findViewById(R.id.btn_sina).performClick();
        // Neither click finishes the screen, so both platforms count as not leading to a share.
        assertFalse(chooser.isFinishing());
        chooser.findViewById(R.id.btn_cancel).performClick();
        assertTrue(chooser.isFinishing());
    }
}
