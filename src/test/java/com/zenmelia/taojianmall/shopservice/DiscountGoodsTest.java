/*
 * Posts a discount, opens its detail from the discount list, adds one spec of one goods through
 * the add-goods and spec screens, then reopens the detail to see that goods and delete it. The
 * server's stored discount map is read after the add and after the delete for its goods count.
 * openDetails and goodsTab hold the waits each screen needs before it can be clicked.
 */
package com.zenmelia.taojianmall.shopservice;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.shop.activity.AddSpecGoodsToDiscountActivity;
import com.zenmelia.taojianmall.shop.activity.ShopAddGoodsActivity;
import com.zenmelia.taojianmall.shop.activity.ShopCampaignManagementActivity;
import com.zenmelia.taojianmall.shop.activity.ShopDiscountActivity;
import com.zenmelia.taojianmall.shop.activity.ShopDiscountDetailsActivity;
import com.zenmelia.taojianmall.util.UserUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.ShopServiceRoutes;

import static com.zenmelia.taojianmall.shopservice.ShopServiceSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A discount's goods: one spec of a goods added from the detail screen, shown there, removed. */
public class DiscountGoodsTest extends AppTestCase {

    @Test
    public void sellerAddsASpecToADiscountAndRemovesIt() throws Exception {
        HomeActivity home = ShopServiceSteps.sellerOnMyTab();
        String token = UserUtils.getToken();
        // Arguments alternate name and value. The rate of 9 is what the header check in
        // openDetails waits for.
        ShopServiceSteps.post(token, "/api/discountAdd", "name", "机油九折", "start_time", "2026-01-01 00:00",
                "end_time", "2027-12-31 23:59", "type", "0", "discount", "9", "is_all", "1");
        // The server's stored discount, read later for its goods_count.
        Map<String, String> discount = ShopServiceRoutes.discounts(server.store().userByToken(token)).get(0);
        // Kind 0 on the promotions screen is discounts.
        ShopCampaignManagementActivity promotions = ShopServiceSteps.promotionKind(home, 0);
        ShopDiscountActivity discounts = next(promotions, ShopDiscountActivity.class);
        RecyclerView rows = (RecyclerView) discounts.findViewById(R.id.recyclerView);
        waitFor(() -> text(discounts).contains("机油九折"));

        ShopDiscountDetailsActivity details = openDetails(discounts, rows);
        shadowOf(Looper.getMainLooper()).idle();
        goodsTab(details).getView().findViewById(R.id.tv_add).performClick();
        ShopAddGoodsActivity add = next(details, ShopAddGoodsActivity.class);
        waitFor(() -> text(add).contains("全合成机油 5W-30 4L"));
        View goods = row((RecyclerView) add.findViewById(R.id.recyclerView), "全合成机油 5W-30 4L");
        // Selecting this goods opens its spec picker rather than adding the goods whole.
        goods.findViewById(R.id.tv_select).performClick();

        AddSpecGoodsToDiscountActivity specs = next(add, AddSpecGoodsToDiscountActivity.class);
        // Only the 1L spec is ticked.
        row((RecyclerView) specs.findViewById(R.id.recyclerView), "1L").findViewById(R.id.cb_select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        specs.findViewById(R.id.tv_add).performClick();
        // The spec screen's result is handed back to the add screen by hand, because a started
        // activity's result is not delivered here on its own. The goods row's state checked next
        // depends on it.
        shadowOf(add).receiveResult(specs.getIntent(), shadowOf(specs).getResultCode(), shadowOf(specs).getResultIntent());
        assertEquals("部分添加", text(goods.findViewById(R.id.tv_state)).trim());
        // Cleared so the wait below cannot match a toast left over from earlier.
        ShadowToast.reset();
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.tv_add).performClick();
        waitFor(() -> add.isFinishing() && "添加成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The server now counts one goods in the discount.
        assertEquals("1", discount.get("goods_count"));

        // The discount opened again from its list: the goods with the one spec that joined.
        ShopDiscountDetailsActivity again = openDetails(discounts, rows);
        Fragment tab = goodsTab(again);
        waitFor(() -> text(tab.getView()).contains("全合成机油 5W-30 4L"));
        // The row lists the spec, the goods name and its price, line by line.
        assertTrue(text(tab.getView()).contains("1L\n全合成机油 5W-30 4L\n68.00"));
        ShadowToast.reset();
        ((RecyclerView) tab.getView().findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.delete).performClick();
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && !text(tab.getView()).contains("全合成机油"));
        assertEquals("0", discount.get("goods_count"));
    }

    /**
     * The row's ll_item takes the click. The wait ends once the header shows the posted rate of 9,
     * meaning the detail has loaded its discount.
     */
    private static ShopDiscountDetailsActivity openDetails(ShopDiscountActivity discounts, RecyclerView rows) throws Exception {
        row(rows, "机油九折").findViewById(R.id.ll_item).performClick();
        ShopDiscountDetailsActivity details = next(discounts, ShopDiscountDetailsActivity.class);
        waitFor(() -> text(details).contains("打折促销 9折"));
        return details;
    }

    /** The detail screen's goods tab once it has loaded the discount's goods. */
    private static Fragment goodsTab(ShopDiscountDetailsActivity details) throws Exception {
        Fragment tab = details.getSupportFragmentManager().getFragments().get(0);
        // Checking for the adapter rather than a row count lets an empty goods tab pass too.
        waitFor(() -> tab.getView() != null && ((RecyclerView) tab.getView().findViewById(R.id.recyclerView)).getAdapter() != null);
        return tab;
    }
}
