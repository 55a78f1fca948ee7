/*
 * Drives the seller from the shop dashboard into the storefront, checks the shop details the
 * server returns, and then gets past the captcha gate to the licence page. Each screen is reached
 * by clicking in the previous one and taking the activity that click started, so the steps must
 * run in this order.
 */
package com.zenmelia.taojianmall.shop;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.ashop.MyShopSummarizeActivity;
import com.zenmelia.taojianmall.shop.activity.IdPhotoInfoPrivateActivity;
import com.zenmelia.taojianmall.shop.activity.MyShopHomeActivity;
import com.zenmelia.taojianmall.shop.activity.SecurityVerificationActivity;
import com.zenmelia.taojianmall.shop.activity.ShopDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class StorefrontTest extends ShopTestCase {

    /**
     * Dashboard "into shop": storefront, its details from the server (the deposit, the pieces sold,
     * the review's scores and the goods count), the licence page behind the local captcha.
     */
    @Test
    public void detailsAndLicenceBehindCaptcha() throws Exception {
        // The figures asserted below (sales, scores and goods count) depend on what this setup
        // seeds for the logged-in shop.
        twoBuyersOrders(logInWithShop(), "刹车抖动");
        MyShopSummarizeActivity summary = dashboard();
        // The button waits for the shop's details (and the view binder for the next frame).
        waitFor(() -> {
            // The click sits inside the polled condition, so it is repeated on every poll until
            // one of them starts an activity; idling the looper first runs any work the click
            // posted.
            summary.findViewById(R.id.tv_into_shop).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return shadowOf(summary).peekNextStartedActivity() != null;
        });
        MyShopHomeActivity home = next(summary, MyShopHomeActivity.class);
        home.findViewById(R.id.rl_shop_details).performClick();
        ShopDetailsActivity details = next(home, ShopDetailsActivity.class);
        waitFor(() -> text(details).contains("张三的店铺"));
        assertEquals("0元", text(details.findViewById(R.id.tv_cash_deposit)).trim());
        assertEquals("3件", text(details.findViewById(R.id.tv_month_sales)).trim());
        assertEquals("5.0分", text(details.findViewById(R.id.tv_service_manner)).trim());
        assertEquals("4.0分", text(details.findViewById(R.id.tv_holistic)).trim());
        assertEquals("1", text(details.findViewById(R.id.tv_goods_num)).trim());
        // Guards against a field filled from a missing server value, which would show up as the
        // text null.
        assertFalse(text(details).contains("null"));
        details.findViewById(R.id.rl_look_id_photo_info).performClick();
        SecurityVerificationActivity check = next(details, SecurityVerificationActivity.class);

        EditText code = check.findViewById(R.id.et_code);
        code.setText("x");
        // A wrong code must only raise the toast and start nothing.
        check.findViewById(R.id.next).performClick();
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle(); // the view binder takes one click per frame
        // The code to type is the one shown on the code button itself, so this check is made
        // locally with no server round trip.
        code.setText(((TextView) check.findViewById(R.id.rbtn_code)).getText());
        check.findViewById(R.id.next).performClick();
        IdPhotoInfoPrivateActivity licence = next(check, IdPhotoInfoPrivateActivity.class);
        waitFor(() -> text(licence).contains("证照信息"));
    }
}
