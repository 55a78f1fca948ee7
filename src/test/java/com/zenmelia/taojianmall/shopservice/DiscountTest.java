/*
 * Runs two discount flows through the promotions tile. The first makes a discount in the create
 * form, has an out-of-range rate refused, then closes and deletes it while watching the server's
 * live discount list. The second posts a discount with a buyers' range, edits it with the range
 * unticked and checks that the stored range is emptied.
 */
package com.zenmelia.taojianmall.shopservice;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.shop.activity.CreateDiscountActivity;
import com.zenmelia.taojianmall.shop.activity.ShopCampaignManagementActivity;
import com.zenmelia.taojianmall.shop.activity.ShopDiscountActivity;
import com.zenmelia.taojianmall.util.UserUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import server.ShopServiceRoutes;

import static com.zenmelia.taojianmall.shopservice.ShopServiceSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Discount promotions from the promotions tile: created (a rate out of range refused), closed, deleted. */
public class DiscountTest extends AppTestCase {

    @Test
    public void sellerCreatesClosesAndDeletesADiscount() throws Exception {
        HomeActivity home = ShopServiceSteps.sellerOnMyTab();
        // The live stored list holds only the discount made here, so get(0) is that discount and
        // an empty list means it was deleted.
        List<Map<String, String>> held = ShopServiceRoutes.discounts(server.store().userByToken(UserUtils.getToken()));
        ShopCampaignManagementActivity promotions = ShopServiceSteps.promotionKind(home, 0);

        ShopDiscountActivity discounts = next(promotions, ShopDiscountActivity.class);
        // The list's save button opens an empty create form.
        discounts.findViewById(R.id.save).performClick();
        CreateDiscountActivity form = next(discounts, CreateDiscountActivity.class);
        ((EditText) form.findViewById(R.id.et_name)).setText("火花塞八五折");
        // The times as the time picker writes them.
        ((TextView) form.findViewById(R.id.tv_start_time)).setText("2026-01-01 00:00");
        ((TextView) form.findViewById(R.id.tv_end_time)).setText("2027-12-31 23:59");
        // Ticks the discount-rate option before the rate is typed.
        form.findViewById(R.id.cb_discount).performClick();
        ((EditText) form.findViewById(R.id.et_discount)).setText("12");
        shadowOf(Looper.getMainLooper()).idle(); // the click debouncer lets the next click through
        form.findViewById(R.id.btn_save).performClick();
        // 12 is above 10, so saving is refused with a toast and the form stays open.
        waitFor(() -> "折扣须在0到10之间".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());

        ((EditText) form.findViewById(R.id.et_discount)).setText("8.5");
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.btn_save).performClick();
        // 8.5 is in range, and the list shows the new discount with that rate.
        waitFor(() -> form.isFinishing() && text(discounts).contains("打折促销 8.5折"));
        // A new discount is stored open, with is_closed at 0.
        assertEquals("0", held.get(0).get("is_closed"));

        RecyclerView rows = (RecyclerView) discounts.findViewById(R.id.recyclerView);
        View row = row(rows, "火花塞八五折");
        // Closing only flips is_closed to 1; the stored entry stays until the delete.
        row.findViewById(R.id.rbtn_close).performClick();
        waitFor(() -> "1".equals(held.get(0).get("is_closed")));

        shadowOf(Looper.getMainLooper()).idle();
        // The row is found again rather than reused from before the close, so it is read from the
        // list as it stands now.
        row(rows, "火花塞八五折").findViewById(R.id.delete).performClick();
        waitFor(() -> held.isEmpty() && !text(discounts).contains("火花塞八五折"));
    }

    /** An edited discount whose buyers' range is unticked is saved without the range. */
    @Test
    public void untickingTheBuyersRangeOnEditClearsIt() throws Exception {
        HomeActivity home = ShopServiceSteps.sellerOnMyTab();
        List<Map<String, String>> held = ShopServiceRoutes.discounts(server.store().userByToken(UserUtils.getToken()));
        // Posted with a buyers' range of 1 to 5, which this edit then drops.
        ShopServiceSteps.post(UserUtils.getToken(), "/api/discountAdd", "name", "机滤限人群九折", "start_time", "2026-01-01 00:00",
                "end_time", "2027-12-31 23:59", "type", "0", "discount", "9", "down_num", "1", "up_num", "5");
        ShopCampaignManagementActivity promotions = ShopServiceSteps.promotionKind(home, 0);
        ShopDiscountActivity discounts = next(promotions, ShopDiscountActivity.class);
        waitFor(() -> text(discounts).contains("机滤限人群九折"));

        row((RecyclerView) discounts.findViewById(R.id.recyclerView), "机滤限人群九折").findViewById(R.id.rbtn_update).performClick();
        CreateDiscountActivity form = next(discounts, CreateDiscountActivity.class);
        // Unticks the buyers' range option.
        form.findViewById(R.id.cb_qualification).performClick();
        form.findViewById(R.id.btn_save).performClick();
        waitFor(form::isFinishing);
        // Both bounds come back as empty strings, not as the earlier 1 and 5.
        assertEquals("", held.get(0).get("down_num"));
        assertEquals("", held.get(0).get("up_num"));
    }
}
