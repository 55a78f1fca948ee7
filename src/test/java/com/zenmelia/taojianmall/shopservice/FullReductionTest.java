/*
 * Runs two spend-and-save flows. The first fills two tiers in the create form, has a tier whose
 * saving is above its spend refused, then closes and deletes the promotion while reading the
 * server's live list. The second posts a promotion with two tiers, edits only its name and checks
 * that the stored tiers are unchanged.
 */
package com.zenmelia.taojianmall.shopservice;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.shop.activity.CreateFullReductionPromotionActivity;
import com.zenmelia.taojianmall.shop.activity.ShopCampaignManagementActivity;
import com.zenmelia.taojianmall.shop.activity.ShopFullReductionPromotionActivity;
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

/** Spend-and-save promotions with tiers (a saving not below its spend refused), closed, deleted. */
public class FullReductionTest extends AppTestCase {

    @Test
    public void sellerCreatesATieredSpendAndSaveClosesAndDeletesIt() throws Exception {
        HomeActivity home = ShopServiceSteps.sellerOnMyTab();
        // The live stored list of the seller's spend-and-save promotions; the one made here is
        // get(0).
        List<Map<String, String>> held = ShopServiceRoutes.reductions(server.store().userByToken(UserUtils.getToken()));
        // Kind 1 on the promotions screen opens this list.
        ShopCampaignManagementActivity promotions = ShopServiceSteps.promotionKind(home, 1);

        ShopFullReductionPromotionActivity list = next(promotions, ShopFullReductionPromotionActivity.class);
        list.findViewById(R.id.save).performClick();
        CreateFullReductionPromotionActivity form = next(list, CreateFullReductionPromotionActivity.class);
        ((EditText) form.findViewById(R.id.et_name)).setText("刹车片满减");
        // The times as the time picker writes them.
        ((TextView) form.findViewById(R.id.tv_start_time)).setText("2026-01-01 00:00");
        ((TextView) form.findViewById(R.id.tv_end_time)).setText("2027-12-31 23:59");
        ((EditText) form.findViewById(R.id.et_full_price1)).setText("200");
        ((EditText) form.findViewById(R.id.et_reduce_price1)).setText("20");
        ((EditText) form.findViewById(R.id.et_full_price2)).setText("500");
        ((EditText) form.findViewById(R.id.et_reduce_price2)).setText("600");
        // The second tier saves 600 on a spend of 500, so saving is refused.
        form.findViewById(R.id.btn_save).performClick();
        waitFor(() -> "减免金额须小于满足金额".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());

        ((EditText) form.findViewById(R.id.et_reduce_price2)).setText("60");
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.btn_save).performClick();
        // With 60 off 500, both tiers are valid and the list shows the promotion.
        waitFor(() -> form.isFinishing() && text(list).contains("刹车片满减"));
        // Both tiers are stored as one JSON array under items.
        assertEquals(2, new JsonParser().parse(held.get(0).get("items")).getAsJsonArray().size());

        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerView);
        // Closing flips is_closed to 1 on the same stored entry.
        row(rows, "刹车片满减").findViewById(R.id.rbtn_close).performClick();
        waitFor(() -> "1".equals(held.get(0).get("is_closed")));

        // Idles so the delete click after the close is accepted.
        shadowOf(Looper.getMainLooper()).idle();
        row(rows, "刹车片满减").findViewById(R.id.delete).performClick();
        waitFor(() -> held.isEmpty() && !text(list).contains("刹车片满减"));
    }

    /** A promotion edited and saved without retyping its tiers keeps them. */
    @Test
    public void editSavedWithoutRetypingKeepsTheTiers() throws Exception {
        HomeActivity home = ShopServiceSteps.sellerOnMyTab();
        // Two tiers, 20 off 200 and 60 off 500, as a JSON array string.
        String tiers = "[{\"full_price\":\"200\",\"reduce_price\":\"20\"},{\"full_price\":\"500\",\"reduce_price\":\"60\"}]";
        ShopServiceSteps.post(UserUtils.getToken(), "/api/reduceAdd", "name", "刹车片满减", "start_time", "2026-01-01 00:00",
                "end_time", "2027-12-31 23:59", "items", tiers);
        List<Map<String, String>> held = ShopServiceRoutes.reductions(server.store().userByToken(UserUtils.getToken()));
        ShopCampaignManagementActivity promotions = ShopServiceSteps.promotionKind(home, 1);
        ShopFullReductionPromotionActivity list = next(promotions, ShopFullReductionPromotionActivity.class);
        waitFor(() -> text(list).contains("刹车片满减"));

        // The edit button opens the create form for this promotion.
        row((RecyclerView) list.findViewById(R.id.recyclerView), "刹车片满减").findViewById(R.id.rbtn_update).performClick();
        CreateFullReductionPromotionActivity form = next(list, CreateFullReductionPromotionActivity.class);
        ((EditText) form.findViewById(R.id.et_name)).setText("刹车片满减(新)");
        // Only the name is changed; the tier fields are not touched.
        form.findViewById(R.id.btn_save).performClick();
        // The new name in the stored entry shows the edit reached the server before the tiers are
        // compared.
        waitFor(() -> form.isFinishing() && "刹车片满减(新)".equals(held.get(0).get("name")));
        // Compared as parsed JSON, so whitespace in the stored text does not matter.
        assertEquals(new JsonParser().parse(tiers), new JsonParser().parse(held.get(0).get("items")));
    }
}
