/*
 * Drives the seller's red-packet promotion screens end to end against the test server. Each test
 * logs in a seller who holds a shop, reaches the promotion kinds through the My tab and opens the
 * red-packet list. Promotions are created through the form or posted straight to the server. They
 * are then checked both on screen and in the seller's packet records that the server holds.
 * Screens are chained with next, called on the screen that was just tapped, so each step depends
 * on the tap before it.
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
import com.zenmelia.taojianmall.shop.activity.CreateRedPacketPromotionActivity;
import com.zenmelia.taojianmall.shop.activity.ShopCampaignManagementActivity;
import com.zenmelia.taojianmall.shop.activity.ShopRedPacketPromotionActivity;
import com.zenmelia.taojianmall.shop.activity.ShopRedPacketPromotionDetailsActivity;
import com.zenmelia.taojianmall.shop.activity.ShopRedPacketPromotionRecordActivity;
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

/** Red-packet promotions: created (no trigger chosen refused), deleted; their gift records. */
public class RedPacketTest extends AppTestCase {

    @Test
    public void sellerCreatesAndDeletesARedPacketPromotion() throws Exception {
        HomeActivity home = ShopServiceSteps.sellerOnMyTab();
        // The seller's packet records on the server, taken before the promotion is made. The later
        // waits read this same list again, so they rely on it following the server's changes: one
        // entry after saving, none after deleting.
        List<Map<String, String>> held = ShopServiceRoutes.packets(server.store().userByToken(UserUtils.getToken()));
        // Position 3 of the promotion kinds list, which the next line expects to open the
        // red-packet list.
        ShopCampaignManagementActivity promotions = ShopServiceSteps.promotionKind(home, 3);

        ShopRedPacketPromotionActivity list = next(promotions, ShopRedPacketPromotionActivity.class);
        list.findViewById(R.id.save).performClick();
        CreateRedPacketPromotionActivity form = next(list, CreateRedPacketPromotionActivity.class);
        ((EditText) form.findViewById(R.id.et_name)).setText("下单返红包");
        // The times as the time picker writes them.
        ((TextView) form.findViewById(R.id.tv_start_time)).setText("2026-01-01 00:00");
        ((TextView) form.findViewById(R.id.tv_end_time)).setText("2027-12-31 23:59");
        ((EditText) form.findViewById(R.id.et_full_price1)).setText("300");
        ((EditText) form.findViewById(R.id.et_reduce_price1)).setText("15");
        // The first save has no trigger checkbox ticked, so the form must answer with the trigger
        // toast and stay open.
        form.findViewById(R.id.btn_save).performClick();
        waitFor(() -> "请选择触发条件".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());

        // Runs the main looper's pending tasks so the refused save has settled before the checkbox
        // is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.cb_trigger_type1).performClick();
        // Idles again so the checkbox's new state is in place before the second save reads the
        // form.
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.btn_save).performClick();
        // Success means both that the form closes and that the list, shown again, holds the new
        // name.
        waitFor(() -> form.isFinishing() && text(list).contains("下单返红包"));
        // Ticking the first trigger box is stored as rules "1". The tier typed as 300 and 15 comes
        // back as the first element of the rule JSON array, whose give_price is "15".
        assertEquals("1", held.get(0).get("rules"));
        assertEquals("15", new JsonParser().parse(held.get(0).get("rule")).getAsJsonArray().get(0).getAsJsonObject().get("give_price").getAsString());

        shadowOf(Looper.getMainLooper()).idle();
        // The delete button is found on the row that shows the promotion's name among the laid-out
        // rows. The wait needs both the server list empty and the name gone from the screen.
        row((RecyclerView) list.findViewById(R.id.recyclerView), "下单返红包").findViewById(R.id.delete).performClick();
        waitFor(() -> held.isEmpty() && !text(list).contains("下单返红包"));
    }

    /** A promotion edited and saved without retyping its tiers keeps them. */
    @Test
    public void editSavedWithoutRetypingKeepsTheTiers() throws Exception {
        HomeActivity home = ShopServiceSteps.sellerOnMyTab();
        // Two tiers, 100 giving 5 and 300 giving 20, posted straight to the server. The form never
        // retypes them, so they can reach the saved record only if the edit carries them over.
        String tiers = "[{\"full_price\":\"100\",\"give_price\":\"5\"},{\"full_price\":\"300\",\"give_price\":\"20\"}]";
        ShopServiceSteps.post(UserUtils.getToken(), "/api/packetAdd", "name", "关注送红包", "rules", "2", "start", "2026-01-01 00:00",
                "end", "2027-12-31 23:59", "rule", tiers);
        List<Map<String, String>> held = ShopServiceRoutes.packets(server.store().userByToken(UserUtils.getToken()));
        ShopCampaignManagementActivity promotions = ShopServiceSteps.promotionKind(home, 3);
        ShopRedPacketPromotionActivity list = next(promotions, ShopRedPacketPromotionActivity.class);
        waitFor(() -> text(list).contains("关注送红包"));

        // The row's update button opens the same creation form, here used for editing.
        row((RecyclerView) list.findViewById(R.id.recyclerView), "关注送红包").findViewById(R.id.rbtn_update).performClick();
        CreateRedPacketPromotionActivity form = next(list, CreateRedPacketPromotionActivity.class);
        ((EditText) form.findViewById(R.id.et_name)).setText("关注送红包(新)");
        // Only the name and the second trigger box are changed before saving.
        form.findViewById(R.id.cb_trigger_type2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.btn_save).performClick();
        waitFor(() -> form.isFinishing() && "关注送红包(新)".equals(held.get(0).get("name")));
        // Compared as parsed JSON, so key order and spacing in the saved rule don't matter, only
        // the tiers' values.
        assertEquals(new JsonParser().parse(tiers), new JsonParser().parse(held.get(0).get("rule")));
    }

    @Test
    public void sellerOpensAPromotionsDetailAndItsGiftRecords() throws Exception {
        HomeActivity home = ShopServiceSteps.sellerOnMyTab();
        // One tier posted directly, so the list has a row to open without going through the form.
        ShopServiceSteps.post(UserUtils.getToken(), "/api/packetAdd", "name", "关注送红包", "rules", "2", "start", "2026-01-01 00:00",
                "end", "2027-12-31 23:59", "rule", "[{\"full_price\":\"100\",\"give_price\":\"5\"}]");
        ShopCampaignManagementActivity promotions = ShopServiceSteps.promotionKind(home, 3);
        ShopRedPacketPromotionActivity list = next(promotions, ShopRedPacketPromotionActivity.class);
        waitFor(() -> text(list).contains("关注送红包"));
        // Tapping the row body (ll_item) rather than its buttons opens the detail.
        row((RecyclerView) list.findViewById(R.id.recyclerView), "关注送红包").findViewById(R.id.ll_item).performClick();

        ShopRedPacketPromotionDetailsActivity details = next(list, ShopRedPacketPromotionDetailsActivity.class);
        // From the detail, the save button leads to the gift-record screen; reaching that screen
        // is the whole check.
        details.findViewById(R.id.save).performClick();
        next(details, ShopRedPacketPromotionRecordActivity.class);
    }
}
