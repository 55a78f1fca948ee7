/*
 * Exercises the seller's spend-and-get-a-gift promotions against the test server, reached as kind
 * 2 of the My tab's promotions. One test fills the creation form and is refused for tiers that do
 * not rise. It then saves with rising tiers, closes the promotion and deletes it, reading the
 * server's records at each step. The other test posts a one-tier promotion, adds goods to that
 * tier from the detail, and reopens the detail to see them.
 */
package com.zenmelia.taojianmall.shopservice;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.shop.activity.CreateSendFullPromotionActivity;

import com.zenmelia.taojianmall.shop.activity.ShopCampaignManagementActivity;
import com.zenmelia.taojianmall.shop.activity.ShopSendFullPromotionActivity;
import com.zenmelia.taojianmall.shop.activity.ShopSendFullPromotionDetailsActivity;
import com.zenmelia.taojianmall.util.UserUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import server.ShopServiceRoutes;

import static com.zenmelia.taojianmall.shopservice.ShopServiceSteps.addFilterGoods;
import static com.zenmelia.taojianmall.shopservice.ShopServiceSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Spend-and-get-a-gift promotions with spend tiers (tiers not rising refused), closed, deleted; goods added to a tier. */
public class SendFullTest extends AppTestCase {

    @Test
    public void sellerCreatesATieredSpendAndGetAGiftClosesAndDeletesIt() throws Exception {
        HomeActivity home = ShopServiceSteps.sellerOnMyTab();
        // The seller's give records on the server. They are read again after each tap, so the
        // later waits rely on this list following the server.
        List<Map<String, String>> held = ShopServiceRoutes.gives(server.store().userByToken(UserUtils.getToken()));
        ShopCampaignManagementActivity promotions = ShopServiceSteps.promotionKind(home, 2);

        ShopSendFullPromotionActivity list = next(promotions, ShopSendFullPromotionActivity.class);
        list.findViewById(R.id.save).performClick();
        CreateSendFullPromotionActivity form = next(list, CreateSendFullPromotionActivity.class);
        ((EditText) form.findViewById(R.id.et_name)).setText("满千送油");
        // The times as the time picker writes them.
        ((TextView) form.findViewById(R.id.tv_start_time)).setText("2026-01-01 00:00");
        ((TextView) form.findViewById(R.id.tv_end_time)).setText("2027-12-31 23:59");
        ((EditText) form.findViewById(R.id.et_full_price1)).setText("1000");
        ((EditText) form.findViewById(R.id.et_full_price2)).setText("500");
        // Tier 2 at 500 sits below tier 1 at 1000, so saving must bring up the rising-tiers toast
        // and leave the form open.
        form.findViewById(R.id.btn_save).performClick();
        waitFor(() -> "满送条件须逐级递增".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());

        ((EditText) form.findViewById(R.id.et_full_price2)).setText("2000");
        // Now 2000 is above 1000, so the tiers rise. Idling lets the text change settle before the
        // next save.
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.btn_save).performClick();
        waitFor(() -> form.isFinishing() && text(list).contains("满千送油"));
        // Two filled tiers give a give_feit JSON array of two entries.
        assertEquals(2, new JsonParser().parse(held.get(0).get("give_feit")).getAsJsonArray().size());

        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerView);
        // The close is checked only on the server, as is_closed becoming "1".
        row(rows, "满千送油").findViewById(R.id.rbtn_close).performClick();
        waitFor(() -> "1".equals(held.get(0).get("is_closed")));

        // Idles so the close's screen work finishes before the same row's delete button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        row(rows, "满千送油").findViewById(R.id.delete).performClick();
        waitFor(() -> held.isEmpty() && !text(list).contains("满千送油"));
    }

    @Test
    public void sellerAddsGoodsToAGiftTierFromTheDetail() throws Exception {
        HomeActivity home = ShopServiceSteps.sellerOnMyTab();
        String token = UserUtils.getToken();
        // One tier at 300 posted directly; openDetails waits for it to show as 满300送.
        ShopServiceSteps.post(token, "/api/giveAdd", "full_name", "满三百送滤芯", "start_time", "2026-01-01 00:00",
                "end_time", "2027-12-31 23:59", "give_feit", "[{\"full_price\":\"300\"}]");
        // Taken once; the goods_count check after adding relies on this map following the server.
        Map<String, String> give = ShopServiceRoutes.gives(server.store().userByToken(token)).get(0);
        ShopCampaignManagementActivity promotions = ShopServiceSteps.promotionKind(home, 2);
        ShopSendFullPromotionActivity list = next(promotions, ShopSendFullPromotionActivity.class);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerView);
        waitFor(() -> text(list).contains("满三百送滤芯"));

        ShopSendFullPromotionDetailsActivity details = openDetails(list, rows);
        // Adds the filter to the first tier through the shared step, which returns only once the
        // add screen is finishing.
        addFilterGoods(details);
        // One goods item added, so the record's goods_count is "1".
        assertEquals("1", give.get("goods_count"));

        // The promotion opened again from its list: the tier's goods.
        ShopSendFullPromotionDetailsActivity again = openDetails(list, rows);
        // The first fragment is the tab of the promotion's only tier.
        Fragment tier = again.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> text(tier.getView()).contains("机油滤清器"));
    }

    /** The detail of the list's promotion once its tiers (one tab each) have loaded. */
    private static ShopSendFullPromotionDetailsActivity openDetails(ShopSendFullPromotionActivity list, RecyclerView rows) throws Exception {
        row(rows, "满三百送滤芯").findViewById(R.id.ll_item).performClick();
        ShopSendFullPromotionDetailsActivity details = next(list, ShopSendFullPromotionDetailsActivity.class);
        // Waits for the tier label and for the first tier fragment to have a view. Both
        // addFilterGoods and the check after reopening reach into that fragment's view.
        waitFor(() -> text(details).contains("满300送") && details.getSupportFragmentManager().getFragments().size() > 0
                && details.getSupportFragmentManager().getFragments().get(0).getView() != null);
        return details;
    }
}
