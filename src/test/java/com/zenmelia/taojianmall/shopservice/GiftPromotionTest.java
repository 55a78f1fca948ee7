/*
 * Runs three gift promotion flows, each reached as kind 4 on the promotions screen. The first
 * makes a promotion in the create form, has a buyers' range with its lower bound above its upper
 * refused, and deletes the promotion while reading the server's live list. The other two post a
 * promotion through the API, open its detail from the list and add goods to it: once through the
 * shared adding step, and once by picking the filter and inverting the pick. openDetails holds the
 * wait until the detail's first fragment has a view.
 */
package com.zenmelia.taojianmall.shopservice;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.shop.activity.CreatePromotionalGiftsActivity;
import com.zenmelia.taojianmall.shop.activity.ShopAddGoodsActivity;

import com.zenmelia.taojianmall.shop.activity.ShopCampaignManagementActivity;
import com.zenmelia.taojianmall.shop.activity.ShopPromotionalGiftsActivity;
import com.zenmelia.taojianmall.shop.activity.ShopPromotionalGiftsDetailsActivity;
import com.zenmelia.taojianmall.util.UserUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import server.ShopServiceRoutes;
import server.Store;

import static com.zenmelia.taojianmall.shopservice.ShopServiceSteps.addFilterGoods;
import static com.zenmelia.taojianmall.shopservice.ShopServiceSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Gift promotions: created (the buyers' range upside down refused), deleted; goods added from the detail. */
public class GiftPromotionTest extends AppTestCase {

    @Test
    public void sellerCreatesAndDeletesAGiftPromotion() throws Exception {
        HomeActivity home = ShopServiceSteps.sellerOnMyTab();
        // The live stored list of the seller's gift promotions; the one made here is get(0).
        List<Map<String, String>> held = ShopServiceRoutes.presents(server.store().userByToken(UserUtils.getToken()));
        ShopCampaignManagementActivity promotions = ShopServiceSteps.promotionKind(home, 4);

        ShopPromotionalGiftsActivity list = next(promotions, ShopPromotionalGiftsActivity.class);
        list.findViewById(R.id.save).performClick();
        CreatePromotionalGiftsActivity form = next(list, CreatePromotionalGiftsActivity.class);
        ((EditText) form.findViewById(R.id.et_name)).setText("买刹车片送刹车油");
        // The times as the time picker writes them.
        ((TextView) form.findViewById(R.id.tv_start_time)).setText("2026-01-01 00:00");
        ((TextView) form.findViewById(R.id.tv_end_time)).setText("2027-12-31 23:59");
        ((EditText) form.findViewById(R.id.et_down_num)).setText("5");
        ((EditText) form.findViewById(R.id.et_up_num)).setText("1");
        // A lower bound of 5 above an upper bound of 1 puts the range upside down, so saving is
        // refused with a toast.
        form.findViewById(R.id.btn_save).performClick();
        waitFor(() -> "人群下限不能大于上限".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());

        ((EditText) form.findViewById(R.id.et_up_num)).setText("10");
        // Idles so the second save click is accepted.
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.btn_save).performClick();
        waitFor(() -> form.isFinishing() && text(list).contains("买刹车片送刹车油"));
        // The stored upper bound is the corrected 10.
        assertEquals("10", held.get(0).get("up_num"));

        // Idles so the delete click after the save is accepted.
        shadowOf(Looper.getMainLooper()).idle();
        row((RecyclerView) list.findViewById(R.id.recyclerView), "买刹车片送刹车油").findViewById(R.id.delete).performClick();
        waitFor(() -> held.isEmpty() && !text(list).contains("买刹车片送刹车油"));
    }

    @Test
    public void sellerAddsGoodsToAGiftPromotionFromItsDetail() throws Exception {
        HomeActivity home = ShopServiceSteps.sellerOnMyTab();
        // Only a name and the time window are posted.
        ShopServiceSteps.post(UserUtils.getToken(), "/api/presentAdd", "name", "买滤芯送工时", "start_time", "2026-01-01 00:00",
                "end_time", "2027-12-31 23:59");
        ShopCampaignManagementActivity promotions = ShopServiceSteps.promotionKind(home, 4);
        ShopPromotionalGiftsActivity list = next(promotions, ShopPromotionalGiftsActivity.class);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerView);
        waitFor(() -> text(list).contains("买滤芯送工时"));

        ShopPromotionalGiftsDetailsActivity details = openDetails(list, rows);
        // The shared step adds goods from this detail, and the reopened detail below must then
        // list the filter.
        addFilterGoods(details);

        // Opened again from the list: the goods in the promotion's goods tab.
        ShopPromotionalGiftsDetailsActivity again = openDetails(list, rows);
        // The first fragment is the promotion's goods tab.
        Fragment goods = again.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> text(goods.getView()).contains("机油滤清器"));
    }

    /** The filter picked, then 反选: the shop's other goods join the promotion, the filter does not. */
    @Test
    public void sellerInvertsThePickedGoodsOfAGiftPromotion() throws Exception {
        HomeActivity home = ShopServiceSteps.sellerOnMyTab();
        // Kept so the seller's stored gift goods can be read at the end.
        Store.User seller = server.store().userByToken(UserUtils.getToken());
        ShopServiceSteps.post(UserUtils.getToken(), "/api/presentAdd", "name", "买滤芯送工时", "start_time", "2026-01-01 00:00",
                "end_time", "2027-12-31 23:59");
        ShopCampaignManagementActivity promotions = ShopServiceSteps.promotionKind(home, 4);
        ShopPromotionalGiftsActivity list = next(promotions, ShopPromotionalGiftsActivity.class);
        waitFor(() -> text(list).contains("买滤芯送工时"));
        ShopPromotionalGiftsDetailsActivity details = openDetails(list, (RecyclerView) list.findViewById(R.id.recyclerView));

        shadowOf(Looper.getMainLooper()).idle();
        // The add button sits in the detail's first fragment.
        details.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.tv_add).performClick();
        ShopAddGoodsActivity add = next(details, ShopAddGoodsActivity.class);
        // Both goods must be loaded before picking, so the inversion has the oil to switch on.
        waitFor(() -> text(add).contains("机油滤清器") && text(add).contains("全合成机油 5W-30 4L"));
        // Picks only the filter.
        row((RecyclerView) add.findViewById(R.id.recyclerView), "机油滤清器").findViewById(R.id.tv_op).performClick();
        // Each click here is followed by an idle so the next one is accepted.
        shadowOf(Looper.getMainLooper()).idle();
        // Inverting turns the pick round, so the filter drops out and the oil goes in.
        add.findViewById(R.id.tv_inverse).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.tv_add).performClick();
        waitFor(add::isFinishing);
        // Catalogue goods 7 is the oil, 8 the filter.
        assertTrue(ShopServiceRoutes.giftGoods(seller).contains("7"));
        // The filter picked before the inversion must not be stored.
        assertFalse(ShopServiceRoutes.giftGoods(seller).contains("8"));
    }

    /** The detail of the list's promotion once its goods tabs have loaded. */
    private static ShopPromotionalGiftsDetailsActivity openDetails(ShopPromotionalGiftsActivity list, RecyclerView rows) throws Exception {
        // The row's ll_item takes the click.
        row(rows, "买滤芯送工时").findViewById(R.id.ll_item).performClick();
        ShopPromotionalGiftsDetailsActivity details = next(list, ShopPromotionalGiftsDetailsActivity.class);
        // Waits for the name and for the first fragment's view, so callers can reach into its
        // goods tab at once.
        waitFor(() -> text(details).contains("买滤芯送工时") && details.getSupportFragmentManager().getFragments().size() > 0
                && details.getSupportFragmentManager().getFragments().get(0).getView() != null);
        return details;
    }
}
