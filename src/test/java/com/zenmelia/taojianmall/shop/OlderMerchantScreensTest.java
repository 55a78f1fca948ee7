/*
 * Drives three merchant screens that no other screen launches, building each one directly with
 * Robolectric after a shop owner has logged in. Each test fills the screen's fields, presses its
 * submit control and waits until the activity finishes, so the request has reached the in-process
 * server. It then checks the result in the server's store through ShopRoutes, or on the user
 * record, rather than in the UI. The ad test answers the goods-id dialog and the photo picker's
 * result by hand, so its steps must run in the order shown.
 */
package com.zenmelia.taojianmall.shop;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.AdvertisingActivity;
import com.zenmelia.taojianmall.ui.merchat.ChangeStoreTelActivity;
import com.zenmelia.taojianmall.ui.merchat.ChangeTiXianCodeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;
import server.ShopRoutes;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OlderMerchantScreensTest extends ShopTestCase {

    /** The older service-phone screen (nothing starts it; Android starts it as registered) changes the shop's phone. */
    @Test
    public void storePhoneChanged() throws Exception {
        logInWithShop();
        // setup() runs the activity through create, start and resume, so the views looked up below
        // exist.
        ChangeStoreTelActivity tel = Robolectric.buildActivity(ChangeStoreTelActivity.class).setup().get();
        ((EditText) tel.findViewById(R.id.et_info)).setText("13912345678");
        tel.findViewById(R.id.tv_fix).performClick();
        // The fix button raises a dialog, and the test confirms it with that dialog's sure button
        // before waiting for the screen to close.
        latestDialog().findViewById(R.id.wheel_bt_sure).performClick();
        // Waiting for isFinishing lets the request reach the server before the shop data is read
        // back.
        waitFor(tel::isFinishing);
        assertEquals("13912345678", ShopRoutes.of(server.store(), lastUser).data.get("tel"));
    }

    /** The older cash-password screen (nothing starts it): the code goes to the phone and confirm sets the pay password. */
    @Test
    public void cashPasswordChanged() throws Exception {
        Store.User user = logInWithShop();
        ChangeTiXianCodeActivity form = Robolectric.buildActivity(ChangeTiXianCodeActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.et_phone)).setText(user.phone);
        form.findViewById(R.id.tv_yzm).performClick();
        // The code is read from the server store instead of an SMS, so the test waits until the
        // request for it has arrived.
        waitFor(() -> server.store().lastCode(user.phone) != null);
        ((EditText) form.findViewById(R.id.et_yzm)).setText(server.store().lastCode(user.phone));
        ((EditText) form.findViewById(R.id.et_password)).setText("246802");
        ((EditText) form.findViewById(R.id.et_againpassword)).setText("246802");
        form.findViewById(R.id.tv_surefix).performClick();
        waitFor(form::isFinishing);
        // No screen shows the pay password, so the check reads it from the user record that
        // logInWithShop returned.
        assertEquals("246802", user.payPassword);
    }

    /**
     * The older ad form (nothing starts it): its name, a picture from the album and a goods id; the
     * ad joins the shop's ads, which its storefront shows.
     */
    @Test
    public void adAddedToShopAds() throws Exception {
        logInWithShop();
        AdvertisingActivity form = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.et_adv_name)).setText("春季保养季");
        form.findViewById(R.id.rbtn_set_url).performClick();
        // The goods-id prompt is an AlertDialog whose text field has no id, so editTextIn searches
        // the dialog's decor view for it.
        AlertDialog goodsId = (AlertDialog) latestDialog();
        editTextIn(goodsId.getWindow().getDecorView()).setText("1");
        goodsId.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click a frame
        form.findViewById(R.id.iv_add_adv_photo).performClick();
        latestDialog().findViewById(R.id.tv_post_photo).performClick();
        // The photo picker is never really shown; the intent it was started with is captured so
        // that a result can be delivered against it.
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        File photo = new File(form.getCacheDir(), "ad.jpg");
        // An 8x8 JPEG written to the cache dir gives the form a real image file to upload.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<String> photos = new ArrayList<>();
        photos.add(photo.getAbsolutePath());
        // The result carries the file's path under PhotoPicker's selected-photos key.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, photos));

        // Idling the main looper lets the picker result be handled before save is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.save).performClick();
        waitFor(form::isFinishing);
        String storeId = ShopRoutes.of(server.store(), lastUser).data.get("store_id");
        @SuppressWarnings("unchecked")
        Map<String, Object> ad = (Map<String, Object>) ShopRoutes.ads(server.store(), storeId).get(0);
        assertEquals("1", ad.get("goods_id"));
        // The picture must come back as a URL under the server's /uploads/ path, which shows the
        // file was uploaded rather than kept as a local path.
        assertTrue(((String) ad.get("default_image")).startsWith(server.url() + "/uploads/"));
        assertEquals("春季保养季", ShopRoutes.of(server.store(), lastUser).ads.get(0).get("name"));
    }

    /** The first text field under a view (the goods id dialog's field has no id). */
    private static EditText editTextIn(View view) {
        // Depth-first search: a view that is itself an EditText is returned at once; otherwise its
        // children are searched in order and the first hit is returned.
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editTextIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when neither the view nor any descendant is an EditText; the caller calls
        // setText on the result straight away, so a missing field fails with a
        // NullPointerException.
        return null;
    }
}
